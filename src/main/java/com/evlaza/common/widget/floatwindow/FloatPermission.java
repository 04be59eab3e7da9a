/*
 * Reports whether the app may draw overlay windows and picks a check by Android version: from O it
 * tries to add and then remove a tiny window, on M up to before O it asks
 * Settings.canDrawOverlays, and below M it calls AppOpsManager.checkOp through reflection. Each
 * path returns false rather than throwing.
 */
package com.evlaza.common.widget.floatwindow;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

/**
 * 权限检查
 */

public class FloatPermission {

    /**
     * checkOp with these parameters is reached through reflection; any failure, such as a missing
     * method or a SecurityException, leaves result false, and only MODE_ALLOWED gives true.
     */
    static boolean checkOpPermission(Context context) {
        boolean result = false;
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = AppOpsManager.class;
            Method method = clazz.getMethod("checkOp", int.class, int.class, String.class);
            // 24: OP_SYSTEM_ALERT_WINDOW
            int code = (Integer) method.invoke(manager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
            result = code == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
        }
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean checkWindowPermission(Context context) {
        try {
            WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null) {
                return false;
            }
            // A zero-size, transparent, non-focusable and non-touchable view is added and removed
            // at once; success of addView counts as having the permission, and any exception
            // counts as not having it.
            View viewToAdd = new View(context);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            FloatLogger.log("hasPermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * The O check must come first, because any version at or above O also passes the M test.
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return checkWindowPermission(context);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return checkOpPermission(context);
    }

}
