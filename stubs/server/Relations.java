/* Part of the stand-in API server (see StubServer): follows, blocks, reports, the liked list, gifts. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Relations {
    private final State state;

    Relations(State state) {
        this.state = state;
    }

    void register(Map<String, Function<StubServer.Request, Object>> routes) {
        routes.put("/user/follow", request -> follow(request, true));
        routes.put("/user/unfollow", request -> follow(request, false));
        routes.put("/user/block", request -> block(request, true));
        routes.put("/user/unblock", request -> block(request, false));
        routes.put("/user/report", this::report);
        routes.put("/user/liked", this::liked);
        routes.put("/user/gifts", this::gifts);
    }

    /** Answers the relation after the change, as the target's profile shows it to the user. */
    private Object follow(StubServer.Request request, boolean follow) {
        long me = request.me();
        long uid = state.user(request.num("uid")).get("uid").getAsLong();
        if (follow) {
            State.set(state.follows, me).add(uid);
        } else {
            State.set(state.follows, me).remove(uid);
        }
        JsonObject data = new JsonObject();
        data.add("follow", State.profile(state.view(uid, me)).get("follow"));
        return data;
    }

    /** A block ends the follows both ways; the blocked user leaves the lists and the chat. */
    private Object block(StubServer.Request request, boolean block) {
        long me = request.me();
        long uid = state.user(request.num("uid")).get("uid").getAsLong();
        if (block) {
            State.set(state.blocks, me).add(uid);
            State.set(state.follows, me).remove(uid);
            State.set(state.follows, uid).remove(me);
        } else {
            State.set(state.blocks, me).remove(uid);
        }
        JsonObject data = new JsonObject();
        data.addProperty("black", block ? 1 : 0);
        return data;
    }

    private Object report(StubServer.Request request) {
        JsonObject report = new JsonObject();
        report.addProperty("id", state.reports.size() + 1);
        report.addProperty("from", request.me());
        report.addProperty("uid", state.user(request.num("uid")).get("uid").getAsLong());
        report.addProperty("type", request.num("type"));
        report.addProperty("reason", request.str("reason"));
        report.addProperty("time", System.currentTimeMillis());
        state.reports.add(report);
        JsonObject data = new JsonObject();
        data.add("report_id", report.get("id"));
        return data;
    }

    /** The users the signed-in user follows, in the order followed. */
    private Object liked(StubServer.Request request) {
        long me = request.me();
        List<JsonObject> list = new ArrayList<>();
        for (long uid : State.set(state.follows, me)) {
            list.add(state.view(uid, me));
        }
        return State.page(list, request);
    }

    private Object gifts(StubServer.Request request) {
        JsonObject profile = State.profile(state.user(request.num("uid")).deepCopy());
        JsonObject data = new JsonObject();
        data.add("gifts", profile.has("gifts") ? profile.get("gifts").deepCopy() : new JsonArray());
        return data;
    }
}
