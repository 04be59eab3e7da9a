/*
 * JSON value for a home-screen recommendation row, keyed by its snake_case method names since no
 * @SerializedName is used. create builds an entry in code with zero play count and zero review
 * score, and more builds one from a tag and target URL through create with no bonus annotation.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HomeRecommend {
    public static TypeAdapter<HomeRecommend> typeAdapter(Gson gson) {
        return new AutoValue_HomeRecommend.GsonTypeAdapter(gson);
    }

    public static HomeRecommend create(String desc, String iconUrl, String name, String tag, String toUrl, boolean showBonusAnnotation) {
        return new AutoValue_HomeRecommend(name, desc, tag, iconUrl, toUrl, 0, 0, showBonusAnnotation);
    }

    public static HomeRecommend more(String tag, String toUrl) {
        // Passes empty strings and a null name.
        return create("", "", null, tag, toUrl, false);
    }

    @Nullable
    public abstract String desc();

    public abstract String icon_url();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String tag();

    public abstract String to_url();

    public abstract int played_count();

    public abstract int review_score();

    public abstract boolean show_bonus_annotation();
}
