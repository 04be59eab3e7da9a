/*
 * Declares ShowVideo, holding a channel and an int success code. create builds instances directly,
 * and typeAdapter supplies the matching Gson adapter.
 */
package com.evlaza.games.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShowVideo {
  public static ShowVideo create(String channel, int isSuccess) {
    return new AutoValue_ShowVideo(channel, isSuccess);
  }
  public static TypeAdapter<ShowVideo> typeAdapter(Gson gson) {
    return new AutoValue_ShowVideo.GsonTypeAdapter(gson);
  }

  @SerializedName("channel") public abstract String channel();
  @SerializedName("isSuccess") public abstract int isSuccess();
}
