/*
 * Reply of the head-image upload, carrying the pic_url string that Gson maps from the JSON key of
 * the same name.
 */
package com.evlaza.model.multimedia.types;

import com.google.gson.annotations.Expose;

public class MediaUrl {
    @Expose
    String pic_url;

    public MediaUrl(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }
}
