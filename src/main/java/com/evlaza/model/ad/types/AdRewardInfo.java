/*
 * Defines the AdRewardInfo reward reply as an immutable AutoValue type with nullable joy and
 * points amounts and an int error code, plus factories for marker values. error(code) sets all
 * three amounts to -1 and isError() looks for exactly that; fake() sets them to 0 with code 0 and
 * isFake() looks for zero amounts.
 */
package com.evlaza.model.ad.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AdRewardInfo implements Parcelable {
  @Nullable public abstract Long joy_amount();

  @Nullable public abstract Long joy_balance();

  @Nullable public abstract Long points_amount();

  public abstract int error_code();

  public static AdRewardInfo create(Long joyAmount, Long joyBalance, Long pointsAmount,
      int errorCode) {
    return new AutoValue_AdRewardInfo(joyAmount, joyBalance, pointsAmount, errorCode);
  }

  public static TypeAdapter<AdRewardInfo> typeAdapter(Gson gson) {
    return new $AutoValue_AdRewardInfo.GsonTypeAdapter(gson);
  }

  public boolean isError() {
    // Null checks come first because comparing a Long with -1 unboxes it; a value with any null
    // amount is neither an error nor fake.
    return joy_amount() != null && joy_amount() == -1
        && joy_balance() != null && joy_balance() == -1
        && points_amount() != null && points_amount() == -1;
  }

  public boolean isFake() {
    return joy_amount() != null && joy_amount() == 0
        && joy_balance() != null && joy_balance() == 0
        && points_amount() != null && points_amount() == 0;
  }

  public static AdRewardInfo error(int code) {
    Long error = -1L;
    return AdRewardInfo.create(error, error, error, code);
  }
    public static AdRewardInfo fake() {
    Long fake = 0L;
    return AdRewardInfo.create(fake, fake, fake, 0);
  }
}
