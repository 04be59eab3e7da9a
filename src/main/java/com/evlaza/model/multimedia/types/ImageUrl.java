/*
 * Holds a single image URL that Gson maps from the img_url key and exposes through a getter.
 */
package com.evlaza.model.multimedia.types;

import com.google.gson.annotations.Expose;

public class ImageUrl {

    @Expose
    String img_url;

    public ImageUrl(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }
}
