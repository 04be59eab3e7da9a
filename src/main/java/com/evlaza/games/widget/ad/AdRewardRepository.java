/*
 * Wraps AdRewardApi reward requests and applies the returned balances to the App before
 * subscribers see them. fetchReward leaves threading to the caller, while the screen and offline
 * reward calls already switch to the main thread. The two predicates classify reward type strings
 * for AdLifecycleObserver.
 */
package com.evlaza.games.widget.ad;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evlaza.games.app.App;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.cash.types.BalanceResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class AdRewardRepository {

  @Retention(RetentionPolicy.SOURCE)
  public @interface ADChannel {
  }

  private final AdRewardApi api;

  @Inject
  public AdRewardRepository(AdRewardApi api, EventBus bus) {
    this.api = api;
  }

  /**
   * The joy balance is pushed to the App only when the response carries one; no observeOn is
   * applied, so callers choose the delivery thread.
   */
  public Observable<AdRewardInfo> fetchReward(String rewardType, @Nullable Object extras, @Nullable Integer rewardJoyAmount, @Nullable Integer times) {
    return api.adReward(rewardType, extras, rewardJoyAmount, times)
        .doOnNext(adRewardInfo -> {
          if (adRewardInfo.joy_balance() != null) {
            App.getInstance().updateJoyBalance(adRewardInfo.joy_balance());
          }
        });
  }

  /**
   * A rewardType of "cash" updates the cash balance, and anything else, null included, updates the
   * joy balance. The update runs in doOnNext before observeOn, so it happens on the upstream
   * thread.
   */
  public Observable<AdScreenReward> fetchScreenReward(int rewardMultiple) {
    return api.adScreenReward(rewardMultiple, null,null)
        .doOnNext(screenReward -> {
          if (TextUtils.equals(screenReward.rewardType(), "cash")) {
            App.getInstance().updateCashBalance(BalanceResult.create(screenReward.cashBalance()));
          } else {
            App.getInstance().updateJoyBalance(screenReward.joyBalance());
          }
        }).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same balance handling as fetchScreenReward, applied to the offline reward.
   */
  public Observable<AdScreenReward> fetchOfflineReward() {
    return api.offlineReward()
        .doOnNext(screenReward -> {
          if (TextUtils.equals(screenReward.rewardType(), "cash")) {
            App.getInstance().updateCashBalance(BalanceResult.create(screenReward.cashBalance()));
          } else {
            App.getInstance().updateJoyBalance(screenReward.joyBalance());
          }
        }).observeOn(AndroidSchedulers.mainThread());
  }

  public boolean isDirectRewardType(String rewardType) {
    //直接领取
    return TextUtils.equals(rewardType, "direct_joy")
        || TextUtils.equals(rewardType, "training_end")
        || TextUtils.equals(rewardType, "pop_up")
        || TextUtils.equals(rewardType, "lucky_slot");
  }

  public boolean isExtraGameChances(String rewardType) {
    return TextUtils.equals(rewardType, "extra_game_chances");
  }

}
