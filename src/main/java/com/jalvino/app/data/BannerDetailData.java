package com.jalvino.app.data;

/** A banner: its image and where a tap leads (type 0 a web page, type 1 a screen or scheme). */
public class BannerDetailData {
    private int type;
    private String image_url;
    private String scheme_url;

    public int getType() {
        return type;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getScheme_url() {
        return scheme_url;
    }
}
