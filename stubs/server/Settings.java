/*
 * Part of the stand-in API server (see StubServer): what the settings screen reads and changes, and
 * the plain agreement pages it links to.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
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

    /** The pages that the terms line, Settings and the VIP page open: agreement/user and agreement/privacy. */
    static void agreement(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String title = path.equals("/agreement/user") ? "User Agreement" : path.equals("/agreement/privacy") ? "Privacy Policy" : null;
        byte[] body = (title == null ? "no such page" : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>This test server stands in for the app's servers; the real "
                + title.toLowerCase() + " is not part of it.</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", title == null ? "text/plain" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(title == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
