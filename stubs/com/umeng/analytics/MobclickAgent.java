// Stand-in for the Umeng analytics SDK (com.umeng.analytics, not served by the registry): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Umeng analytics: custom events and page views. Each call is logged and recorded in order; tests
 * read the record with {@link #getRecordedEvents()}.
 */
public class MobclickAgent {
  private static final String TAG = "MobclickAgent";
  private static final List<RecordedEvent> events = new ArrayList<>();

  protected MobclickAgent() {
  }

  public static void onEvent(Context context, String eventId) {
    record(eventId, new LinkedHashMap<>());
  }

  public static void onEvent(Context context, String eventId, Map<String, String> params) {
    record(eventId, new LinkedHashMap<>(params));
  }

  public static void onPageStart(String pageName) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("page", pageName);
    record("page_start", params);
  }

  public static void onPageEnd(String pageName) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("page", pageName);
    record("page_end", params);
  }

  /** Test hook: the events recorded so far (also those of UMGameAgent), oldest first. */
  public static synchronized List<RecordedEvent> getRecordedEvents() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }

  /** Test hook: forgets the recorded events. */
  public static synchronized void clearRecordedEvents() {
    events.clear();
  }

  protected static synchronized void record(String name, Map<String, String> params) {
    events.add(new RecordedEvent(name, params));
    Log.d(TAG, name + " " + params);
  }

  /** One recorded call: the event name and its parameters. */
  public static final class RecordedEvent {
    public final String name;
    public final Map<String, String> params;

    RecordedEvent(String name, Map<String, String> params) {
      this.name = name;
      this.params = Collections.unmodifiableMap(params);
    }

    @Override
    public String toString() {
      return name + params;
    }
  }
}
