/* Part of the stand-in API server (see StubServer): its in-memory state, seeded from seed.json. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** Users in a call (their status says on_call). */
    final java.util.Set<Long> busyUids = new java.util.HashSet<>();
    private long nextUid = 1;
    /** Whom each user follows, in the order followed. */
    final Map<Long, Set<Long>> follows = new HashMap<>();
    /** Whom each user blocked. */
    final Map<Long, Set<Long>> blocks = new HashMap<>();
    /** Reports as users sent them. */
    final List<JsonObject> reports = new ArrayList<>();
    /** Each user's coupons. */
    final Map<Long, List<JsonObject>> coupons = new HashMap<>();
    /** Orders by id; nothing ever pays one. */
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    long nextOrderId = 1000001;
    /** Rewarded ads watched per user and day ("uid/yyyy-MM-dd"). */
    final Map<String, Integer> adViews = new HashMap<>();
    /** The token that each user's next ad reward must bring. */
    final Map<Long, String> adTokens = new HashMap<>();
    /** Uploaded pictures' bytes by id (see Uploads). */
    final Map<Long, byte[]> files = new HashMap<>();
    long nextFileId = 1;
    /** The server's own address, for the pages it links to. */
    String baseUrl = "";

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
        if (seed.has("follows")) {
            for (Map.Entry<String, JsonElement> follow : seed.getAsJsonObject("follows").entrySet()) {
                for (JsonElement uid : follow.getValue().getAsJsonArray()) {
                    set(follows, Long.parseLong(follow.getKey())).add(uid.getAsLong());
                }
            }
        }
        if (seed.has("coupons")) {
            for (Map.Entry<String, JsonElement> list : seed.getAsJsonObject("coupons").entrySet()) {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonElement coupon : list.getValue().getAsJsonArray()) {
                    mine.add(coupon.getAsJsonObject().deepCopy());
                }
                coupons.put(Long.parseLong(list.getKey()), mine);
            }
        }
    }

    static Set<Long> set(Map<Long, Set<Long>> map, long uid) {
        return map.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** Whether either user blocked the other. */
    boolean isBlocked(long a, long b) {
        return set(blocks, a).contains(b) || set(blocks, b).contains(a);
    }

    /** The seed names its own media files relative to the server; once its address is known, they get it. */
    void resolveSeedMedia() {
        seed.getAsJsonArray("gifts").forEach(gift -> resolveSeedMedia(gift.getAsJsonObject(), "icon"));
        for (JsonObject user : users.values()) {
            JsonObject profile = profile(user);
            for (JsonElement gift : profile.has("gifts") ? profile.getAsJsonArray("gifts") : new JsonArray()) {
                resolveSeedMedia(gift.getAsJsonObject(), "icon");
            }
            for (JsonElement media : profile.has("pic_videos") ? profile.getAsJsonArray("pic_videos") : new JsonArray()) {
                resolveSeedMedia(media.getAsJsonObject().getAsJsonObject("video"), "video_url");
                resolveSeedMedia(media.getAsJsonObject().getAsJsonObject("image"), "img_url");
            }
        }
    }

    private void resolveSeedMedia(JsonObject media, String key) {
        if (media != null && media.has(key) && !media.get(key).getAsString().isEmpty()
                && !media.get(key).getAsString().contains("://")) {
            media.addProperty(key, baseUrl + media.get(key).getAsString());
        }
    }

    /** The user's profile (extend.profile), made when it is missing. */
    static JsonObject profile(JsonObject user) {
        if (!user.has("extend")) {
            user.add("extend", new JsonObject());
        }
        JsonObject extend = user.getAsJsonObject("extend");
        if (!extend.has("profile")) {
            extend.add("profile", new JsonObject());
        }
        return extend.getAsJsonObject("profile");
    }

    /**
     * The user as the viewer sees it: follow is 1 when the viewer follows the user, 2 when the
     * user follows the viewer, 3 both; black is 1 when the viewer blocked the user; the profile's
     * age is in whole years from the birthday.
     */
    JsonObject view(long uid, long viewer) {
        JsonObject copy = user(uid).deepCopy();
        int follow = (set(follows, viewer).contains(uid) ? 1 : 0) | (set(follows, uid).contains(viewer) ? 2 : 0);
        int black = set(blocks, viewer).contains(uid) ? 1 : 0;
        JsonObject profile = profile(copy);
        profile.addProperty("follow", follow);
        profile.addProperty("black", black);
        profile.addProperty("black_me", set(blocks, uid).contains(viewer) ? 1 : 0);
        String birthday = copy.has("birthday") ? copy.get("birthday").getAsString() : "";
        profile.addProperty("age", birthday.isEmpty() ? 0 : Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        copy.addProperty("follow", follow);
        copy.addProperty("black", black);
        return copy;
    }

    /** The other users the viewer may meet: neither blocked the other, in uid order. */
    List<JsonObject> visible(long viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (long uid : users.keySet()) {
            if (uid != viewer && !isBlocked(viewer, uid)) {
                list.add(view(uid, viewer));
            }
        }
        return list;
    }

    /** One page of the list: {records, has_more, page}, the page's number counted from 1. */
    static JsonObject page(List<JsonObject> list, StubServer.Request request) {
        int page = (int) Math.max(1, request.num("page"));
        int count = request.num("count") > 0 ? (int) request.num("count") : 20;
        int from = Math.min(list.size(), (page - 1) * count);
        int to = Math.min(list.size(), from + count);
        JsonObject data = new JsonObject();
        data.add("records", StubServer.GSON.toJsonTree(list.subList(from, to)));
        data.addProperty("has_more", to < list.size());
        data.addProperty("page", page);
        return data;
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
