/*
 * Holds one immutable snapshot of the slot game's configuration together with the current user's
 * spin state. The configuration counts, reward ranges and the normal and jackpot symbol lists come
 * from JSON through the Gson adapter. The three patch methods each build a new instance through
 * create, carrying every configuration field and both lists over unchanged. They replace only
 * canSpinNormal, canSpinJackpot, userUsedCount and userLeftCount, taking them from a spin result
 * or a remaining-spins result, or clearing them on logout.
 */
package com.evlaza.model.slot.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instances are never modified, so code holding one must swap in the object a patch method returns
 * to see new spin state.
 */
@AutoValue public abstract class LuckySlotInfo {

    /**
     * Arguments are positional and many neighbours share a type, such as the two count maxima and
     * the four reward bounds. Swapping two of them compiles fine but stores the values under the
     * wrong names.
     */
    public static LuckySlotInfo create(
            int basicValue,
            int jackpotTargetProgress,
            int userUsedCountMax,
            int userLeftCountMax,
            int broadcastJoyNormalRewardMin,
            int broadcastJoyNormalRewardMax,
            int broadcastJoyJackpotRewardMin,
            int broadcastJoyJackpotRewardMax,
            boolean canSpinNormal,
            boolean canSpinJackpot,
            int userUsedCount,
            int userLeftCount,
            List<Slot> slotNormal,
            List<Slot> slotJackpot) {
        return new AutoValue_LuckySlotInfo(
                basicValue,
                jackpotTargetProgress,
                userUsedCountMax,
                userLeftCountMax,
                broadcastJoyNormalRewardMin,
                broadcastJoyNormalRewardMax,
                broadcastJoyJackpotRewardMin,
                broadcastJoyJackpotRewardMax,
                canSpinNormal,
                canSpinJackpot,
                userUsedCount,
                userLeftCount,
                slotNormal,
                slotJackpot);
    }

    /**
     * Returns a new adapter on each call, bound to the given Gson instance.
     */
    public static TypeAdapter<LuckySlotInfo> typeAdapter(Gson gson) {
        return new AutoValue_LuckySlotInfo.GsonTypeAdapter(gson);
    }

    /**
     * The configuration fields below are copied unchanged by every patch method. Neither create
     * nor the patches check that a reward min is at most its max.
     */
    @SerializedName("basic_value")
    abstract public int basicValue();

    @SerializedName("jackpot_target_progress")
    abstract public int jackpotTargetProgress();

    @SerializedName("user_used_count_max")
    abstract public int userUsedCountMax();

    @SerializedName("user_left_count_max")
    abstract public int userLeftCountMax();

    @SerializedName("broadcast_joy_normal_reward_min")
    abstract public int broadcastJoyNormalRewardMin();

    @SerializedName("broadcast_joy_normal_reward_max")
    abstract public int broadcastJoyNormalRewardMax();

    @SerializedName("broadcast_joy_jackpot_reward_min")
    abstract public int broadcastJoyJackpotRewardMin();

    @SerializedName("broadcast_joy_jackpot_reward_max")
    abstract public int broadcastJoyJackpotRewardMax();

    //////////////////////////////////////////
    // Copy from SlotResult
    //////////////////////////////////////////

    @SerializedName("can_spin_normal")
    abstract public boolean canSpinNormal();

    @SerializedName("can_spin_jackpot")
    abstract public boolean canSpinJackpot();

    /**
     * The two flags and the two counts that follow are the only fields any patch method replaces.
     */
    @SerializedName("user_used_count")
    abstract public int userUsedCount();

    @SerializedName("user_left_count")
    abstract public int userLeftCount();

    //////////////////////////////////////////
    // Slot
    //////////////////////////////////////////

    @SerializedName("slot_normal")
    abstract public List<Slot> slotNormal();

    /**
     * Both symbol lists are passed by reference into every patched copy, so all copies share the
     * same list objects.
     */
    @SerializedName("slot_jackpot")
    abstract public List<Slot> slotJackpot();

    /**
     * Keeps the configuration and symbol lists but clears all spin state. For example, a snapshot
     * with 3 used and 2 left and both flags true becomes 0 and 0 with both flags false.
     */
    public LuckySlotInfo patchLogout() {
        return create(
                basicValue(),
                jackpotTargetProgress(),
                userUsedCountMax(),
                userLeftCountMax(),
                broadcastJoyNormalRewardMin(),
                broadcastJoyNormalRewardMax(),
                broadcastJoyJackpotRewardMin(),
                broadcastJoyJackpotRewardMax(),
                false, // canSpinNormal
                false, // canSpinJackpot
                0, // userUsedCount
                0, // userLeftCount
                slotNormal(),
                slotJackpot());
    }

    /**
     * Copies only the four spin-state fields from the spin result; resultValue and symbols are not
     * stored. slotResult must be non-null, since its accessors are called directly.
     */
    public LuckySlotInfo patchSlotInfo(SlotResult slotResult) {
        return create(
                basicValue(),
                jackpotTargetProgress(),
                userUsedCountMax(),
                userLeftCountMax(),
                broadcastJoyNormalRewardMin(),
                broadcastJoyNormalRewardMax(),
                broadcastJoyJackpotRewardMin(),
                broadcastJoyJackpotRewardMax(),
                slotResult.canSpinNormal(),
                slotResult.canSpinJackpot(),
                slotResult.userUsedCount(),
                slotResult.userLeftCount(),
                slotNormal(),
                slotJackpot());
    }

    /**
     * Same as the SlotResult overload but sourced from a remaining-spins check. secondsToRefresh
     * is dropped, and slotLeftResult must be non-null.
     */
    public LuckySlotInfo patchSlotInfo(SlotLeftResult slotLeftResult) {
        return create(
                basicValue(),
                jackpotTargetProgress(),
                userUsedCountMax(),
                userLeftCountMax(),
                broadcastJoyNormalRewardMin(),
                broadcastJoyNormalRewardMax(),
                broadcastJoyJackpotRewardMin(),
                broadcastJoyJackpotRewardMax(),
                slotLeftResult.canSpinNormal(),
                slotLeftResult.canSpinJackpot(),
                slotLeftResult.userUsedCount(),
                slotLeftResult.userLeftCount(),
                slotNormal(),
                slotJackpot());
    }
}
