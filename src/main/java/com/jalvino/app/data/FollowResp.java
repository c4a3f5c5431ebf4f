package com.jalvino.app.data;

/** The answer to a follow or unfollow: the relation now (1 I follow, 2 follows me, 3 both, 0 none). */
public class FollowResp {
    private int follow;

    public int getFollow() {
        return follow;
    }
}
