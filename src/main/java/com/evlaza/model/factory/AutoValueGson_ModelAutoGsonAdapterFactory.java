/*
 * Gson type adapter factory that maps each listed model class to the adapter that class supplies
 * through its static typeAdapter(Gson) method. Gson calls create with a requested type; the method
 * tests the raw class against a fixed chain of isAssignableFrom checks, returns the first matching
 * adapter cast to TypeAdapter<T>, and returns null for anything else so Gson falls through to its
 * next factory. The factory keeps no state, and each adapter receives the calling Gson so its own
 * fields resolve through the same instance.
 */
package com.evlaza.model.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.auth.types.SignInfo;
import com.evlaza.model.auth.types.TokenResult;
import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.base.types.CountResult;
import com.evlaza.model.base.types.ExistenceResult;
import com.evlaza.model.base.types.HintInfo;
import com.evlaza.model.base.types.InviteUserInfo;
import com.evlaza.model.base.types.SchemeInfo;
import com.evlaza.model.base.types.ShareInfo;
import com.evlaza.model.base.types.ShareText;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.cash.types.RankData;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.common.types.AppMRec;
import com.evlaza.model.common.types.BannerInfo;
import com.evlaza.model.common.types.Commodity;
import com.evlaza.model.common.types.CommodityInfo;
import com.evlaza.model.common.types.CrossInstallApp;
import com.evlaza.model.common.types.DynamicActivityInfo;
import com.evlaza.model.common.types.EnergyCircleReward;
import com.evlaza.model.common.types.GameDiscovery;
import com.evlaza.model.common.types.HomeRecommend;
import com.evlaza.model.common.types.JoyAmount;
import com.evlaza.model.common.types.JoyReward;
import com.evlaza.model.common.types.LeftTimeResult;
import com.evlaza.model.common.types.LogConfig;
import com.evlaza.model.common.types.LogEvent;
import com.evlaza.model.common.types.NewbieRewardInfo;
import com.evlaza.model.common.types.PullConfig;
import com.evlaza.model.common.types.PushConfig;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.common.types.RewardResult;
import com.evlaza.model.common.types.ScratchCard;
import com.evlaza.model.common.types.ScratchResult;
import com.evlaza.model.common.types.ShortLinkInfo;
import com.evlaza.model.common.types.TreasureBoxInfo;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.common.types.WinAmount;
import com.evlaza.model.common.types.WinnerInfo;
import com.evlaza.model.geocoding.types.AddressComponents;
import com.evlaza.model.geocoding.types.GeocodeResults;
import com.evlaza.model.geocoding.types.Geolocation;
import com.evlaza.model.geocoding.types.PlusCode;
import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.plugin_game.types.GameLevelResponse;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.model.plugin_game.types.GameProgressRewardData;
import com.evlaza.model.plugin_game.types.ProgressReward;
import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.Slot;
import com.evlaza.model.slot.types.SlotLeftResult;
import com.evlaza.model.slot.types.SlotResult;
import com.evlaza.model.user_info.types.FriendRequest;
import com.evlaza.model.user_info.types.FriendWithGameRecord;
import com.evlaza.model.user_info.types.HashResult;
import com.evlaza.model.user_info.types.PagedFriends;
import com.evlaza.model.user_info.types.PagedUserRequest;
import com.evlaza.model.user_info.types.SelfUpdateParam;
import com.evlaza.model.user_info.types.SimpleUser;
import com.evlaza.model.user_info.types.UserInfo;
import com.evlaza.model.user_info.types.UserProperty;
import com.evlaza.model.user_info.types.UserRequest;
import com.evlaza.model.user_info.types.facebook.FacebookFriend;
import com.evlaza.model.user_info.types.facebook.FacebookUser;
import com.evlaza.model.user_info.types.facebook.GraphInfo;

/**
 * Final and field-free, so it can be registered on any GsonBuilder; all of its behaviour lives in
 * create.
 */
public final class AutoValueGson_ModelAutoGsonAdapterFactory extends ModelAutoGsonAdapterFactory {
  /**
   * The compiler cannot check the cast to TypeAdapter<T>, since each typeAdapter returns an
   * adapter for one concrete class; the preceding isAssignableFrom test is what ties that class to
   * T, and the annotation silences the resulting warnings.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type drops type arguments: for TypeToken<List<Slot>> it is List, which matches
    // nothing here, so Gson's collection handling takes over and later asks this factory for Slot
    // itself.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true for the listed class and for any subclass of it, so a subclass of
    // RewardInfo is also answered with RewardInfo's adapter rather than falling through.
    if (RewardInfo.class.isAssignableFrom(rawType)) {
      // Passing gson lets the adapter look up adapters for its own field types from the same
      // instance, so a field typed as another class listed here comes back through this method.
      return (TypeAdapter<T>) RewardInfo.typeAdapter(gson);
    }
    // Checks run top to bottom and the first hit returns. If a listed class extended one checked
    // earlier, its own branch would never be reached, so a new type must go above any supertype it
    // has in the chain.
    if (AdRewardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdRewardInfo.typeAdapter(gson);
    }
    if (AdScreenReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdScreenReward.typeAdapter(gson);
    }
    // A type near the end pays for every earlier failed test, but Gson caches the adapter per
    // TypeToken, so for a given Gson the chain runs about once per requested type.
    if (TokenResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TokenResult.typeAdapter(gson);
    }
    if (SignInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignInfo.typeAdapter(gson);
    }
    if (RankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RankData.typeAdapter(gson);
    }
    if (BalanceResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BalanceResult.typeAdapter(gson);
    }
    // The geocoding result types sit together; grouping by package only aids reading, since apart
    // from the supertype rule the position of a check does not change which adapter is returned.
    if (GeocodeResults.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodeResults.typeAdapter(gson);
    }
    if (PlusCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlusCode.typeAdapter(gson);
    }
    if (AddressComponents.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressComponents.typeAdapter(gson);
    }
    if (Geolocation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Geolocation.typeAdapter(gson);
    }
    if (UsedCodeResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UsedCodeResult.typeAdapter(gson);
    }
    if (InviteCodeResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InviteCodeResult.typeAdapter(gson);
    }
    if (ScratchResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScratchResult.typeAdapter(gson);
    }
    if (LogEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LogEvent.typeAdapter(gson);
    }
    if (ShortLinkInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShortLinkInfo.typeAdapter(gson);
    }
    if (LogConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LogConfig.typeAdapter(gson);
    }
    if (RewardResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RewardResult.typeAdapter(gson);
    }
    if (ActivityBanner.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ActivityBanner.typeAdapter(gson);
    }
    if (PushConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PushConfig.typeAdapter(gson);
    }
    if (BannerInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannerInfo.typeAdapter(gson);
    }
    if (DynamicActivityInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DynamicActivityInfo.typeAdapter(gson);
    }
    if (NewbieRewardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NewbieRewardInfo.typeAdapter(gson);
    }
    if (JoyReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) JoyReward.typeAdapter(gson);
    }
    if (TreasureBoxInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TreasureBoxInfo.typeAdapter(gson);
    }
    if (ScratchCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScratchCard.typeAdapter(gson);
    }
    // Each branch returns the result of a new call to the type's typeAdapter, so whether adapters
    // are shared between calls is decided by that method and by Gson's cache, not here.
    if (LeftTimeResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LeftTimeResult.typeAdapter(gson);
    }
    if (HomeRecommend.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HomeRecommend.typeAdapter(gson);
    }
    if (EnergyCircleReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnergyCircleReward.typeAdapter(gson);
    }
    if (RewardBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RewardBean.typeAdapter(gson);
    }
    if (CommodityInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommodityInfo.typeAdapter(gson);
    }
    // Commodity is tested after CommodityInfo; the similar names do not matter to the test, which
    // looks only at the class hierarchy.
    if (Commodity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Commodity.typeAdapter(gson);
    }
    if (VersionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VersionInfo.typeAdapter(gson);
    }
    if (GameDiscovery.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameDiscovery.typeAdapter(gson);
    }
    if (WinAmount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WinAmount.typeAdapter(gson);
    }
    if (PullConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PullConfig.typeAdapter(gson);
    }
    if (WinnerInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WinnerInfo.typeAdapter(gson);
    }
    if (JoyAmount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) JoyAmount.typeAdapter(gson);
    }
    if (AppMRec.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppMRec.typeAdapter(gson);
    }
    if (CrossInstallApp.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CrossInstallApp.typeAdapter(gson);
    }
    if (LuckyBagInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LuckyBagInfo.typeAdapter(gson);
    }
    if (SlotLeftResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SlotLeftResult.typeAdapter(gson);
    }
    if (SlotResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SlotResult.typeAdapter(gson);
    }
    // Slot comes after SlotLeftResult and SlotResult; as with any pair, only a subclass relation
    // between them would make this order matter.
    if (Slot.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Slot.typeAdapter(gson);
    }
    if (LuckySlotInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LuckySlotInfo.typeAdapter(gson);
    }
    if (GameProgressRewardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameProgressRewardData.typeAdapter(gson);
    }
    if (GameLevelReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameLevelReward.typeAdapter(gson);
    }
    if (ProgressReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProgressReward.typeAdapter(gson);
    }
    if (GameLevelResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameLevelResponse.typeAdapter(gson);
    }
    // Example: Gson.fromJson(json, WebEvent.class) calls create with raw type WebEvent, which
    // fails every test above and is answered here with WebEvent.typeAdapter(gson).
    if (WebEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WebEvent.typeAdapter(gson);
    }
    if (ExistenceResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ExistenceResult.typeAdapter(gson);
    }
    if (ShareText.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShareText.typeAdapter(gson);
    }
    if (SchemeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SchemeInfo.typeAdapter(gson);
    }
    if (ShareInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShareInfo.typeAdapter(gson);
    }
    if (HintInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HintInfo.typeAdapter(gson);
    }
    if (InviteUserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InviteUserInfo.typeAdapter(gson);
    }
    if (CountResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountResult.typeAdapter(gson);
    }
    if (AmountResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AmountResult.typeAdapter(gson);
    }
    // Gson uses the one returned adapter for both toJson and fromJson, so request types such as
    // PagedUserRequest and UserRequest get their written form from here as well.
    if (PagedUserRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagedUserRequest.typeAdapter(gson);
    }
    if (UserProperty.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserProperty.typeAdapter(gson);
    }
    if (HashResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HashResult.typeAdapter(gson);
    }
    if (SelfUpdateParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SelfUpdateParam.typeAdapter(gson);
    }
    if (UserRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserRequest.typeAdapter(gson);
    }
    // FriendWithGameRecord is checked before UserInfo; if it ever subclassed UserInfo this order
    // keeps its own adapter, whereas the reverse order would hand it UserInfo's.
    if (FriendWithGameRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FriendWithGameRecord.typeAdapter(gson);
    }
    if (UserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserInfo.typeAdapter(gson);
    }
    if (FacebookFriend.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FacebookFriend.typeAdapter(gson);
    }
    if (FacebookUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FacebookUser.typeAdapter(gson);
    }
    if (GraphInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GraphInfo.typeAdapter(gson);
    }
    if (SimpleUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimpleUser.typeAdapter(gson);
    }
    // PagedFriends is matched by its raw class alone; if it holds a list of another listed model
    // class, that element type is resolved by a separate create call through the same Gson.
    if (PagedFriends.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagedFriends.typeAdapter(gson);
    }
    // A new type can be added after FriendRequest as long as it has no supertype earlier in the
    // chain, since the null return below must stay last.
    if (FriendRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FriendRequest.typeAdapter(gson);
    }
    // Null is the TypeAdapterFactory signal that this factory does not handle the type: Gson then
    // tries its remaining factories, so primitives, strings, collections and unlisted classes are
    // handled elsewhere.
    return null;
  }
}
