package com.jalvino.app.data;

/** An order whose payment is still to be checked: its id, when it was made and its type. */
public class PayCheckOrder {
    private long order_id;
    private long time;
    private int order_type;

    public PayCheckOrder(long orderId, long time, int orderType) {
        this.order_id = orderId;
        this.time = time;
        this.order_type = orderType;
    }

    public long getOrder_id() {
        return order_id;
    }

    public long getTime() {
        return time;
    }

    public int getOrder_type() {
        return order_type;
    }
}
