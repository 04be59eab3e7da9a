// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * The SDK's init settings.
 */
public final class TTAdConfig {
  /**
   * Only appId, appName and openDebugLog are read back: initialize logs the first two, and
   * isDebugLogOpen checks the third. The other settings are kept but have no effect in this stub,
   * while the SDK applies them when it initializes.
   */
  private final String appId;
  private final String appName;
  private final boolean openAdnTest;
  private final boolean openDebugLog;
  private final boolean panglePaid;
  private final boolean usePangleTextureView;
  private final int pangleTitleBarTheme;
  private final boolean allowPangleShowNotify;
  private final boolean allowPangleShowPageWhenScreenLock;
  private final int[] pangleDirectDownloadNetworkType;
  private final String[] pangleClearTaskResetActivities;

  private TTAdConfig(Builder builder) {
    appId = builder.appId;
    appName = builder.appName;
    openAdnTest = builder.openAdnTest;
    openDebugLog = builder.openDebugLog;
    panglePaid = builder.panglePaid;
    usePangleTextureView = builder.usePangleTextureView;
    pangleTitleBarTheme = builder.pangleTitleBarTheme;
    allowPangleShowNotify = builder.allowPangleShowNotify;
    allowPangleShowPageWhenScreenLock = builder.allowPangleShowPageWhenScreenLock;
    pangleDirectDownloadNetworkType = builder.pangleDirectDownloadNetworkType;
    pangleClearTaskResetActivities = builder.pangleClearTaskResetActivities;
  }

  public String getAppId() {
    return appId;
  }

  public String getAppName() {
    return appName;
  }

  public boolean isOpenDebugLog() {
    return openDebugLog;
  }

  public static final class Builder {
    private String appId;
    private String appName;
    private boolean openAdnTest;
    private boolean openDebugLog;
    private boolean panglePaid;
    private boolean usePangleTextureView;
    private int pangleTitleBarTheme;
    private boolean allowPangleShowNotify = true;
    private boolean allowPangleShowPageWhenScreenLock;
    private int[] pangleDirectDownloadNetworkType = new int[0];
    private String[] pangleClearTaskResetActivities;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder openAdnTest(boolean openAdnTest) {
      this.openAdnTest = openAdnTest;
      return this;
    }

    public Builder openDebugLog(boolean openDebugLog) {
      this.openDebugLog = openDebugLog;
      return this;
    }

    public Builder isPanglePaid(boolean panglePaid) {
      this.panglePaid = panglePaid;
      return this;
    }

    public Builder usePangleTextureView(boolean usePangleTextureView) {
      this.usePangleTextureView = usePangleTextureView;
      return this;
    }

    public Builder setPangleTitleBarTheme(int theme) {
      this.pangleTitleBarTheme = theme;
      return this;
    }

    public Builder allowPangleShowNotify(boolean allow) {
      this.allowPangleShowNotify = allow;
      return this;
    }

    public Builder allowPangleShowPageWhenScreenLock(boolean allow) {
      this.allowPangleShowPageWhenScreenLock = allow;
      return this;
    }

    public Builder setPangleDirectDownloadNetworkType(int... networkTypes) {
      this.pangleDirectDownloadNetworkType = networkTypes;
      return this;
    }

    public Builder needPangleClearTaskReset(String... activities) {
      this.pangleClearTaskResetActivities = activities;
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig(this);
    }
  }
}
