/* Part of the stand-in API server (see StubServer): the app's settings, configs and system notices. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

class Configs {
    private final State state;

    Configs(State state) {
        this.state = state;
    }

    void register(Map<String, Function<StubServer.Request, Object>> routes) {
        routes.put("/config/app", request -> state.seed.get("app_config").deepCopy());
        routes.put("/config/list", this::configs);
        routes.put("/notify/sys_latest", this::sysLatest);
    }

    /** The seed's configs named in keys (comma separated); unknown names are left out. */
    private Object configs(StubServer.Request request) {
        JsonObject data = new JsonObject();
        for (String key : request.str("keys").split(",")) {
            if (state.seed.getAsJsonObject("configs").has(key)) {
                data.add(key, state.seed.getAsJsonObject("configs").get(key).deepCopy());
            }
        }
        return data;
    }

    /** The newest system notice and how many there are; none gives no data. */
    private Object sysLatest(StubServer.Request request) {
        request.me();
        JsonObject latest = null;
        int count = 0;
        for (JsonElement element : state.seed.getAsJsonArray("sys_notices")) {
            JsonObject notice = element.getAsJsonObject();
            count++;
            if (latest == null || notice.get("create_time").getAsLong() > latest.get("create_time").getAsLong()) {
                latest = notice;
            }
        }
        if (latest == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("category", 0);
        data.add("title", latest.get("title"));
        data.addProperty("unread_count", count);
        data.add("update_time", latest.get("create_time"));
        data.add("sys_notify", latest.deepCopy());
        data.addProperty("snap_type", 1);
        return data;
    }
}
