/*
 * Handles the runtime permission for SplashActivity's READ_PHONE_STATE step. It checks or requests
 * the permission, then routes the outcome to one of the activity's three handlers. The request
 * code is the constant 0, so results arriving with any other code fall to default and are ignored.
 */
package com.evlaza.games.controller.splash;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {
    private static final String[] REQUEST_READPHONESTATE_PERMISSION = new String[] {"android.permission.READ_PHONE_STATE"};
    private static final int REQUEST_READPHONESTATE_PERMISSION_INDEX = 0;

    static void requestReadPhoneStatePermissionWithCheck(@NonNull SplashActivity target) {
        // If the permission is already granted, the granted handler runs at once and no system
        // prompt appears.
        if (PermissionUtils.hasSelfPermissions(target, REQUEST_READPHONESTATE_PERMISSION)) {
            target.readPhoneState();
        } else {
            ActivityCompat.requestPermissions(target, REQUEST_READPHONESTATE_PERMISSION, REQUEST_READPHONESTATE_PERMISSION_INDEX);
        }
    }

    static void onRequestPermissionsResult(@NonNull SplashActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READPHONESTATE_PERMISSION_INDEX:
                // verifyPermissions decides whether the request counts as granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.readPhoneState();
                } else {
                    // A denial where the system would no longer show a rationale is treated as
                    // never-ask-again. Any other denial is treated as a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, REQUEST_READPHONESTATE_PERMISSION)) {
                        target.showNeverAskForReadPhoneState();
                    } else {
                        target.showDeniedForReadPhoneState();
                    }
                }
                break;
            default:
                break;
        }
    }
}
