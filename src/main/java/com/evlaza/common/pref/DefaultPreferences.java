/*
 * A static front for the app's default SharedPreferences, reached through a PreferenceStore. The
 * store is built from context on the first call and cached, so setContext must come before any
 * other call. Put and remove methods commit synchronously and return whether the write succeeded,
 * while clear goes through the store's asynchronous apply.
 */
package com.evlaza.common.pref;

import android.content.Context;
import android.preference.PreferenceManager;

public final class DefaultPreferences {
    protected static Context context;
    private static PreferenceStore store;

    public static PreferenceStore getStore() {
        // After the store is created, later setContext calls no longer change which preferences
        // are used.
        if (store == null) {
            store = new SharedPreferenceStore(PreferenceManager.getDefaultSharedPreferences(context));
        }
        return store;
    }

    public static void setContext(Context context) {
        DefaultPreferences.context = context;
    }

    public static void clear() {
        // Returns before the cleared values reach disk.
        getStore().clear();
    }

    public static boolean contains(String key) {
        return getStore().contains(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getStore().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getStore().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getStore().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return getStore().getString(key, defaultValue);
    }

    public static boolean putBoolean(String key, boolean value) {
        return getStore().putBoolean(key, value);
    }

    public static boolean putInt(String key, int value) {
        return getStore().putInt(key, value);
    }

    public static boolean putLong(String key, long value) {
        return getStore().putLong(key, value);
    }

    public static boolean putString(String key, String value) {
        return getStore().putString(key, value);
    }

    public static void remove(String key) {
        // The store's boolean result is dropped here.
        getStore().remove(key);
    }
}
