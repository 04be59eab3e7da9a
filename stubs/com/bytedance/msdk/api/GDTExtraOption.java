// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * Options for GDT (Tencent) ads: the feed express type.
 */
public final class GDTExtraOption {
  private final int feedExpressType;

  private GDTExtraOption(Builder builder) {
    feedExpressType = builder.feedExpressType;
  }

  public static final class Builder {
    private int feedExpressType;

    public Builder setFeedExpressType(int feedExpressType) {
      this.feedExpressType = feedExpressType;
      return this;
    }

    public GDTExtraOption build() {
      return new GDTExtraOption(this);
    }
  }
}
