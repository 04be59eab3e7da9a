/*
 * Sends analytics events. Each of the six ad methods logs one fixed event name through
 * AnalyticsLogger, with the placement as the content type. dispatchEvent maps a level to a
 * numbered Tracking event when that level is one of the milestones.
 */
package com.evlaza.games.utils;

import com.evlaza.games.widget.analytics.AnalyticsLogger;
import com.reyun.tracking.sdk.Tracking;

/**
 * 埋点事件名：广告展示位置（友盟事件，content_type 为位置名）和关卡进度（热云自定义事件 event_N）
 */
public final class TrackingEvents {

  /** 热云：通过一关 */
  public static final String EVENT_LEVEL_COMPLETED = "event_1";
  /** 热云：播放激励视频 */
  public static final String EVENT_REWARDED_VIDEO = "event_10";

  /** 首次到达这些关卡时依次上报热云 event_2 ... event_9 */
  private static final int[] LEVEL_MILESTONES = {3, 5, 10, 15, 20, 30, 50, 100};

  /**
   * These constants are the event names themselves; each setter below sends one of them.
   */
  public static final String BANNER_PATH = "custom_ad_banner_path";
  public static final String BANNER_SHOW_PATH = "custom_ad_banner_show_path";
  public static final String MREC_PATH = "custom_ad_mrec_path";
  public static final String MREC_SHOW_PATH = "custom_ad_mrec_show_path";
  public static final String INTERSTITIAL_PATH = "custom_ad_interstitial_path";
  public static final String REWARDED_VIDEO_PATH = "custom_ad_rewarded_video_path";

  private TrackingEvents() {
  }

  /** Banner 在此位置请求/显示 */
  public static void setBannerPath(String placement) {
    // The placement becomes the content type as given, with no check here for null or empty.
    AnalyticsLogger.logEventWithContentType(BANNER_PATH, placement);
  }

  /** Banner 在此位置展示成功 */
  public static void setBannerMaxTypePath(String placement) {
    AnalyticsLogger.logEventWithContentType(BANNER_SHOW_PATH, placement);
  }

  /** MREC（大 banner / native）在此位置请求/显示 */
  public static void setMrecPath(String placement) {
    AnalyticsLogger.logEventWithContentType(MREC_PATH, placement);
  }

  /** MREC 在此位置展示成功 */
  public static void setBannerMrecMaxTypePath(String placement) {
    AnalyticsLogger.logEventWithContentType(MREC_SHOW_PATH, placement);
  }

  /** 插屏在此位置展示 */
  public static void setInterstitialPath(String placement) {
    AnalyticsLogger.logEventWithContentType(INTERSTITIAL_PATH, placement);
  }

  /** 激励视频在此位置展示 */
  public static void setRewardedVideoPath(String placement) {
    AnalyticsLogger.logEventWithContentType(REWARDED_VIDEO_PATH, placement);
  }

  /**
   * 首次通过关卡 level：到达里程碑关卡时上报对应的热云事件
   */
  public static void dispatchEvent(int level) {
    // This is a linear search in which position i maps to event_(i+2). Level 3 at index 0 gives
    // event_2, level 10 at index 2 gives event_4, and level 100 at index 7 gives event_9. Any
    // other level, such as 4 or 101, sends nothing.
    for (int i = 0; i < LEVEL_MILESTONES.length; i++) {
      if (LEVEL_MILESTONES[i] == level) {
        // Nothing records what was sent, so calling again with the same level sends the event
        // again. Reporting only the first pass is up to the caller.
        Tracking.setEvent("event_" + (i + 2));
        return;
      }
    }
  }
}
