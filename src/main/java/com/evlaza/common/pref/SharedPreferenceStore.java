/*
 * A PreferenceStore backed by one SharedPreferences instance. Reads come straight from it. Each
 * put and remove opens a new editor and commits it synchronously, returning commit's result, while
 * clear uses apply and returns nothing. The wrapped instance is passed in at construction and
 * never swapped.
 */
package com.evlaza.common.pref;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class SharedPreferenceStore implements PreferenceStore {

    private final SharedPreferences preferences;

    public SharedPreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void clear() {
        // Asynchronous, unlike the writes below, so a following read in the same process already
        // sees the cleared state.
        preferences.edit().clear().apply();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public boolean putBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean putInt(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    @Override
    public boolean putLong(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    @Override
    public boolean putString(String key, @Nullable String value) {
        // In SharedPreferences, putting a null string removes the key.
        return preferences.edit().putString(key, value).commit();
    }

    @Override
    public boolean remove(String key) {
        // Returns commit's result, whether or not the key was present.
        return preferences.edit().remove(key).commit();
    }
}
