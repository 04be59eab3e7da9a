package com.evlaza.games.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.evlaza.games.controller.web_view.types.AdChannelInfo;
import com.evlaza.games.controller.web_view.types.ImeiInfo;
import com.evlaza.games.controller.web_view.types.SmsMessageInfo;
import com.evlaza.games.model.NativeAdInfo;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.push.types.LocaleData;
import com.evlaza.games.widget.types.ChestReward;
import com.evlaza.games.widget.types.CommonUnityParams;
import com.evlaza.games.widget.types.GameEnvironment;
import com.evlaza.games.widget.types.GameTaskIntersTime;
import com.evlaza.games.widget.types.LevelReward;
import com.evlaza.games.widget.types.LuckyBagPositioned;
import com.evlaza.games.widget.types.ShowReward;
import com.evlaza.games.widget.types.ShowVideo;
import com.evlaza.games.widget.types.SortRewardInfo;
import com.evlaza.games.widget.types.ToggleBanner;

public final class AutoValueGson_GamesAutoGsonAdapterFactory extends GamesAutoGsonAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (AdChannelInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdChannelInfo.typeAdapter(gson);
    }
    if (ImeiInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImeiInfo.typeAdapter(gson);
    }
    if (SmsMessageInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmsMessageInfo.typeAdapter(gson);
    }
    if (NativeAdInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NativeAdInfo.typeAdapter(gson);
    }
    if (CustomPushContent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomPushContent.typeAdapter(gson);
    }
    if (LocaleData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocaleData.typeAdapter(gson);
    }
    if (ChestReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChestReward.typeAdapter(gson);
    }
    if (CommonUnityParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommonUnityParams.typeAdapter(gson);
    }
    if (GameEnvironment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameEnvironment.typeAdapter(gson);
    }
    if (GameTaskIntersTime.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameTaskIntersTime.typeAdapter(gson);
    }
    if (LevelReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LevelReward.typeAdapter(gson);
    }
    if (LuckyBagPositioned.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LuckyBagPositioned.typeAdapter(gson);
    }
    if (ShowReward.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShowReward.typeAdapter(gson);
    }
    if (ShowVideo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShowVideo.typeAdapter(gson);
    }
    if (SortRewardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SortRewardInfo.typeAdapter(gson);
    }
    if (ToggleBanner.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ToggleBanner.typeAdapter(gson);
    }
    return null;
  }
}
