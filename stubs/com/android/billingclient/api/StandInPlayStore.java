/*
 * Stand-in only (no such class in Play Billing): the stand-in Play store's catalog. putProduct lists
 * a product at a price. A product asked about that was not put is listed all the same, in US
 * dollars, at the price its id ends with, read as cents ("vip_month_1999" -> US$19.99) or as
 * dollars when it has a decimal point ("coins_4.99" -> US$4.99); US$0.99 when it ends with no number.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInPlayStore {
    private static final Pattern TRAILING_PRICE = Pattern.compile("(\\d+(?:\\.\\d{1,2})?)$");
    private static final Map<String, SkuDetails> CATALOG = new HashMap<>();

    private StandInPlayStore() {
    }

    /** Lists productId at priceMicros (1 000 000 to one unit) of currencyCode, e.g. "USD". */
    public static synchronized void putProduct(String productId, String type, long priceMicros, String currencyCode,
            String title) {
        CATALOG.put(productId, listing(productId, type, priceMicros, currencyCode, title));
    }

    public static synchronized void clear() {
        CATALOG.clear();
    }

    static synchronized SkuDetails lookup(String productId, String type) {
        SkuDetails put = CATALOG.get(productId);
        return put != null ? put : listing(productId, type, priceMicros(productId), "USD", productId);
    }

    private static long priceMicros(String productId) {
        Matcher m = TRAILING_PRICE.matcher(productId);
        if (!m.find()) {
            return 990_000L;
        }
        String number = m.group(1);
        if (number.contains(".")) {
            return Math.round(Double.parseDouble(number) * 1_000_000d);
        }
        return Long.parseLong(number) * 10_000L;
    }

    private static SkuDetails listing(String productId, String type, long priceMicros, String currencyCode, String title) {
        String amount = String.format(Locale.US, "%.2f", priceMicros / 1_000_000d);
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("type", type);
            json.put("price", "USD".equals(currencyCode) ? "US$" + amount : currencyCode + " " + amount);
            json.put("price_amount_micros", priceMicros);
            json.put("price_currency_code", currencyCode);
            json.put("title", title);
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
