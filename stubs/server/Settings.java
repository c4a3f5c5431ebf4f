/* Part of the stand-in API server (see StubServer): what the settings screen reads and changes. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Settings {
    private final State state;

    Settings(State state) {
        this.state = state;
    }

    void register(Map<String, Function<StubServer.Request, Object>> routes) {
        routes.put("/user/block_list", this::blockList);
        routes.put("/user/disable", this::disable);
    }

    /** The users the signed-in user blocked, in the order blocked. */
    private Object blockList(StubServer.Request request) {
        long me = request.me();
        List<JsonObject> list = new ArrayList<>();
        for (long uid : State.set(state.blocks, me)) {
            list.add(state.view(uid, me));
        }
        return State.page(list, request);
    }

    /** Deletes the signed-in user: gone from every list, and no login reaches them again. */
    private Object disable(StubServer.Request request) {
        Long me = request.me();
        state.users.remove(me);
        state.accounts.values().removeIf(account -> account.get("uid").getAsLong() == me);
        state.devices.values().removeIf(me::equals);
        state.thirdPartyTokens.values().removeIf(me::equals);
        state.follows.remove(me);
        state.blocks.remove(me);
        state.follows.values().forEach(set -> set.remove(me));
        state.blocks.values().forEach(set -> set.remove(me));
        return new JsonObject();
    }
}
