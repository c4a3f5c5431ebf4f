package com.jalvino.app.data;

/** A country or region of the region list, with the letter it sorts under. */
public class ProfileRegion {
    private String letter;
    private String name;
    private boolean popular;
    private String icon;
    private String code;

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    public boolean getPopular() {
        return popular;
    }

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }
}
