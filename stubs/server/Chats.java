/*
 * Part of the stand-in server (see StubServer): one-to-one chat over the socket. Messages are kept
 * per user pair; each user has their own view of a conversation (its key is the other user's uid,
 * unread count, removed flag, messages cleared up to an id). A sent message is pushed to the other
 * user's connections and to the sender's other connections as "snap.sync".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Chats {
    private final State state;
    private final SocketServer socket;
    /** Every message in the order sent: id, from_uid, to_uid, type, content, json_content, create_time. */
    private final List<JsonObject> snaps = new ArrayList<>();
    /** Each user's view of a conversation, by "owner/peer". */
    private final Map<String, Conversation> conversations = new HashMap<>();
    private long nextSnapId = 1;

    /** A conversation as its owner sees it. */
    private static class Conversation {
        final long owner;
        final long peer;
        boolean removed;
        int unread;
        long clearedThrough;
        long updateTime;

        Conversation(long owner, long peer) {
            this.owner = owner;
            this.peer = peer;
        }
    }

    Chats(State state, SocketServer socket) {
        this.state = state;
        this.socket = socket;
    }

    void register() {
        socket.register("snap.send", this::send);
        socket.register("snap.read", (from, body) -> {
            Conversation conversation = conversations.get(from.uid + "/" + SocketServer.json(body).get("chatbox_id").getAsLong());
            if (conversation != null) conversation.unread = 0;
            return new JsonObject();
        });
        socket.register("chatbox.remove", this::remove);
        socket.register("snap.clear", this::clear);
        socket.register("chat.sync", (from, body) -> sync(from.uid));
    }

    private Conversation conversation(long owner, long peer) {
        return conversations.computeIfAbsent(owner + "/" + peer, k -> new Conversation(owner, peer));
    }

    /** Stores the message, answers it to the sender and pushes it to both users' other connections. */
    private Object send(SocketServer.Connection from, byte[] body) {
        JsonObject request = SocketServer.json(body);
        long me = from.uid;
        long peer = state.user(request.get("chatbox_id").getAsLong()).get("uid").getAsLong();
        if (peer == me) {
            throw new StubServer.ApiError(400, "You can't message yourself");
        }
        if (state.isBlocked(me, peer)) {
            throw new StubServer.ApiError(403, "You can't message this user");
        }
        JsonObject snap = new JsonObject();
        snap.addProperty("id", nextSnapId++);
        snap.addProperty("from_uid", me);
        snap.addProperty("to_uid", peer);
        snap.add("type", request.get("type"));
        snap.add("content", request.get("content"));
        snap.add("json_content", request.get("json_content"));
        snap.addProperty("create_time", System.currentTimeMillis());
        snaps.add(snap);

        Conversation mine = conversation(me, peer);
        mine.removed = false;
        mine.updateTime = snap.get("create_time").getAsLong();
        Conversation theirs = conversation(peer, me);
        theirs.removed = false;
        theirs.unread++;
        theirs.updateTime = mine.updateTime;

        byte[] toPeer = SocketServerFrames.packet(3, 0, "snap.sync", 0, "", syncOf(theirs, snap));
        for (SocketServer.Connection connection : socket.connectionsOf(peer)) {
            connection.send(toPeer);
        }
        JsonObject answer = syncOf(mine, snap);
        byte[] toMe = SocketServerFrames.packet(3, 0, "snap.sync", 0, "", answer);
        for (SocketServer.Connection connection : socket.connectionsOf(me)) {
            if (connection != from) connection.send(toMe);
        }
        return answer;
    }

    /** Takes the conversations off the user's list; answers them as they now are. */
    private Object remove(SocketServer.Connection from, byte[] body) {
        JsonArray boxes = new JsonArray();
        for (JsonElement id : SocketServer.json(body).getAsJsonArray("chatbox_ids")) {
            Conversation conversation = conversations.get(from.uid + "/" + id.getAsLong());
            if (conversation != null) {
                conversation.removed = true;
                conversation.unread = 0;
                boxes.add(box(conversation));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("chatboxes", boxes);
        return answer;
    }

    /** The user no longer sees the messages sent so far in the conversation. */
    private Object clear(SocketServer.Connection from, byte[] body) {
        Conversation conversation = conversations.get(from.uid + "/" + SocketServer.json(body).get("chatbox_id").getAsLong());
        if (conversation == null) return new JsonObject();
        for (JsonObject snap : between(conversation.owner, conversation.peer, 0)) {
            conversation.clearedThrough = Math.max(conversation.clearedThrough, snap.get("id").getAsLong());
        }
        return new JsonObject();
    }

    /** The user's listed conversations with someone not blocked, and their messages. */
    private Object sync(long me) {
        JsonArray boxes = new JsonArray();
        JsonArray list = new JsonArray();
        for (Conversation conversation : conversations.values()) {
            if (conversation.owner != me || conversation.removed || state.isBlocked(me, conversation.peer)) continue;
            boxes.add(box(conversation));
            for (JsonObject snap : between(me, conversation.peer, conversation.clearedThrough)) {
                list.add(snapFor(me, snap));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("chatboxes", boxes);
        answer.add("snaps", list);
        return answer;
    }

    /** The messages between a and b after the id, oldest first. */
    private List<JsonObject> between(long a, long b, long after) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject snap : snaps) {
            long fromUid = snap.get("from_uid").getAsLong();
            long toUid = snap.get("to_uid").getAsLong();
            if (snap.get("id").getAsLong() > after && (fromUid == a && toUid == b || fromUid == b && toUid == a)) {
                found.add(snap);
            }
        }
        return found;
    }

    private JsonObject syncOf(Conversation conversation, JsonObject snap) {
        JsonArray boxes = new JsonArray();
        boxes.add(box(conversation));
        JsonArray list = new JsonArray();
        list.add(snapFor(conversation.owner, snap));
        JsonObject sync = new JsonObject();
        sync.add("chatboxes", boxes);
        sync.add("snaps", list);
        return sync;
    }

    /** The conversation as its owner's app stores it, both users included. */
    private JsonObject box(Conversation conversation) {
        JsonObject box = new JsonObject();
        box.addProperty("id", conversation.peer);
        box.addProperty("type", 0);
        box.addProperty("weight", conversation.removed ? -1 : 0);
        box.addProperty("update_time", conversation.updateTime);
        box.addProperty("unread_count", conversation.unread);
        JsonArray users = new JsonArray();
        users.add(state.view(conversation.owner, conversation.owner));
        users.add(state.view(conversation.peer, conversation.owner));
        box.add("users", users);
        List<JsonObject> visible = between(conversation.owner, conversation.peer, conversation.clearedThrough);
        if (!visible.isEmpty()) {
            box.add("last_snap", snapFor(conversation.owner, visible.get(visible.size() - 1)));
        }
        return box;
    }

    /** A message as the owner's app stores it: in the conversation keyed by the other user. */
    private static JsonObject snapFor(long owner, JsonObject snap) {
        JsonObject copy = snap.deepCopy();
        long fromUid = snap.get("from_uid").getAsLong();
        copy.addProperty("chatbox_id", fromUid == owner ? snap.get("to_uid").getAsLong() : fromUid);
        copy.remove("to_uid");
        return copy;
    }
}
