/*
 * Part of the stand-in API server (see StubServer): rewarded ads. Each user may be rewarded for
 * ads.daily_times ads a day (in the time zone the app sends); each reward adds ads.reward_coins to
 * the user's coins and must bring the token of the last answer, so one ad is rewarded once.
 */
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;

class Ads {
    private final State state;

    Ads(State state) {
        this.state = state;
    }

    void register(Map<String, Function<StubServer.Request, Object>> routes) {
        routes.put("/ads/info", request -> seeAd(request.me(), day(request)));
        routes.put("/ads/reward", this::reward);
    }

    private Object reward(StubServer.Request request) {
        long me = request.me();
        String day = day(request);
        if (!request.str("token").equals(state.adTokens.get(me))) {
            throw new StubServer.ApiError(1201, "This reward is not valid");
        }
        if (remaining(me, day) <= 0) {
            throw new StubServer.ApiError(1202, "No more rewarded videos today");
        }
        state.adViews.merge(me + "/" + day, 1, Integer::sum);
        JsonObject user = state.user(me);
        if (!user.has("extend")) {
            user.add("extend", new JsonObject());
        }
        JsonObject extend = user.getAsJsonObject("extend");
        float balance = extend.has("balance") ? extend.get("balance").getAsFloat() : 0;
        extend.addProperty("balance", balance + config().get("reward_coins").getAsInt());
        state.adTokens.put(me, UUID.randomUUID().toString());
        return seeAd(me, day);
    }

    /** {see_ad: {reward_coins, remain_times, token}} */
    private Object seeAd(long uid, String day) {
        JsonObject seeAd = new JsonObject();
        seeAd.addProperty("reward_coins", config().get("reward_coins").getAsInt());
        seeAd.addProperty("remain_times", remaining(uid, day));
        seeAd.addProperty("token", state.adTokens.computeIfAbsent(uid, k -> UUID.randomUUID().toString()));
        JsonObject data = new JsonObject();
        data.add("see_ad", seeAd);
        return data;
    }

    private int remaining(long uid, String day) {
        return config().get("daily_times").getAsInt() - state.adViews.getOrDefault(uid + "/" + day, 0);
    }

    private JsonObject config() {
        return state.seed.getAsJsonObject("ads");
    }

    /** Today in the app's time zone (an unknown zone counts as GMT). */
    private static String day(StubServer.Request request) {
        return LocalDate.now(TimeZone.getTimeZone(request.str("tz")).toZoneId()).toString();
    }
}
