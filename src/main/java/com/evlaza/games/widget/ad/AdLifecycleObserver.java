/*
 * Shows interstitial and rewarded video ads through AdFacade for one activity and turns the
 * outcome into an AdRewardInfo handed to the caller's consumer. The showRewardVideoAd overloads
 * narrow down to one that checks the repository and ad readiness and plays the video. On
 * completion, that overload either fetches a server reward or passes a fake info. When no video
 * can play, showAdFail either reports an error or falls back to an interstitial. Server requests
 * are collected in a CompositeDisposable, which the ON_DESTROY lifecycle callback disposes.
 */
package com.evlaza.games.widget.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.assemble.battle.cn.R;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.screen.ToastUtils;
import com.evlaza.games.utils.TrackingEvents;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.pangle.AdFacade;
import com.reyun.tracking.sdk.Tracking;

import ad.mediation.callback.FullVideoCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import sdk.ads.listener.RewardedAdListener;
import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public class AdLifecycleObserver implements LifecycleObserver {

  private AppCompatActivity mActivity;
  private AdRewardRepository mAdRewardRepository;
  private CompositeDisposable mCompositeDisposable;

  /**
   * The activity must be an AppCompatActivity, or the cast throws ClassCastException; the
   * repository may be null here, but every rewarded path requires it.
   */
  public AdLifecycleObserver(@NonNull Activity activity,
                             @Nullable AdRewardRepository adRewardRepository) {
    mAdRewardRepository = adRewardRepository;
    mActivity = (AppCompatActivity) activity;
  }

  /**
   * Recreates the container after clearDisposable has disposed and dropped it, so requests added
   * after destroy are still tracked.
   */
  protected void addDisposable(Disposable disposable) {
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  private void interstitialStatistics(String placement) {
    TrackingEvents.setInterstitialPath(placement);
  }

  private void rewardVideoStatistics(String placement) {
    TrackingEvents.setRewardedVideoPath(placement);
    Tracking.setEvent(TrackingEvents.EVENT_REWARDED_VIDEO);
  }

  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    mCompositeDisposable = null;
  }

  /**
   * Disposes pending reward requests so their consumers are not called after destroy, and drops
   * the activity reference.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    clearDisposable();
    mActivity = null;
  }

  /**
   * Swallows exceptions from the consumer so a failing action cannot break the ad callback that
   * invoked it.
   */
  private void consumeRewardInfo(@NonNull Consumer<AdRewardInfo> rewardAction,
                                 AdRewardInfo rewardInfo) {
    try {
      rewardAction.accept(rewardInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * The callback receives true when the interstitial is closed and false on a video error; clicks
   * and shows are only tracked.
   */
  public void showInterstitialAd(@NonNull String placement, @Nullable final RewardCallback<Boolean> callback){
    AdFacade.showFullVideo(new FullVideoCallback() {
      @Override
      public void onAdClicked(String adUnitId, String network) {
        Tracking.setAdClick(network, adUnitId);
      }

      @Override
      public void onAdShown(String adUnitId, String network) {
        interstitialStatistics(placement);
        Tracking.setAdShow(network, adUnitId, "1");
      }

      @Override
      public void onVideoError() {
        if (callback != null){
          Timber.d("on ad show fail");
          callback.call(false);
        }
      }

      @Override
      public void onAdClosed() {
        if (callback != null){
          Timber.d("on ad close");
          callback.call(true);
        }
      }
    });
  }

  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                Consumer<AdRewardInfo> consumer) {
    showRewardVideoAd(rewardType, placement, null, consumer);
  }

  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                @Nullable Integer rewardJoyAmount,
                                Consumer<AdRewardInfo> consumer) {
    showRewardVideoAd(rewardType, placement, null, rewardJoyAmount, consumer);
  }

  /**
   * Amounts of 50 or more are capped at 50 with null times. Smaller amounts get times from
   * getRewardTimes, e.g. lucky_slot with 4 gives 5. A null amount sends null times.
   */
  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                @Nullable Object extras,
                                @Nullable Integer rewardJoyAmount,
                                Consumer<AdRewardInfo> consumer) {
    if (rewardJoyAmount != null) {
      if (rewardJoyAmount >= 50) {
        showRewardVideoAd(rewardType, placement, extras, 50, null, consumer);
      } else {
        showRewardVideoAd(rewardType, placement, extras, rewardJoyAmount, getRewardTimes(rewardType, rewardJoyAmount), consumer);
      }
    } else {
      showRewardVideoAd(rewardType, placement, extras, rewardJoyAmount, null, consumer);
    }
  }

  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                @Nullable Object extras,
                                @Nullable Integer rewardJoyAmount,
                                @Nullable Integer times,
                                Consumer<AdRewardInfo> consumer) {

    // Checked before readiness because showAdFail and onAdCompleted both query the repository.
    if (mAdRewardRepository == null) {
      throw new NullPointerException("AdRewardRepository is null");
    }

    if (!AdFacade.isRewardedVideoReady()) {
      showAdFail(rewardType, placement, consumer);
      return;
    }
    AdFacade.showRewardedVideo(new RewardedAdListener() {
      @Override
      public void onAdClicked(String adUnitId, String network) {
        Tracking.setAdClick(network, adUnitId);
      }

      @Override
      public void onAdClosed() {
        super.onAdClosed();
      }

      @Override
      public void onAdFailed(@NotNull String message) {
        super.onAdFailed(message);
        showAdFail(rewardType, placement, consumer);
      }

      @Override
      public void onAdShown(String adUnitId, String network) {
        rewardVideoStatistics(placement);
        Tracking.setAdShow(network, adUnitId, "1");
      }

      // Direct reward types ask the server for the reward and receive it on the main thread, with
      // errors going to AppSchedulers.ERROR_CONSUMER; other types get a fake info at once.
      @Override
      public void onAdCompleted() {
        if (mAdRewardRepository.isDirectRewardType(rewardType)) {
          addDisposable(mAdRewardRepository.fetchReward(rewardType, extras, rewardJoyAmount, times)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(consumer, AppSchedulers.ERROR_CONSUMER));
        } else {
          try {
            consumer.accept(AdRewardInfo.fake());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  /**
   * With no rewarded video, direct reward types and extra game chances get error(1), which is also
   * passed to errorConsumer. Every other type falls back to an interstitial: its close yields a
   * fake info, and its failure yields error(2).
   */
  private void showAdFail(String rewardType,
                          @NonNull String placement,
                          Consumer<AdRewardInfo> consumer) {
    //无广告
    if (mAdRewardRepository.isDirectRewardType(rewardType) || mAdRewardRepository.isExtraGameChances(rewardType)) {
      consumeRewardInfo(consumer, AdRewardInfo.error(1));
      try {
        errorConsumer().accept(AdRewardInfo.error(1));
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      showInterstitialAd(placement, result -> {
        if (result) {
          consumeRewardInfo(consumer, AdRewardInfo.fake());
        } else {
          consumeRewardInfo(consumer, AdRewardInfo.error(2));
        }
      });
    }
  }

  public boolean isRewardReady() {
    return AdFacade.isRewardedVideoReady();
  }

  /**
   * Only lucky_slot scales with the amount: up to 2 gives 10, up to 5 gives 5, up to 10 gives 3,
   * up to 20 gives 2, and anything larger gives 0. training_end gives 5, and every other type
   * gives 2.
   */
  private int getRewardTimes(String rewardType, int rewardJoyAmount) {
    if (TextUtils.equals(rewardType, "lucky_slot")) {
      if (rewardJoyAmount <= 2) {
        return 10;
      } else if (rewardJoyAmount <= 5) {
        return 5;
      } else if (rewardJoyAmount <= 10) {
        return 3;
      } else if (rewardJoyAmount <= 20) {
        return 2;
      } else {
        return 0;
      }

    } else {
      if (TextUtils.equals(rewardType, "training_end")) {
        return 5;
      }
      return 2;
    }
  }

  /**
   * Shows the success toast for any non-error info, fake ones included.
   */
  public static Consumer<AdRewardInfo> rewardConsumer() {
    return info -> {
      if (!info.isError()) {
        ToastUtils.showSuccessRes(R.string.toast_reward_provide_successful);
      }
    };
  }

  /**
   * Toasts the no-ad message only for errors with a positive error code.
   */
  public static Consumer<AdRewardInfo> errorConsumer() {
    return info -> {
      if (info.isError() && info.error_code() > 0) {
        ToastUtils.showErrorRes(R.string.ad_none);
      }
    };
  }
}
