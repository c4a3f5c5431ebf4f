/* Part of the stand-in API server (see StubServer): its in-memory state, seeded from seed.json. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class State {
    final JsonObject seed;
    /** Users by uid, in the API's user shape. */
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    /** Account logins ("+" and the id) to their password and uid. */
    final Map<String, JsonObject> accounts = new HashMap<>();
    final Map<String, Long> devices = new HashMap<>();
    final Map<String, Long> thirdPartyTokens = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private long nextUid = 1;

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement user : seed.getAsJsonArray("users")) {
            JsonObject copy = user.getAsJsonObject().deepCopy();
            long uid = copy.get("uid").getAsLong();
            users.put(uid, copy);
            nextUid = Math.max(nextUid, uid + 1);
        }
        for (Map.Entry<String, JsonElement> account : seed.getAsJsonObject("accounts").entrySet()) {
            accounts.put(account.getKey(), account.getValue().getAsJsonObject());
        }
    }

    JsonObject user(long uid) {
        JsonObject user = users.get(uid);
        if (user == null) {
            throw new StubServer.ApiError(404, "No such user");
        }
        return user;
    }

    /** A new user who has not filled in a profile yet. */
    long newUser() {
        long uid = nextUid++;
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("ucode", 100000 + uid);
        user.addProperty("nick_name", "User" + (100000 + uid));
        user.addProperty("gender", 0);
        user.addProperty("birthday", "");
        user.addProperty("avatar_url", "");
        users.put(uid, user);
        return uid;
    }

    String newSession(long uid) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, uid);
        return session;
    }

    long uidOfSession(String session) {
        Long uid = session == null ? null : sessions.get(session);
        return uid == null ? 0 : uid;
    }
}
