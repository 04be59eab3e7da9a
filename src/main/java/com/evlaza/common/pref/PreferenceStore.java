/*
 * Key-value persistence contract with default-returning getters and put/remove methods reporting
 * success.
 */
package com.evlaza.common.pref;

import androidx.annotation.Nullable;

public interface PreferenceStore {

    void clear();

    boolean contains(String key);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    @Nullable
    String getString(String key, @Nullable String defaultValue);

    boolean putBoolean(String key, boolean value);

    boolean putInt(String key, int value);

    boolean putLong(String key, long value);

    /**
     * A null value is allowed.
     */
    boolean putString(String key, @Nullable String value);

    boolean remove(String key);
}
