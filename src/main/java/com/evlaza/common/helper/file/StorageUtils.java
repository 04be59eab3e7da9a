package com.evlaza.common.helper.file;

import android.os.Environment;

import timber.log.Timber;

import java.io.File;

/**
 * Where the app keeps files on the device storage.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The shared Downloads directory (created if missing); writing to it needs the storage
     * permission.
     *
     * @return its absolute path
     */
    public static String getDownloadDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.w("cannot create download dir %s", dir);
        }
        return dir.getAbsolutePath();
    }
}
