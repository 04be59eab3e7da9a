package com.evlaza.games.widget.ad;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evlaza.games.app.App;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.cash.types.BalanceResult;

import e.a.l;
import e.a.w.c.a_2;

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

  public l<AdRewardInfo> fetchReward(String rewardType, @Nullable Object extras, @Nullable Integer uc, @Nullable Integer times) {
    return api.adReward(rewardType, extras, uc, times)
        .o(adRewardInfo -> {
          if (adRewardInfo.joy_balance() != null) {
            App.getInstance().updateJoyBalance(adRewardInfo.joy_balance());
          }
        });
  }

  public l<AdScreenReward> fetchScreenReward(int screen) {
    return api.adScreenReward(screen, null,null)
        .o(screenReward -> {
          if (TextUtils.equals(screenReward.rewardType(), "cash")) {
            App.getInstance().updateCashBalance(BalanceResult.create(screenReward.cashBalance()));
          } else {
            App.getInstance().updateJoyBalance(screenReward.joyBalance());
          }
        }).H(a_2.a());
  }

  public l<AdScreenReward> fetchOfflineReward() {
    return api.offlineReward()
        .o(screenReward -> {
          if (TextUtils.equals(screenReward.rewardType(), "cash")) {
            App.getInstance().updateCashBalance(BalanceResult.create(screenReward.cashBalance()));
          } else {
            App.getInstance().updateJoyBalance(screenReward.joyBalance());
          }
        }).H(a_2.a());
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
