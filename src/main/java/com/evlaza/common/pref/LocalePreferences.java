/*
 * Holds the private "locale_preferences" file, opened lazily from context, which must be set
 * first.
 */
package com.evlaza.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocalePreferences {
    protected static Context context;
    protected static SharedPreferences prefs;

    public static SharedPreferences getLocalePrefs() {
        if (prefs == null) {
            prefs = context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void setContext(Context context) {
        LocalePreferences.context = context;
    }

    public static void clear() {
        // apply clears memory at once and writes to disk in the background.
        getLocalePrefs().edit().clear().apply();
    }
}
