// Stand-in for the Reyun tracking SDK (com.reyun.tracking, not served by the registry): only the members this app calls.
package com.reyun.tracking.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reyun tracking: custom events and ad impressions/clicks. Each call is logged and recorded in
 * order; tests read the record with {@link #getRecordedEvents()}.
 */
public final class Tracking {
  private static final String TAG = "Tracking";
  private static final List<RecordedEvent> events = new ArrayList<>();

  private Tracking() {
  }

  /** A custom event ({@code event_1} ... as set up in the Reyun console). */
  public static void setEvent(String eventName) {
    record(eventName, new LinkedHashMap<>());
  }

  /** An ad impression; {@code isSuccess} is "1" for a shown ad, "2" for one that failed to show. */
  public static void setAdShow(String adPlatform, String adId, String isSuccess) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("adPlatform", adPlatform);
    params.put("adId", adId);
    params.put("isSuccess", isSuccess);
    record("adShow", params);
  }

  public static void setAdClick(String adPlatform, String adId) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("adPlatform", adPlatform);
    params.put("adId", adId);
    record("adClick", params);
  }

  /** Test hook: the events recorded so far, oldest first. */
  public static synchronized List<RecordedEvent> getRecordedEvents() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }

  /** Test hook: forgets the recorded events. */
  public static synchronized void clearRecordedEvents() {
    events.clear();
  }

  private static synchronized void record(String name, Map<String, String> params) {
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
