package com.jalvino.app.data;

/** A product with the ways it can be paid. */
public class PayDetailResp {
    private PayMode option;

    public PayMode getOption() {
        return option;
    }
}
