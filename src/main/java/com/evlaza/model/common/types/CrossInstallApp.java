/*
 * Immutable JSON value for one cross-install app: package id, scheme, click and impression URLs
 * and an AppMRec; VersionInfo carries a list of these.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CrossInstallApp {
    public static TypeAdapter<CrossInstallApp> typeAdapter(Gson gson) {
        return new AutoValue_CrossInstallApp.GsonTypeAdapter(gson);
    }

    @SerializedName("android_package_id")
    public abstract String androidPackageId();

    @SerializedName("android_scheme")
    public abstract String androidScheme();

    @SerializedName("click_url")
    public abstract String clickUrl();

    public abstract AppMRec mrec();

    @SerializedName("imp_url")
    public abstract String impUrl();
}
