/*
 * Part of the stand-in server (see StubServer): the app's socket. Length-prefixed
 * Club9Object.Packet frames over TCP on 127.0.0.1; a connection becomes its user's by the auth of
 * a session that the HTTP side issued. Who is connected is who is online; requests are answered
 * and pushes routed between the connected users.
 */
package server;

import com.auvchat.proto.club9.Club9Object;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

class SocketServer {
    private final State state;
    private final ServerSocket listener;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** Who wants each uid's status changes pushed. */
    private final Map<Long, Set<Connection>> watchers = new HashMap<>();

    /** A handler answers a request's body for a connection: the answer's JSON or protobuf bytes. */
    interface Handler {
        Object handle(Connection from, byte[] body);
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    SocketServer(State state) throws IOException {
        this.state = state;
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        handlers.put("auth", this::auth);
        handlers.put("ping", (from, body) -> new JsonObject());
        handlers.put("online.subscribe", (from, body) -> statuses(from, json(body), true));
        handlers.put("online.query", (from, body) -> statuses(from, json(body), false));
        Thread accept = new Thread(this::acceptLoop, "stub-socket-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    void register(String cmd, Handler handler) {
        handlers.put(cmd, handler);
    }

    void stop() throws IOException {
        listener.close();
        for (Connection connection : connections) {
            connection.close();
        }
    }

    /** The connections of a user; empty when offline. */
    List<Connection> connectionsOf(long uid) {
        List<Connection> found = new ArrayList<>();
        for (Connection connection : connections) {
            if (connection.uid == uid) found.add(connection);
        }
        return found;
    }

    boolean isOnline(long uid) {
        return !connectionsOf(uid).isEmpty();
    }

    /** Pushes to every connection of uid. */
    void push(long uid, String cmd, Object body) {
        for (Connection connection : connectionsOf(uid)) {
            connection.send(SocketServerFrames.packet(3, 0, cmd, 0, "", body));
        }
    }

    private void acceptLoop() {
        try {
            while (true) {
                Connection connection = new Connection(listener.accept());
                connections.add(connection);
                Thread reader = new Thread(connection::readLoop, "stub-socket-conn");
                reader.setDaemon(true);
                reader.start();
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    private Object auth(Connection from, byte[] body) {
        long uid = state.uidOfSession(json(body).get("session").getAsString());
        if (uid == 0) {
            throw new StubServer.ApiError(401, "Please log in again");
        }
        from.uid = uid;
        statusChanged(uid);
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", uid);
        answer.addProperty("auth_type", 2);
        return answer;
    }

    private Object statuses(Connection from, JsonObject request, boolean watch) {
        JsonArray list = new JsonArray();
        for (JsonElement uid : request.getAsJsonArray("uids")) {
            if (watch) watchers.computeIfAbsent(uid.getAsLong(), k -> new HashSet<>()).add(from);
            list.add(status(uid.getAsLong()));
        }
        JsonObject answer = new JsonObject();
        answer.add("statuses", list);
        return answer;
    }

    JsonObject status(long uid) {
        JsonObject status = new JsonObject();
        status.addProperty("uid", uid);
        status.addProperty("online", isOnline(uid));
        status.addProperty("on_call", state.busyUids.contains(uid));
        return status;
    }

    /** Tells the watchers of uid its new status. */
    void statusChanged(long uid) {
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(status(uid));
        answer.add("statuses", list);
        for (Connection watcher : watchers.getOrDefault(uid, new HashSet<>())) {
            watcher.send(SocketServerFrames.packet(3, 0, "online.status", 0, "", answer));
        }
    }

    static JsonObject json(byte[] body) {
        JsonObject parsed = StubServer.GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        return parsed == null ? new JsonObject() : parsed;
    }

    /** One client's connection; uid is 0 until its auth. */
    class Connection {
        private final Socket socket;
        private final DataOutputStream out;
        volatile long uid;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void readLoop() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    byte[] frame = new byte[in.readInt()];
                    in.readFully(frame);
                    answer(Club9Object.Packet.parseFrom(frame));
                }
            } catch (IOException closed) {
                // the client went away
            } finally {
                close();
            }
        }

        private void answer(Club9Object.Packet request) {
            Handler handler = handlers.get(request.getCmd());
            byte[] reply;
            synchronized (state) {
                if (handler == null) {
                    reply = SocketServerFrames.packet(2, request.getSeq(), request.getCmd(), 404, "no such command", null);
                } else if (uid == 0 && !request.getCmd().equals("auth") && !request.getCmd().equals("ping")) {
                    reply = SocketServerFrames.packet(2, request.getSeq(), request.getCmd(), 401, "Please log in again", null);
                } else {
                    try {
                        Object body = handler.handle(this, request.getBody().toByteArray());
                        reply = SocketServerFrames.packet(2, request.getSeq(), request.getCmd(), 0, "", body);
                    } catch (StubServer.ApiError e) {
                        reply = SocketServerFrames.packet(2, request.getSeq(), request.getCmd(), e.code, e.getMessage(), null);
                    }
                }
            }
            send(reply);
        }

        void send(byte[] packet) {
            try {
                synchronized (out) {
                    out.writeInt(packet.length);
                    out.write(packet);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (!connections.remove(this)) return;
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            synchronized (state) {
                for (Set<Connection> set : watchers.values()) set.remove(this);
                if (uid != 0) statusChanged(uid);
            }
        }
    }
}
