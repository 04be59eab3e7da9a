/*
 * Holds how many spins a user has used and has left, whether normal and jackpot spins are allowed,
 * and the seconds until refresh. LuckySlotInfo copies the first four from it when patched.
 */
package com.evlaza.model.slot.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class SlotLeftResult {

  public static TypeAdapter<SlotLeftResult> typeAdapter(Gson gson) {
    return new AutoValue_SlotLeftResult.GsonTypeAdapter(gson);
  }
  
  @SerializedName("can_spin_normal")
  public abstract boolean canSpinNormal();

  @SerializedName("can_spin_jackpot")
  public abstract boolean canSpinJackpot();

  @SerializedName("user_used_count")
  public abstract int userUsedCount();

  @SerializedName("user_left_count")
  public abstract int userLeftCount();

  /**
   * Read as 0 when missing, and not carried into LuckySlotInfo by patchSlotInfo.
   */
  @SerializedName("seconds_to_refresh")
  public abstract int secondsToRefresh();
}
