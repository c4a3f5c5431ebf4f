package com.jalvino.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The BANNER_LIST entry of the server's configs. */
public class ConfigsBannerResp {
    @SerializedName("BANNER_LIST")
    private List<BannerDetailData> bannerList;

    public List<BannerDetailData> getBannerList() {
        return bannerList;
    }
}
