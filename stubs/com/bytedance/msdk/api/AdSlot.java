// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * What an ad request asks for: style, banner size, image size, count, video options, user and
 * orientation, and the reward a rewarded video grants.
 */
public final class AdSlot {
  /**
   * Nothing in this stub reads adStyleType, videoOption or orientation, because they have no
   * getters, so they shape no request here. The mediation SDK builds its ad requests from the
   * slot.
   */
  private final int adStyleType;
  private final int bannerSize;
  private final int imgAcceptedWidth;
  private final int imgAcceptedHeight;
  private final int adCount;
  private final TTVideoOption videoOption;
  private final String userID;
  private final int orientation;
  private final String rewardName;
  private final int rewardAmount;

  private AdSlot(Builder builder) {
    adStyleType = builder.adStyleType;
    bannerSize = builder.bannerSize;
    imgAcceptedWidth = builder.imgAcceptedWidth;
    imgAcceptedHeight = builder.imgAcceptedHeight;
    adCount = builder.adCount;
    videoOption = builder.videoOption;
    userID = builder.userID;
    orientation = builder.orientation;
    rewardName = builder.rewardName;
    rewardAmount = builder.rewardAmount;
  }

  public int getBannerSize() {
    return bannerSize;
  }

  public int getImgAcceptedWidth() {
    return imgAcceptedWidth;
  }

  public int getImgAcceptedHeight() {
    return imgAcceptedHeight;
  }

  public int getAdCount() {
    return adCount;
  }

  public String getUserID() {
    return userID;
  }

  public String getRewardName() {
    return rewardName;
  }

  public int getRewardAmount() {
    return rewardAmount;
  }

  public static final class Builder {
    private int adStyleType;
    private int bannerSize = 1;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private int adCount = 1;
    private TTVideoOption videoOption;
    private String userID;
    private int orientation;
    private String rewardName = "";
    private int rewardAmount;

    public Builder setAdStyleType(int adStyleType) {
      this.adStyleType = adStyleType;
      return this;
    }

    public Builder setBannerSize(int bannerSize) {
      this.bannerSize = bannerSize;
      return this;
    }

    public Builder setImageAdSize(int width, int height) {
      this.imgAcceptedWidth = width;
      this.imgAcceptedHeight = height;
      return this;
    }

    public Builder setAdCount(int adCount) {
      this.adCount = adCount;
      return this;
    }

    public Builder setTTVideoOption(TTVideoOption videoOption) {
      this.videoOption = videoOption;
      return this;
    }

    public Builder setUserID(String userID) {
      this.userID = userID;
      return this;
    }

    public Builder setOrientation(int orientation) {
      this.orientation = orientation;
      return this;
    }

    public Builder setRewardName(String rewardName) {
      this.rewardName = rewardName;
      return this;
    }

    public Builder setRewardAmount(int rewardAmount) {
      this.rewardAmount = rewardAmount;
      return this;
    }

    public AdSlot build() {
      return new AdSlot(this);
    }
  }
}
