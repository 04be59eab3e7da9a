/*
 * Static helpers over the private "device" preferences file. The file is opened from context on
 * first use and cached, so setContext must be called first. Each put builds its own editor and
 * commits it, blocking until the write is done.
 */
package com.evlaza.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

public final class DevicePreferences {
    protected static Context context;
    protected static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            // Cached for the life of the process.
            prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void setContext(Context context) {
        DevicePreferences.context = context;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        // commit returns false if the write to storage failed.
        return editor.commit();
    }

    public static boolean putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        return editor.commit();
    }
}
