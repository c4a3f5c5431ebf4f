/* Part of the stand-in API server (see StubServer): login, the profile and user info. */
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

class Accounts {
    private final State state;

    Accounts(State state) {
        this.state = state;
    }

    void register(Map<String, Function<StubServer.Request, Object>> routes) {
        routes.put("/login/config", request -> state.seed.get("login_config"));
        routes.put("/login/quick", this::quickLogin);
        routes.put("/login/user", this::userLogin);
        routes.put("/login/third_party", this::thirdPartyLogin);
        routes.put("/user/fill_profile", this::fillProfile);
        routes.put("/user/info", request -> userData(state.view(request.num("uid"), request.uid)));
        routes.put("/user/no_disturb", this::noDisturb);
    }

    /** The same device gets the same user back. */
    private Object quickLogin(StubServer.Request request) {
        JsonObject client = StubServer.GSON.fromJson(request.str("client_info"), JsonObject.class);
        String device = client == null || !client.has("device_id") ? "" : client.get("device_id").getAsString();
        if (device.isEmpty()) {
            throw new StubServer.ApiError(1002, "Unknown device");
        }
        Long uid = state.devices.get(device);
        if (uid == null) {
            uid = state.newUser();
            state.devices.put(device, uid);
        }
        return login(uid);
    }

    private Object userLogin(StubServer.Request request) {
        JsonObject account = state.accounts.get(request.str("account"));
        if (account == null || !account.get("pwd").getAsString().equals(request.str("pwd"))) {
            throw new StubServer.ApiError(1001, "Wrong ID or password");
        }
        return login(account.get("uid").getAsLong());
    }

    /** A token signs in the user it was first seen with; an unknown one makes a new user. */
    private Object thirdPartyLogin(StubServer.Request request) {
        String token = request.str("token");
        if (token.isEmpty()) {
            throw new StubServer.ApiError(1003, "Sign-in failed");
        }
        String key = request.str("login_type") + ":" + token;
        Long uid = state.thirdPartyTokens.get(key);
        if (uid == null) {
            uid = state.newUser();
            state.thirdPartyTokens.put(key, uid);
        }
        return login(uid);
    }

    private Object login(long uid) {
        JsonObject user = state.user(uid);
        if (user.has("banned") && user.get("banned").getAsBoolean()) {
            throw new StubServer.ApiError(9040, "This account has been suspended for breaking the community rules.");
        }
        JsonObject data = userData(user);
        data.addProperty("session", state.newSession(uid));
        data.addProperty("secret", UUID.randomUUID().toString());
        return data;
    }

    private Object fillProfile(StubServer.Request request) {
        JsonObject user = state.user(request.me());
        String avatarUrl = request.num("avatar_id") != 0 ? Uploads.url(state, request.num("avatar_id")) : "";
        user.addProperty("birthday", request.str("birthday"));
        user.addProperty("gender", request.num("gender"));
        if (!request.str("nick_name").trim().isEmpty()) {
            user.addProperty("nick_name", request.str("nick_name").trim());
        }
        if (request.num("avatar_id") != 0) {
            user.addProperty("avatar_id", request.num("avatar_id"));
            user.addProperty("avatar_url", avatarUrl);
        }
        return userData(user);
    }

    /** Stores the signed-in user's no-disturb mode (1 on, 0 off) in the profile. */
    private Object noDisturb(StubServer.Request request) {
        State.profile(state.user(request.me())).addProperty("no_disturb", request.num("no_disturb"));
        JsonObject data = new JsonObject();
        data.addProperty("no_disturb", request.num("no_disturb"));
        return data;
    }

    private static JsonObject userData(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("user", user.deepCopy());
        return data;
    }
}
