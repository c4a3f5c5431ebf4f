/* Part of the stand-in API server (see StubServer): regions, the discover and meet lists, profiles. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Discover {
    private final State state;

    Discover(State state) {
        this.state = state;
    }

    void register(Map<String, Function<StubServer.Request, Object>> routes) {
        routes.put("/discover/regions", this::regions);
        routes.put("/discover/list", request -> State.page(inRegion(request), request));
        routes.put("/discover/detail", this::detail);
        routes.put("/discover/collect", this::collect);
        routes.put("/meet/all", request -> State.page(inRegion(request), request));
        routes.put("/meet/hot", request -> State.page(hot(request, true), request));
        routes.put("/user/recommend", request -> State.page(hot(request, false), request));
    }

    private Object regions(StubServer.Request request) {
        JsonObject data = new JsonObject();
        data.add("regions", state.seed.has("regions") ? state.seed.get("regions").deepCopy() : new JsonArray());
        return data;
    }

    /** The users the signed-in user may meet in the region asked for (all regions when none is). */
    private List<JsonObject> inRegion(StubServer.Request request) {
        String region = request.str("region_code");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : state.visible(request.me())) {
            if (region.isEmpty() || region.equals(string(State.profile(user), "region_code"))) {
                list.add(user);
            }
        }
        return list;
    }

    /** The region's users by hot value, highest first; onlyHot leaves out those with none. */
    private List<JsonObject> hot(StubServer.Request request, boolean onlyHot) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : inRegion(request)) {
            if (!onlyHot || hotValue(user) > 0) {
                list.add(user);
            }
        }
        list.sort((a, b) -> Integer.compare(hotValue(b), hotValue(a)));
        return list;
    }

    private Object detail(StubServer.Request request) {
        JsonObject user = state.view(request.num("uid"), request.me());
        JsonObject profile = State.profile(user);
        JsonObject detail = new JsonObject();
        detail.add("user", user);
        JsonArray media = new JsonArray();
        // an uploaded avatar is the profile's first picture
        if (user.has("avatar_id") && !string(user, "avatar_url").isEmpty()) {
            JsonObject image = new JsonObject();
            image.add("id", user.get("avatar_id"));
            image.add("img_url", user.get("avatar_url"));
            JsonObject avatar = new JsonObject();
            avatar.add("id", user.get("avatar_id"));
            avatar.addProperty("type", 1);
            avatar.addProperty("status", 1);
            avatar.add("image", image);
            media.add(avatar);
        }
        if (profile.has("pic_videos")) {
            media.addAll(profile.getAsJsonArray("pic_videos").deepCopy());
        }
        detail.add("pic_video_list", media);
        JsonObject data = new JsonObject();
        data.add("discover_detail", detail);
        return data;
    }

    /** The users of one collection of the seed data. */
    private Object collect(StubServer.Request request) {
        long me = request.me();
        JsonArray collections = state.seed.has("collections") ? state.seed.getAsJsonArray("collections") : new JsonArray();
        for (JsonElement element : collections) {
            JsonObject collection = element.getAsJsonObject();
            if (collection.get("id").getAsLong() == request.num("id")) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement uid : collection.getAsJsonArray("uids")) {
                    if (uid.getAsLong() != me && !state.isBlocked(me, uid.getAsLong())) {
                        list.add(state.view(uid.getAsLong(), me));
                    }
                }
                return State.page(list, request);
            }
        }
        throw new StubServer.ApiError(404, "No such collection");
    }

    private static int hotValue(JsonObject user) {
        JsonObject profile = State.profile(user);
        return profile.has("hot_value") ? profile.get("hot_value").getAsInt() : 0;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }
}
