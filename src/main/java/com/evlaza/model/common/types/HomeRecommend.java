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

    public static HomeRecommend create(String desc1, String iconUrl1, String name1, String tag1, String toUrl1, boolean showBonusAnnotation1) {
        return new AutoValue_HomeRecommend(name1, desc1, tag1, iconUrl1, toUrl1, 0, 0, showBonusAnnotation1);
    }

    public static HomeRecommend more(String tag1, String toUrl1) {
        return create("", "", null, tag1, toUrl1, false);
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
