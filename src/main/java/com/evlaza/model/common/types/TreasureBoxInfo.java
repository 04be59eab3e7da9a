/*
 * JSON value for a treasure box at a given position, with an int status and the list of RewardBean
 * items it holds; the list is required.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class TreasureBoxInfo {

    public static TypeAdapter<TreasureBoxInfo> typeAdapter(Gson gson) {
        return new AutoValue_TreasureBoxInfo.GsonTypeAdapter(gson);
    }

    public abstract int position();

    public abstract int status();

    public abstract List<RewardBean> rewards();
}
