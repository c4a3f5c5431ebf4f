/*
 * Stand-in only (no such class in Play Billing): the catalog of the stand-in Google Play store.
 * putProduct lists a product at a price (the same-process stand-in server or a test can fill it).
 * A product the app asks about that was not put is listed all the same, with the price its id ends
 * with read as cents ("vip_month_1999" -> US$19.99; "coins.4.99" -> US$4.99), or US$0.99 when the id
 * ends with no number. Purchases never complete.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInPlayStore {
    private static final Pattern TRAILING_PRICE = Pattern.compile("(\\d+(?:\\.\\d{1,2})?)$");
    private static final Map<String, SkuDetails> CATALOG = new LinkedHashMap<>();

    private StandInPlayStore() {
    }

    /** Lists productId at priceMicros (1 000 000 = one unit) in currencyCode (e.g. "USD"). */
    public static void putProduct(String productId, String type, long priceMicros, String currencyCode, String title) {
        SkuDetails details = details(productId, type, priceMicros, currencyCode, title);
        synchronized (CATALOG) {
            CATALOG.put(productId, details);
        }
    }

    public static void clear() {
        synchronized (CATALOG) {
            CATALOG.clear();
        }
    }

    /** The listing for productId: the one put, else one made from the id. */
    static SkuDetails lookup(String productId, String type) {
        synchronized (CATALOG) {
            SkuDetails put = CATALOG.get(productId);
            if (put != null) {
                return put;
            }
        }
        return details(productId, type, defaultPriceMicros(productId), "USD", productId);
    }

    static long defaultPriceMicros(String productId) {
        Matcher m = TRAILING_PRICE.matcher(productId);
        if (!m.find()) {
            return 990_000L;
        }
        String number = m.group(1);
        try {
            if (number.contains(".")) {
                return Math.round(Double.parseDouble(number) * 1_000_000d);
            }
            return Long.parseLong(number) * 10_000L;
        } catch (NumberFormatException e) {
            return 990_000L;
        }
    }

    private static SkuDetails details(String productId, String type, long priceMicros, String currencyCode, String title) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("type", type == null ? BillingClient.SkuType.INAPP : type);
            json.put("price", format(priceMicros, currencyCode));
            json.put("price_amount_micros", priceMicros);
            json.put("price_currency_code", currencyCode);
            json.put("title", title + " (Namiu)");
            json.put("description", title);
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String format(long priceMicros, String currencyCode) {
        String amount = String.format(Locale.US, "%.2f", priceMicros / 1_000_000d);
        return "USD".equals(currencyCode) ? "US$" + amount : currencyCode + " " + amount;
    }
}
