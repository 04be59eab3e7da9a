// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * How video ads play: muted or not, AdMob's app volume, GDT's extra options.
 */
public final class TTVideoOption {
  private final boolean muted;
  private final float admobAppVolume;
  private final GDTExtraOption gdtExtraOption;

  private TTVideoOption(Builder builder) {
    muted = builder.muted;
    admobAppVolume = builder.admobAppVolume;
    gdtExtraOption = builder.gdtExtraOption;
  }

  public static final class Builder {
    private boolean muted = true;
    private float admobAppVolume = 1f;
    private GDTExtraOption gdtExtraOption;

    public Builder setMuted(boolean muted) {
      this.muted = muted;
      return this;
    }

    public Builder setAdmobAppVolume(float volume) {
      this.admobAppVolume = volume;
      return this;
    }

    public Builder setGDTExtraOption(GDTExtraOption option) {
      this.gdtExtraOption = option;
      return this;
    }

    public TTVideoOption build() {
      return new TTVideoOption(this);
    }
  }
}
