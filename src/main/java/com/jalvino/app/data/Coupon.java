package com.jalvino.app.data;

/** A coupon of the user; type 1 is a chat call experience card worth diamond_amount. */
public class Coupon {
    private long id;
    private int type;
    private int diamond_amount;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getDiamond_amount() {
        return diamond_amount;
    }
}
