package com.jalvino.app.data;

/** One change of an account: what it was for, the amount (negative when spent) and when. */
public class UserAccountTrans {
    private String info;
    private float amount;
    private long create_time;
    private Extend extend;

    public String getInfo() {
        return info;
    }

    public float getAmount() {
        return amount;
    }

    public long getCreate_time() {
        return create_time;
    }

    public Extend getExtend() {
        return extend;
    }

    /** The gift it paid for, and for a call its length in seconds. */
    public static class Extend {
        private String gift_icon;
        private int duration;

        public String getGift_icon() {
            return gift_icon;
        }

        public int getDuration() {
            return duration;
        }
    }
}
