package com.jalvino.app.data;

import java.util.List;

/** The products on sale: the VIP plans and the recharge offers of the pop-ups. */
public class AllPayOptions {
    private List<CoinChargeData> vip;
    private List<CoinChargeData> popup;

    public List<CoinChargeData> getVip() {
        return vip;
    }

    public List<CoinChargeData> getPopup() {
        return popup;
    }
}
