package com.evlaza.games.widget.ad;

import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.games.utils.DailyFlags;

public final class AdRewardHelper {
    /**
     * Whether the user plays for cash ("cash fiesta"); organic users (the flag off) play without it.
     */
    public static boolean isLuckyPlay() {
        // A device that never stored the flag counts as cash play.
        return DevicePreferences.getBoolean("user_cash_fiesta", true);
    }

    /**
     * Organic users get no cash estimate for watching an ad: the dialogs show the lucky chest and
     * the probability tip instead.
     */
    public static boolean isAdSuppressed() {
        return !isLuckyPlay();
    }

    /**
     * Reading the count also refills it. The first call on a day without the daily mark sets the
     * mark and stores 5. Later calls that day return the stored value, or 0 if nothing was ever
     * stored.
     */
    public static int getLeftAdCount() {
        // refill the allowance when the daily mark is not set yet
        if (!DailyFlags.isShown("game_show_ad_daily")) {
            DailyFlags.markShown("game_show_ad_daily");
            DefaultPreferences.putInt("game_show_ad_left_count", 5);
        }
        return DefaultPreferences.getInt("game_show_ad_left_count", 0);
    }

    public static boolean shouldShowSlotAd() {
        long count = DefaultPreferences.getLong("slot_play_count", 0L);

        // The incremented count is stored before the test, so the very first call sees 1 and
        // returns false.
        DefaultPreferences.putLong("slot_play_count", ++count);

        // True on every fifth call in total (5, 10, 15, ...), not every fifth per day.
        return count % 5 == 0;
    }

    public static void decrementLeftAdCount() {
        int leftCount = DefaultPreferences.getInt("game_show_ad_left_count", 0);
        // At 0 nothing is written, so the stored count never goes below zero.
        if (leftCount > 0) {
            --leftCount;
            DefaultPreferences.putInt("game_show_ad_left_count", Math.max(leftCount, 0));
        }
    }
}
