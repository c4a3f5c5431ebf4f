package com.jalvino.app.data;

/** The rewarded ads of today: coins per ad, views left and the token that the next reward needs. */
public class AdsData {
    private int reward_coins;
    private int remain_times;
    private String token;

    public int getReward_coins() {
        return reward_coins;
    }

    public int getRemain_times() {
        return remain_times;
    }

    public String getToken() {
        return token;
    }
}
