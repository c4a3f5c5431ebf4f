package com.jalvino.app.data;

/** The answer to a profile's discover detail. */
public class UserDiscoverResp {
    private UserDiscover discover_detail;

    public UserDiscover getDiscover_detail() {
        return discover_detail;
    }
}
