// Stand-in for DoraemonKit (dokitx 3.5.0, served but its resources do not compile with this build's aapt): only the members this app calls.
package com.didichuxing.doraemonkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Entry of the debug tool kit. The tool panel opens over the activity in front, which the kit
 * follows once installed.
 */
public final class DoraemonKit {

    private static final String TAG = "DoraemonKit";

    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private DoraemonKit() {
    }

    /**
     * This stub only records the application and follows the front activity. DoraemonKit's install
     * also sets up its tools and puts its floating entry on screen, but here nothing shows until
     * showToolPanel is called.
     */
    public static void install(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * Shows the tool panel (the app's and the device's basics) over the activity in front.
     */
    public static void showToolPanel() {
        Activity activity = topActivity.get();
        if (application == null || activity == null || activity.isFinishing()) {
            Log.w(TAG, "showToolPanel: DoraemonKit.install(Application) was not called or no activity is in front");
            return;
        }
        // This stub shows a plain dialog with describeApp's text, where DoraemonKit opens its
        // panel of tools.
        new AlertDialog.Builder(activity)
                .setTitle("DoKit")
                .setMessage(describeApp(activity))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private static String describeApp(Activity activity) {
        StringBuilder info = new StringBuilder();
        info.append("Package: ").append(activity.getPackageName()).append('\n');
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            info.append("Version: ").append(packageInfo.versionName)
                    .append(" (").append(packageInfo.versionCode).append(")\n");
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "package info", e);
        }
        info.append("Activity: ").append(activity.getClass().getName()).append('\n');
        info.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        info.append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        Runtime runtime = Runtime.getRuntime();
        info.append("Memory: ").append((runtime.totalMemory() - runtime.freeMemory()) >> 20)
                .append(" / ").append(runtime.maxMemory() >> 20).append(" MB");
        return info.toString();
    }
}
