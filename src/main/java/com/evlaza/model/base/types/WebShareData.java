package com.evlaza.model.base.types;

/**
 * Share parameters sent by a game as JSON, read by Gson by field names.
 */
public class WebShareData {
    private String package_name;
    private String url;
    private String title;
    private String content;
    private String thumb_url;

    public String getPackage_name() {
        return package_name;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumb_url() {
        return thumb_url;
    }
}
