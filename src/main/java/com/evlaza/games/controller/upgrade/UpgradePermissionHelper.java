/*
 * Gets both storage permissions before UpgradeActivity downloads the APK.
 * downloadApkWithPermission starts the flow. The activity must forward onRequestPermissionsResult
 * to handlePermissionResult, which calls downloadApk on a grant or one of the two denial handlers
 * on a refusal.
 */
package com.evlaza.games.controller.upgrade;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UpgradePermissionHelper {
    private static final String[] storagePermissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Skips the system prompt when both permissions are already held.
     */
    static void downloadApkWithPermission(@NonNull UpgradeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.downloadApk();
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, REQUEST_DOWNLOAD_APK);
        }
    }

    static void handlePermissionResult(@NonNull UpgradeActivity target, int requestCode,
                                       int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNLOAD_APK:
                // True only if every entry in grantResults is granted; an empty array counts as
                // refused.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.downloadApk();
                } else {
                    // Never ask again is selected, or device policy prohibits the app from having that permission.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                        target.showNeverAskForDownloadApk();
                    } else {
                        // Permission is denied
                        target.showDeniedForDownloadApk();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The only request code handlePermissionResult acts on.
     */
    private static final int REQUEST_DOWNLOAD_APK = 1;
}
