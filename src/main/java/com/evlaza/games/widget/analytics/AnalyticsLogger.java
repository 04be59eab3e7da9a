/*
 * Sends named analytics events to MobclickAgent and logs each one through Timber first. Parameters
 * arrive either as a Bundle or as a JSON string and are flattened into a String-to-String map
 * before sending; with no parameters the event goes out without a map. logEvent and
 * logEventWithContentType both route through logEventWithBundle.
 */
package com.evlaza.games.widget.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.evlaza.games.app.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class AnalyticsLogger {

    public static void logEvent(@Size(min = 1L, max = 40L) String event) {
        logEventWithBundle(event, null);
    }

    public static void logEventWithBundle(@Size(min = 1L, max = 40L) String event, Bundle params) {
        Timber.d("android client log event -- [event] %s -- [params] %s", event, params);
        if (params == null) {
            MobclickAgent.onEvent(App.getInstance(), event);
        } else {
            // A non-null Bundle is always sent as a map, even when it is empty, unlike the JSON
            // path below.
            MobclickAgent.onEvent(App.getInstance(), event, toStringMap(params));
        }
    }

    public static void logEventWithJson(@Size(min = 1L, max = 40L) String event, String json) {
        Timber.d("android client log event -- [event] %s -- [params] %s", event, json);

        Map<String, String> map = parseJsonToMap(json);
        // Empty, "undefined" or unparseable JSON yields an empty map, so the event is sent without
        // parameters.
        if (map.isEmpty()) {
            MobclickAgent.onEvent(App.getInstance().getApplicationContext(), event);
        } else {
            MobclickAgent.onEvent(App.getInstance().getApplicationContext(), event, map);
        }
    }

    public static void logEventWithContentType(@Size(min = 1L, max = 40L) String event, @Nullable String content) {
        final Bundle bundle = new Bundle();
        // A null content is still stored; toStringMap later turns it into an empty string, so the
        // event carries content_type="".
        bundle.putString("content_type", content);
        logEventWithBundle(event, bundle);
    }

    private static Map<String, String> toStringMap(Bundle bundle) {
        if (bundle == null) {
            return new HashMap<>();
        }

        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only String, Integer, Double and Float keep their text; a Long such as 7L, a Boolean
            // or a null value maps to "" and the key is still reported.
            if (value instanceof String
                    || value instanceof Integer
                    || value instanceof Double
                    || value instanceof Float) {

                map.put(key, String.valueOf(value));
                Timber.d("The value is String or Integer or Double or float");
            } else {
                map.put(key, "");
                Timber.d("Value for key " + key + " not one of [String, Integer, Double]");
            }
        }

        return map;
    }

    private static Map<String, String> parseJsonToMap(String json) {
        // The literal "undefined" is treated like an empty string, so no parse is attempted for
        // it.
        if (TextUtils.isEmpty(json) || TextUtils.equals(json, "undefined")) {
            return new HashMap<>();
        }

        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof String
                        || value instanceof Integer
                        || value instanceof Double
                        || value instanceof Float) {

                    map.put(key, String.valueOf(value));
                    Timber.d("The value is String or Integer or Double or float");
                } else {
                    // Unlike toStringMap, values of other types (Long, Boolean, nested objects or
                    // arrays, JSON null) are dropped together with their key.
                    Timber.d("Value for key " + key + " not one of [String, Integer, Double]");
                }
            }
        } catch (JSONException e) {
            // Invalid JSON fails in the JSONObject constructor before any put, so the returned map
            // is empty.
            Timber.e(e, "Failed to parse JSON, returning empty Map.");
        }

        return map;
    }
}
