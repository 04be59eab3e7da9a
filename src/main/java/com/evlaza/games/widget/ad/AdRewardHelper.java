package com.evlaza.games.widget.ad;

import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.games.utils.LimitUtils;

public final class AdRewardHelper {
    public static boolean isAdSuppressed() {
        return false;
    }

    public static int getLeftAdCount() {
        // refill the allowance when the daily mark is not set yet
        if (!LimitUtils.isMarkedToday("game_show_ad_daily")) {
            LimitUtils.markToday("game_show_ad_daily");
            DefaultPreferences.putInt("game_show_ad_left_count", 5);
        }
        return DefaultPreferences.getInt("game_show_ad_left_count", 0);
    }

    public static boolean shouldShowSlotAd() {
        long count = DefaultPreferences.getLong("slot_play_count", 0L);

        DefaultPreferences.putLong("slot_play_count", ++count);

        return count % 5 == 0;
    }

    public static void decrementLeftAdCount() {
        int leftCount = DefaultPreferences.getInt("game_show_ad_left_count", 0);
        if (leftCount > 0) {
            --leftCount;
            DefaultPreferences.putInt("game_show_ad_left_count", Math.max(leftCount, 0));
        }
    }
}
