package com.jalvino.app.data;

import java.util.HashMap;
import java.util.Map;

/** The orders still to be checked, by order id. */
public class PayCheckOrders {
    private Map<Long, PayCheckOrder> orders = new HashMap<>();

    public Map<Long, PayCheckOrder> getOrders() {
        return orders;
    }
}
