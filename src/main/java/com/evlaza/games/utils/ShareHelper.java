/*
 * Shares content in two ways. Text goes through the Android send intent, either via the chooser or
 * aimed at one package with the chooser as a fallback. Web pages go through Umeng's ShareAction to
 * a given platform, and the outcome is reported to an optional callback. The text methods use the
 * injected Context, while shareWeb is static and needs the caller's Activity.
 */
package com.evlaza.games.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.model.common.CommonApi;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 分享：系统分享面板分享文字，友盟分享网页到指定平台
 */
@Singleton
public class ShareHelper {
  private final CommonApi mCommonApi;
  /**
   * This is the injected context. Every start it makes adds FLAG_ACTIVITY_NEW_TASK, so it need not
   * be an Activity.
   */
  private final Context mContext;

  @Inject
  public ShareHelper(CommonApi commonApi, Context context) {
    mCommonApi = commonApi;
    mContext = context;
  }

  /**
   * 用系统分享面板分享文字
   */
  public void shareText(String text) {
    // A null title leaves the chooser with the system's default heading.
    Intent chooser = Intent.createChooser(buildTextIntent(text), null);
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(chooser);
  }

  /**
   * 直接分享文字到指定应用
   *
   * @param packageName 目标应用包名
   */
  public void shareTextTo(String text, @NonNull String packageName) {
    // setPackage limits the intent to one app. If that app isn't installed, startActivity throws
    // and the user gets the chooser with the same text instead.
    Intent intent = buildTextIntent(text);
    intent.setPackage(packageName);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      mContext.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Timber.e(e, "share text to %s error", packageName);
      shareText(text);
    }
  }

  private static Intent buildTextIntent(String text) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // ACTION_SEND with type text/plain and EXTRA_TEXT is the form that apps answering plain-text
    // shares read.
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, text);
    return intent;
  }

  /**
   * 分享网页到指定平台
   *
   * @param callback 分享结果，成功为 true
   */
  public static void shareWeb(@NonNull Activity activity, @NonNull UMWeb web,
      @Nullable RewardCallback<Boolean> callback, @NonNull SHARE_MEDIA media) {
    // The callback gets true only from onResult, and false from onError or onCancel; onStart only
    // logs. With a null callback, the outcome is visible only in the error log.
    new ShareAction(activity)
        .setPlatform(media)
        .withMedia(web)
        .setCallback(new UMShareListener() {
          @Override
          public void onStart(SHARE_MEDIA platform) {
            Timber.d("share web start : %s", platform);
          }

          @Override
          public void onResult(SHARE_MEDIA platform) {
            if (callback != null) {
              callback.call(true);
            }
          }

          @Override
          public void onError(SHARE_MEDIA platform, Throwable throwable) {
            Timber.e(throwable, "share web to %s error", platform);
            if (callback != null) {
              callback.call(false);
            }
          }

          @Override
          public void onCancel(SHARE_MEDIA platform) {
            if (callback != null) {
              callback.call(false);
            }
          }
        })
        .share();
  }
}
