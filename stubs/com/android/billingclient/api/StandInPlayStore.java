/*
 * Stand-in only (no such class in Play Billing): the stand-in Play store's catalog. It lists the
 * products of the seed that the stand-in server sells from (StubServer.DEFAULT_SEED, by
 * google_prod_id) at their own price and currency, as the store's console would hold them;
 * putProduct lists a product at another price. A product in neither is not listed.
 */
package com.android.billingclient.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import server.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class StandInPlayStore {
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

    /** The product's listing, or null for one the store does not list. */
    static synchronized SkuDetails lookup(String productId, String type) {
        SkuDetails put = CATALOG.get(productId);
        if (put != null) {
            return put;
        }
        for (JsonElement element : seedProducts()) {
            JsonObject product = element.getAsJsonObject();
            if (productId.equals(product.get("google_prod_id").getAsString())) {
                return listing(productId, type, Math.round(product.get("price").getAsDouble() * 1_000_000d),
                        product.get("currency").getAsString(), product.get("name").getAsString());
            }
        }
        return null;
    }

    private static JsonArray seedProducts() {
        try {
            return JsonParser.parseString(Files.readString(StubServer.DEFAULT_SEED.toPath())).getAsJsonObject()
                    .getAsJsonArray("products");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
