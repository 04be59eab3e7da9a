/*
 * Immutable set of app and ad-slot identifiers plus SDK switches, filled through the nested
 * Builder and read by the manager and providers. The private constructor copies every builder
 * field once, so later builder calls do not change a config that is already built. It also rejects
 * a null or blank app name with IllegalArgumentException before any instance exists. Fields left
 * unset on the builder stay null, false or zero.
 */
package com.evlaza.pangle;

public final class PangleConfig {
    private final String appId;
    private final String appName;
    private final String userKey;
    private final String bannerId;
    private final String rewardId;
    private final String bannerIdLarge;
    private final String nativeId;
    private final String fullVideoId;
    private final boolean openDebugLog;
    private final boolean openAdnTest;
    private final String sdkAppId;
    private final String splashId;
    /**
     * Passed as the orientation of the full-screen video ad slot; if the builder never sets it, it
     * is 0.
     */
    private final int orientation;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getRewardId() {
        return rewardId;
    }

    /**
     * Read by AdFacade.loadLargeBanner, while getBannerId serves the normal-size banner.
     */
    public String getBannerIdLarge() {
        return bannerIdLarge;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getFullVideoId() {
        return fullVideoId;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public boolean isOpenDebugLog() {
        return openDebugLog;
    }

    public boolean isOpenAdnTest() {
        return openAdnTest;
    }

    /**
     * checkAppName runs after appName is assigned but before the remaining fields. If it throws,
     * build() throws and no half-filled config reaches a caller.
     */
    private PangleConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;

        userKey = builder.userKey;
        bannerId = builder.bannerId;
        rewardId = builder.rewardId;
        bannerIdLarge = builder.bannerIdLarge;
        nativeId = builder.nativeId;
        fullVideoId = builder.fullVideoId;
        splashId = builder.splashId;
        checkAppName();
        orientation = builder.orientation;
        openAdnTest = builder.openAdnTest;
        openDebugLog = builder.openDebugLog;
        sdkAppId = builder.sdkAppId;
    }

    /**
     * The mediation SDK needs the app's name: a config without one is refused.
     */
    private void checkAppName() {
        // Because of trim(), a name of only spaces such as "   " fails as well as null or "".
        if (appName == null || appName.trim().isEmpty()) {
            throw new IllegalArgumentException("PangleConfig: appName must not be empty");
        }
    }

    /**
     * Mutable and reusable. Each setter returns this for chaining, and a setter called twice keeps
     * the last value.
     */
    public static class Builder {
        private String appId;
        private String appName;

        private String userKey;
        private String bannerId;
        private String rewardId;
        private String bannerIdLarge;
        private String nativeId;
        private String fullVideoId;
        private String splashId;
        private String sdkAppId;
        private boolean openDebugLog;
        private boolean openAdnTest;
        private int orientation;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder bannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        /**
         * Each call creates a new independent config from the current builder values, so one
         * builder can produce several configs.
         */
        public PangleConfig build() {
            return new PangleConfig(this);
        }

        public Builder userKey(String userKey) {
            this.userKey = userKey;
            return this;
        }

        public Builder openDebugLog(boolean openDebugLog) {
            this.openDebugLog = openDebugLog;
            return this;
        }

        public Builder bannerIdLarge(String bannerIdLarge) {
            this.bannerIdLarge = bannerIdLarge;
            return this;
        }

        public Builder rewardId(String rewardId) {
            this.rewardId = rewardId;
            return this;
        }

        public Builder nativeId(String nativeId) {
            this.nativeId = nativeId;
            return this;
        }

        public Builder fullVideoId(String fullVideoId) {
            this.fullVideoId = fullVideoId;
            return this;
        }

        public Builder openAdnTest(boolean openAdnTest) {
            this.openAdnTest = openAdnTest;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder sdkAppId(String sdkAppId) {
            this.sdkAppId = sdkAppId;
            return this;
        }

        public Builder splashId(String splashId) {
            this.splashId = splashId;
            return this;
        }


    }
}
