/*
 * Concrete ActivityBanner that adds Android Parcelable support. writeToParcel writes the id and
 * then the list, and CREATOR reads them back in that same order to rebuild an instance.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ActivityBanner extends $AutoValue_ActivityBanner {


  /**
   * A Parcel carries no field names, so reads must follow write order exactly; reordering either
   * side corrupts the result.
   */
  public static final Parcelable.Creator<AutoValue_ActivityBanner> CREATOR = new Parcelable.Creator<AutoValue_ActivityBanner>() {
      @Override
      public AutoValue_ActivityBanner createFromParcel(Parcel in) {
          // Reads the int before the list, and reads the list back as an ArrayList using
          // ActivityBanner's class loader to resolve its element classes.
          return new AutoValue_ActivityBanner(
              in.readInt(), in.readArrayList(ActivityBanner.class.getClassLoader()));
      }

      @Override
      public AutoValue_ActivityBanner[] newArray(int size) {
          return new AutoValue_ActivityBanner[size];
      }
  };

  AutoValue_ActivityBanner(
      int max_activity_id,
      List<DynamicActivityInfo> activities) {
    super(max_activity_id, activities);
  }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(max_activity_id());
        parcel.writeList(activities());
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
  public int describeContents() {
    return 0;
  }

}
