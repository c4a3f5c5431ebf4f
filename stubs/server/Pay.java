/*
 * Part of the stand-in API server (see StubServer): products, orders, accounts and coupons. An
 * order is made unpaid and stays so: no payment provider answers here, so no purchase completes,
 * and balances change only by the rules of the other routes (the ad reward).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Pay {
    private final State state;

    Pay(State state) {
        this.state = state;
    }

    void register(Map<String, Function<StubServer.Request, Object>> routes) {
        routes.put("/pay/options", this::options);
        routes.put("/pay/detail", this::detail);
        routes.put("/pay/create_order", this::createOrder);
        routes.put("/pay/check_page", this::checkPage);
        routes.put("/user/accounts", this::accounts);
        routes.put("/coupon/query", this::queryCoupons);
        routes.put("/coupon/claim", this::claimCoupon);
    }

    /** The products of each list of the seed's pay_options, by id. */
    private Object options(StubServer.Request request) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> list : state.seed.getAsJsonObject("pay_options").entrySet()) {
            JsonArray products = new JsonArray();
            for (JsonElement id : list.getValue().getAsJsonArray()) {
                products.add(product(id.getAsLong()));
            }
            data.add(list.getKey(), products);
        }
        return data;
    }

    private Object detail(StubServer.Request request) {
        JsonObject option = product(request.num("id"));
        option.addProperty("orderId", "");
        JsonObject data = new JsonObject();
        data.add("option", option);
        return data;
    }

    /** An unpaid order of the signed-in user for the product, to pay by one of its pay modes. */
    private Object createOrder(StubServer.Request request) {
        long me = request.me();
        JsonObject product = product(request.num("id"));
        JsonObject price = null;
        for (JsonElement element : product.getAsJsonArray("pay_mode_prices")) {
            if (element.getAsJsonObject().get("pay_mode").getAsLong() == request.num("pay_mode")) {
                price = element.getAsJsonObject();
            }
        }
        if (price == null) {
            throw new StubServer.ApiError(1301, "This payment method is not available");
        }
        long orderId = state.nextOrderId++;
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(orderId));
        order.addProperty("product_id", product.get("id").getAsString());
        order.addProperty("uid", me);
        order.addProperty("pay_mode", request.num("pay_mode"));
        order.addProperty("currency", price.get("currency").getAsString());
        order.addProperty("total_amount", price.get("price").getAsString());
        order.addProperty("google_prod_id", product.get("google_prod_id").getAsString());
        order.addProperty("jump_type", price.has("jump_type") ? price.get("jump_type").getAsString() : "");
        order.addProperty("check_page_url", request.num("pay_mode") == 4 ? ""
                : state.baseUrl + "pay/check_page?order_id=" + orderId);
        order.addProperty("extra", request.str("extra"));
        order.addProperty("status", "unpaid");
        state.orders.put(orderId, order);
        JsonObject data = new JsonObject();
        data.add("order", order.deepCopy());
        return data;
    }

    /** The page an order's payment opens: the order as it stands. */
    private Object checkPage(StubServer.Request request) {
        JsonObject order = state.orders.get(request.num("order_id"));
        if (order == null) {
            throw new StubServer.ApiError(404, "No such order");
        }
        return order.deepCopy();
    }

    /** Type 1 holds the coins (extend.balance), type 3 the diamonds (extend.diamond). */
    private Object accounts(StubServer.Request request) {
        long me = request.me();
        JsonObject extend = state.user(me).has("extend") ? state.user(me).getAsJsonObject("extend") : new JsonObject();
        JsonArray accounts = new JsonArray();
        accounts.add(account(me, 1, extend.has("balance") ? extend.get("balance").getAsFloat() : 0));
        accounts.add(account(me, 3, extend.has("diamond") ? extend.get("diamond").getAsFloat() : 0));
        JsonObject data = new JsonObject();
        data.add("accounts", accounts);
        return data;
    }

    private Object queryCoupons(StubServer.Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : state.coupons.getOrDefault(request.me(), new ArrayList<>())) {
            if (coupon.get("type").getAsLong() == request.num("type")) {
                list.add(coupon);
            }
        }
        return coupons(list);
    }

    /** Marks a coupon of the signed-in user as claimed (status 1). */
    private Object claimCoupon(StubServer.Request request) {
        for (JsonObject coupon : state.coupons.getOrDefault(request.me(), new ArrayList<>())) {
            if (coupon.get("id").getAsLong() == request.num("id")) {
                if (coupon.get("status").getAsInt() == 1) {
                    throw new StubServer.ApiError(1402, "This coupon was already claimed");
                }
                coupon.addProperty("status", 1);
                List<JsonObject> list = new ArrayList<>();
                list.add(coupon);
                return coupons(list);
            }
        }
        throw new StubServer.ApiError(404, "No such coupon");
    }

    private JsonObject product(long id) {
        for (JsonElement element : state.seed.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        throw new StubServer.ApiError(404, "No such product");
    }

    private static JsonObject account(long uid, int type, float amount) {
        JsonObject account = new JsonObject();
        account.addProperty("uid", uid);
        account.addProperty("type", type);
        account.addProperty("amount", amount);
        return account;
    }

    private static JsonObject coupons(List<JsonObject> list) {
        JsonObject data = new JsonObject();
        data.add("coupons", StubServer.GSON.toJsonTree(list));
        return data;
    }
}
