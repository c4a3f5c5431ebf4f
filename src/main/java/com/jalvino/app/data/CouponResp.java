/*
 * Wraps the coupon list from the server and answers whether any coupon in it is a chat call
 * experience card; a null list counts as having none.
 */
package com.jalvino.app.data;

import java.util.List;

/** The user's coupons of the type asked for. */
public class CouponResp {
    public static final int TYPE_CHAT_CALL_EXPERIENCE_CARD = 1;
    private List<Coupon> coupons;

    public boolean hasChatCallExperienceCard() {
        if (coupons != null) {
            for (Coupon coupon : coupons) {
                if (coupon.getType() == TYPE_CHAT_CALL_EXPERIENCE_CARD) {
                    return true;
                }
            }
        }
        return false;
    }
}
