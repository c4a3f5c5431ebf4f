package com.jalvino.app.data;

/** The answer of the ads requests. */
public class AdsResp {
    private AdsData see_ad;

    public AdsData getSee_ad() {
        return see_ad;
    }
}
