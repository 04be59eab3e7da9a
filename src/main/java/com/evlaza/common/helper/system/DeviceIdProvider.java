/*
 * Keeps one random UUID per installation: the first call reads it from the device preferences,
 * makes and saves a new one if it is missing or cannot be parsed, then caches it in a static field
 * for later calls.
 */
package com.evlaza.common.helper.system;

import android.text.TextUtils;

import com.evlaza.common.pref.DevicePreferences;

import java.util.UUID;

/**
 * A random id of this installation, made on first use and kept in the device preferences.
 */
public final class DeviceIdProvider {

    private static final String PREF_DEVICE_ID = "pref_device_id";

    private static UUID deviceId;

    private DeviceIdProvider() {
    }

    /**
     * Synchronized so that concurrent first calls share one read and create at most one new id in
     * this process.
     */
    public static synchronized UUID getDeviceId() {
        if (deviceId == null) {
            String saved = DevicePreferences.getPrefs().getString(PREF_DEVICE_ID, null);
            if (!TextUtils.isEmpty(saved)) {
                try {
                    deviceId = UUID.fromString(saved);
                } catch (IllegalArgumentException e) {
                    // A stored value that is not a UUID is dropped here, so the next step replaces
                    // it with a fresh one.
                    deviceId = null;
                }
            }
            if (deviceId == null) {
                deviceId = UUID.randomUUID();
                DevicePreferences.putString(PREF_DEVICE_ID, deviceId.toString());
            }
        }
        return deviceId;
    }
}
