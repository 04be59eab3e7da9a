/*
 * Makes AdRewardInfo Parcelable: writeToParcel flattens the three nullable amounts and the error
 * code, and CREATOR reads them back in the same order to rebuild the object. Each amount is stored
 * as an int flag followed, only when present, by its long.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_AdRewardInfo extends $AutoValue_AdRewardInfo {

    /**
     * Creator required for class implementing {@link Parcelable}.
     */
    public static final Creator<AutoValue_AdRewardInfo> CREATOR = new Creator<AutoValue_AdRewardInfo>() {
        @Override public AutoValue_AdRewardInfo createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel exactly: flag 0 means a long follows and any other
            // flag means null, so 0,12,1,0,7,3 gives joy_amount 12, joy_balance null,
            // points_amount 7 and error_code 3.
            return new AutoValue_AdRewardInfo(
                (in.readInt() == 0 ? Long.valueOf(in.readLong()) : null),
                (in.readInt() == 0 ? Long.valueOf(in.readLong()) : null),
                (in.readInt() == 0 ? Long.valueOf(in.readLong()) : null),
                in.readInt()
            );
        }

        @Override public AutoValue_AdRewardInfo[] newArray(int size) {
            return new AutoValue_AdRewardInfo[size];
        }
    };

    AutoValue_AdRewardInfo(@Nullable Long joy_amount, @Nullable Long joy_balance, @Nullable Long points_amount, int error_code) {
        super(joy_amount, joy_balance, points_amount, error_code);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (joy_amount() == null) {
            // Flag 1 marks a null amount, and no long is written for it.
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(joy_amount());
        }
        if (joy_balance() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(joy_balance());
        }
        if (points_amount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(points_amount());
        }
        dest.writeInt(error_code());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
