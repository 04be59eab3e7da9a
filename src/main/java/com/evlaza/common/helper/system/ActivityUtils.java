package com.evlaza.common.helper.system;

import android.app.Activity;
import android.content.Intent;

import timber.log.Timber;

/**
 * Navigation between the app's activities.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Goes back to the app's home (launcher) activity, clearing what is above it, and finishes the
     * given activity.
     */
    public static void backToHome(Activity activity) {
        Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (home != null) {
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            try {
                activity.startActivity(home);
            } catch (Exception e) {
                Timber.e(e, "back to home");
            }
        }
        activity.finish();
    }
}
