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

import e.a.x.b;
import e.a.x.c_2;
import e.a.y.d_2;

import h.a.a_2;

import org.jetbrains.annotations.NotNull;

public class AdLifecycleObserver implements LifecycleObserver {

  private AppCompatActivity mActivity;
  private AdRewardRepository mAdRewardRepository;
  private b mCompositeDisposable;

  public AdLifecycleObserver(@NonNull Activity activity,
                             @Nullable AdRewardRepository adRewardRepository) {
    mAdRewardRepository = adRewardRepository;
    mActivity = (AppCompatActivity) activity;
  }

  protected void addDisposable(c_2 disposable) {
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new b();
    }
    mCompositeDisposable.b(disposable);
  }

  private void interstitialStatistics(String placement) {
    TrackingEvents.setInterstitialPath(placement);
  }

  private void rewardVideoStatistics(String placement) {
    TrackingEvents.setRewardedVideoPath(placement);
    Tracking.setEvent("event_10");
  }

  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    mCompositeDisposable = null;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    clearDisposable();
    mActivity = null;
  }

  private void consumeRewardInfo(@NonNull d_2<AdRewardInfo> rewardAction,
                                 AdRewardInfo rewardInfo) {
    try {
      rewardAction.accept(rewardInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public void showInterstitialAd(@NonNull String placement, @Nullable final RewardCallback<Boolean> callback){
    AdFacade.showFullVideo(new d.g.a.c_2() {
      @Override
      public void a(String s, String str) {
        Tracking.setAdClick(str, s);
      }

      @Override
      public void b(String s, String str) {
        interstitialStatistics(placement);
        Tracking.setAdShow(str, s, "1");
      }

      @Override
      public void c() {
        if (callback != null){
          a_2.a("on ad show fail");
          callback.call(false);
        }
      }

      @Override
      public void d() {
        if (callback != null){
          a_2.a("on ad close");
          callback.call(true);
        }
      }
    });
  }

  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                d_2<AdRewardInfo> consumer) {
    showRewardVideoAd(rewardType, placement, null, consumer);
  }

  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                @Nullable Integer uc,
                                d_2<AdRewardInfo> consumer) {
    showRewardVideoAd(rewardType, placement, null, uc, consumer);
  }

  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                @Nullable Object extras,
                                @Nullable Integer uc,
                                d_2<AdRewardInfo> consumer) {
    if (uc != null) {
      if (uc >= 50) {
        showRewardVideoAd(rewardType, placement, extras, 50, null, consumer);
      } else {
        showRewardVideoAd(rewardType, placement, extras, uc, getRewardTimes(rewardType, uc), consumer);
      }
    } else {
      showRewardVideoAd(rewardType, placement, extras, uc, null, consumer);
    }
  }

  public void showRewardVideoAd(String rewardType,
                                @NonNull String placement,
                                @Nullable Object extras,
                                @Nullable Integer uc,
                                @Nullable Integer times,
                                d_2<AdRewardInfo> consumer) {

    if (mAdRewardRepository == null) {
      throw new NullPointerException("AdRewardRepository is null");
    }

    if (!AdFacade.isFullVideoReady()) {
      showAdFail(rewardType, placement, consumer);
      return;
    }
    AdFacade.loadSplash(new d.g.a.e_2() {
      @Override
      public void a(String s, String str) {
        Tracking.setAdClick(str, s);
      }

      @Override
      public void d() {
        super.d();
      }

      @Override
      public void b(@NotNull String s) {
        super.b(s);
        showAdFail(rewardType, placement, consumer);
      }

      @Override
      public void c(String s, String str) {
        rewardVideoStatistics(placement);
        Tracking.setAdShow(str, s, "1");
      }

      @Override
      public void e() {
        if (mAdRewardRepository.isDirectRewardType(rewardType)) {
          addDisposable(mAdRewardRepository.fetchReward(rewardType, extras, uc, times)
              .H(e.a.w.c.a_2.a())
              .O(consumer, AppSchedulers.ERROR_CONSUMER));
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

  private void showAdFail(String rewardType,
                          @NonNull String placement,
                          d_2<AdRewardInfo> consumer) {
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
    return AdFacade.isFullVideoReady();
  }

  private int getRewardTimes(String rewardType, int rewardGold) {
    if (TextUtils.equals(rewardType, "lucky_slot")) {
      if (rewardGold <= 2) {
        return 10;
      } else if (rewardGold <= 5) {
        return 5;
      } else if (rewardGold <= 10) {
        return 3;
      } else if (rewardGold <= 20) {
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

  public static d_2<AdRewardInfo> rewardConsumer() {
    return info -> {
      if (!info.isError()) {
        ToastUtils.showSuccessRes(R.string.toast_reward_provide_successful);
      }
    };
  }

  public static d_2<AdRewardInfo> errorConsumer() {
    return info -> {
      if (info.isError() && info.error_code() > 0) {
        ToastUtils.showErrorRes(R.string.ad_none);
      }
    };
  }
}
