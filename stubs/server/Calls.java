/*
 * Part of the stand-in server (see StubServer): 1:1 calls, the random match and gifts over the
 * socket. A call moves through its states between its two connected users (0 ringing at the callee,
 * 1 ringing at the caller, 2 answered, 3 connected; then 4 timed out, 5 busy, 6 rejected,
 * 7 cancelled, 9 hung up with a bye_reason), each change pushed to both as "chat.call". A connected
 * call charges the callee's chat price per started minute from the caller's coins (extend.balance)
 * and ends when they no longer cover a minute; once connected, both users are in the call's media
 * channel (told to the RTC engine stand-in). Induced calls come from the server's side and play a
 * video instead of a camera. The match pairs two waiting users, each shown the other's first video
 * (the seed's own media files are served under media/); gifts cost their sender coins.
 */
package server;

import com.auvchat.proto.club9.Club9Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.InvalidProtocolBufferException;

import com.sun.net.httpserver.HttpExchange;

import io.agora.rtc2.RtcEngine;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class Calls {
    /** A call's answer code: no such call, or it has ended. */
    static final int CALL_GONE = 40001;
    static final int BALANCE_NOT_ENOUGH = 40002;
    static final int USER_OFFLINE = 40003;
    /** An unanswered call ends after this many seconds. */
    static final long RING_SECONDS = 60;
    static final long MINUTE_SECONDS = 60;

    private final State state;
    private final SocketServer socket;
    private final Map<Long, Call> calls = new HashMap<>();
    /** The connections waiting for a match; one that closes leaves. */
    private final Set<SocketServer.Connection> waitingForMatch = new LinkedHashSet<>();
    /** Call ids, which are also the media channels' names, are unique in the process. */
    private static long nextCallId = 1;
    private long nextBegId = 1;

    /** A call as the server keeps it; times in ms. */
    private static class Call {
        long id;
        long chatId;
        long from;
        long to;
        int media;
        int status;
        int byeReason;
        boolean induce;
        String induceVideo = "";
        int sourceType;
        int chatPrice;
        long deductionTime;
        int duration;
        long createdAt;
        long connectedAt;
        long chargedAt;
    }

    Calls(State state, SocketServer socket) {
        this.state = state;
        this.socket = socket;
    }

    void register() {
        socket.register("chat.call", this::operate);
        socket.register("gift.list", (from, body) -> giftList());
        socket.register("gift.send", this::sendGift);
        socket.register("gift.beg", this::begGift);
        socket.register("match.request", (from, body) -> requestMatch(from));
        socket.register("match.cancel", (from, body) -> {
            waitingForMatch.remove(from);
            return new JsonObject();
        });
        ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "stub-calls-clock");
            thread.setDaemon(true);
            return thread;
        });
        clock.scheduleWithFixedDelay(() -> {
            synchronized (state) {
                tick(System.currentTimeMillis());
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    private Object operate(SocketServer.Connection from, byte[] body) {
        Club9Call.ChatCallReq req;
        try {
            req = Club9Call.ChatCallReq.parseFrom(body);
        } catch (InvalidProtocolBufferException e) {
            throw new StubServer.ApiError(400, "Bad request");
        }
        if (req.getOpt() == 0) {
            return newCall(from.uid, req);
        }
        Call call = calls.get(req.getId());
        if (call == null || (call.from != from.uid && call.to != from.uid)) {
            return answer(CALL_GONE, "The call has ended", null, from.uid);
        }
        if (req.getOpt() == 9) {
            return answer(0, "", call, from.uid);
        }
        if (call.status >= 4) {
            return answer(CALL_GONE, "The call has ended", call, from.uid);
        }
        boolean byCaller = call.from == from.uid;
        switch (req.getOpt()) {
            case 2:
            case 7:
                end(call, 6, req.getRejectReason());
                break;
            case 3:
                if (!byCaller && call.status <= 1) {
                    change(call, call.induce ? 3 : 2);
                }
                break;
            case 4:
                if (byCaller && call.status == 2) {
                    connect(call, System.currentTimeMillis());
                }
                break;
            case 5:
                if (byCaller && call.status < 3) {
                    end(call, 7, 0);
                }
                break;
            case 8:
                if (call.induce) {
                    call.duration = req.getDuration();
                }
                end(call, 9, byCaller ? 5 : 6);
                break;
            case 10:
                if (call.status != 3) {
                    return answer(CALL_GONE, "The call has ended", call, from.uid);
                }
                break;
            default:
                throw new StubServer.ApiError(400, "Bad request");
        }
        return answer(0, "", call, from.uid);
    }

    /** A call from uid to the request's subscriber, ringing if the callee can take it. */
    private Object newCall(long uid, Club9Call.ChatCallReq req) {
        long to = req.getSubscriberId();
        JsonObject callee = state.user(to);
        if (to == uid || state.isBlocked(uid, to)) {
            return answer(403, "You can't call this user", null, uid);
        }
        if (!socket.isOnline(to)) {
            return answer(USER_OFFLINE, "The user is offline", null, uid);
        }
        int price = State.profile(callee).has("chat_price") ? State.profile(callee).get("chat_price").getAsInt() : 0;
        if (coins(uid) < price) {
            return answer(BALANCE_NOT_ENOUGH, "Your balance is not enough", null, uid);
        }
        Call call = new Call();
        call.id = nextCallId++;
        call.chatId = call.id;
        call.from = uid;
        call.to = to;
        call.media = req.getMedia();
        call.sourceType = req.getSourceType();
        call.chatPrice = price;
        call.createdAt = System.currentTimeMillis();
        boolean busy = busy(to) || busy(uid);
        calls.put(call.id, call);
        if (busy) {
            call.status = 5;
            socket.push(uid, "chat.call", proto(call, uid));
            return answer(0, "", call, uid);
        }
        call.status = 0;
        socket.push(to, "chat.call", proto(call, to));
        call.status = 1;
        socket.push(uid, "chat.call", proto(call, uid));
        return answer(0, "", call, uid);
    }

    /** An induced call from a host to uid, pushed to uid only. */
    long induce(long from, long to, int media, int sourceType, String video) {
        Call call = new Call();
        call.id = nextCallId++;
        call.chatId = call.id;
        call.from = from;
        call.to = to;
        call.media = media;
        call.induce = true;
        call.induceVideo = video;
        call.sourceType = sourceType;
        call.chatPrice = State.profile(state.user(from)).has("chat_price")
                ? State.profile(state.user(from)).get("chat_price").getAsInt() : 0;
        call.createdAt = System.currentTimeMillis();
        calls.put(call.id, call);
        socket.push(to, "chat.call", proto(call, to));
        return call.id;
    }

    private boolean busy(long uid) {
        for (Call call : calls.values()) {
            if (call.status < 4 && !call.induce && (call.from == uid || call.to == uid)) {
                return true;
            }
        }
        return false;
    }

    /** Connected: the first minute is charged now, both users are busy. */
    private void connect(Call call, long now) {
        call.connectedAt = now;
        state.busyUids.add(call.from);
        state.busyUids.add(call.to);
        socket.statusChanged(call.from);
        socket.statusChanged(call.to);
        if (!charge(call, now)) {
            return;
        }
        change(call, 3);
        RtcEngine.announceRemoteJoin(String.valueOf(call.chatId), state.user(call.from).get("ucode").getAsInt());
        RtcEngine.announceRemoteJoin(String.valueOf(call.chatId), state.user(call.to).get("ucode").getAsInt());
    }

    /** Charges a minute from the caller, or ends the call when the coins don't cover it. */
    private boolean charge(Call call, long now) {
        long coins = coins(call.from);
        if (coins < call.chatPrice) {
            end(call, 9, 7);
            return false;
        }
        setCoins(call.from, coins - call.chatPrice);
        call.chargedAt = now;
        call.deductionTime = now / 1000;
        return true;
    }

    private void change(Call call, int status) {
        call.status = status;
        pushBoth(call);
    }

    private void end(Call call, int status, int byeReason) {
        call.status = status;
        call.byeReason = byeReason;
        if (call.connectedAt > 0 && !call.induce) {
            call.duration = (int) ((System.currentTimeMillis() - call.connectedAt) / 1000);
        }
        if (state.busyUids.remove(call.from)) socket.statusChanged(call.from);
        if (state.busyUids.remove(call.to)) socket.statusChanged(call.to);
        pushBoth(call);
    }

    private void pushBoth(Call call) {
        socket.push(call.to, "chat.call", proto(call, call.to));
        if (!call.induce) {
            socket.push(call.from, "chat.call", proto(call, call.from));
        }
    }

    /** Ring timeouts, the minute charges, and calls whose users went away. */
    private void tick(long now) {
        for (Call call : new ArrayList<>(calls.values())) {
            if (call.status < 3 && !call.induce && now - call.createdAt > RING_SECONDS * 1000) {
                end(call, 4, 0);
            } else if (call.status == 3 && !call.induce) {
                if (!socket.isOnline(call.from) || !socket.isOnline(call.to)) {
                    end(call, 9, 2);
                } else if (now - call.chargedAt >= MINUTE_SECONDS * 1000 && charge(call, now)) {
                    pushBoth(call);
                }
            }
        }
    }

    private long coins(long uid) {
        JsonObject user = state.user(uid);
        JsonObject extend = user.has("extend") ? user.getAsJsonObject("extend") : null;
        return extend != null && extend.has("balance") ? extend.get("balance").getAsLong() : 0;
    }

    private void setCoins(long uid, long coins) {
        State.profile(state.user(uid));
        state.user(uid).getAsJsonObject("extend").addProperty("balance", coins);
    }

    /** The call as uid is told it: balance is uid's own coins, chat_price what uid pays (the callee nothing). */
    private Club9Call.ChatCall proto(Call call, long uid) {
        return Club9Call.ChatCall.newBuilder().setId(call.id).setChatId(call.chatId).setFrom(call.from)
                .setTo(call.to).setMedia(call.media).setStatus(call.status).setByeReason(call.byeReason)
                .setSubscriberId(call.to).setIsInduce(call.induce).setInduceVideo(call.induceVideo)
                .setSourceType(call.sourceType).setChatPrice(uid == call.to && !call.induce ? 0 : call.chatPrice).setDeductionTime(call.deductionTime)
                .setBalance(coins(uid)).setDuration(call.duration).setChannelKey("channel-" + call.chatId)
                .build();
    }

    private Club9Call.ChatCallRsp answer(int code, String msg, Call call, long uid) {
        Club9Call.ChatCallRsp.Builder rsp = Club9Call.ChatCallRsp.newBuilder().setCode(code).setMsg(msg);
        if (call != null) {
            rsp.setCall(proto(call, uid));
        }
        return rsp.build();
    }

    private JsonObject gift(long id) {
        for (JsonElement gift : state.seed.getAsJsonArray("gifts")) {
            if (gift.getAsJsonObject().get("id").getAsLong() == id) {
                return gift.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(404, "No such gift");
    }

    private Object giftList() {
        JsonObject type = new JsonObject();
        type.add("gifts", state.seed.getAsJsonArray("gifts").deepCopy());
        JsonArray types = new JsonArray();
        types.add(type);
        JsonObject answer = new JsonObject();
        answer.add("types", types);
        return answer;
    }

    /** A gift to the other user of a call, paid from the sender's coins and pushed to both. */
    private Object sendGift(SocketServer.Connection from, byte[] body) {
        JsonObject request = SocketServer.json(body);
        Call call = calls.get(request.get("call_id").getAsLong());
        long to = request.get("to_uid").getAsLong();
        if (call == null || call.status != 3 || (call.from != from.uid && call.to != from.uid)
                || (to != call.from && to != call.to) || to == from.uid) {
            throw new StubServer.ApiError(CALL_GONE, "The call has ended");
        }
        JsonObject gift = gift(request.get("gift_id").getAsLong());
        int quantity = Math.max(1, request.get("quantity").getAsInt());
        long cost = gift.get("price").getAsLong() * quantity;
        long coins = coins(from.uid);
        if (coins < cost) {
            throw new StubServer.ApiError(BALANCE_NOT_ENOUGH, "Your balance is not enough");
        }
        setCoins(from.uid, coins - cost);
        JsonObject push = new JsonObject();
        push.addProperty("from_uid", from.uid);
        push.addProperty("to_uid", to);
        push.addProperty("quantity", quantity);
        push.addProperty("call_id", call.id);
        push.add("gift", gift.deepCopy());
        push.addProperty("create_time", System.currentTimeMillis());
        socket.push(to, "gift.call", push);
        socket.push(from.uid, "gift.call", push);
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", coins - cost);
        return answer;
    }

    /** Asks the other user of a connected call for a gift. */
    private Object begGift(SocketServer.Connection from, byte[] body) {
        JsonObject request = SocketServer.json(body);
        Call call = calls.get(request.get("call_id").getAsLong());
        if (call == null || call.status != 3 || (call.from != from.uid && call.to != from.uid)) {
            throw new StubServer.ApiError(CALL_GONE, "The call has ended");
        }
        JsonObject push = new JsonObject();
        push.add("gift", gift(request.get("gift_id").getAsLong()).deepCopy());
        push.addProperty("beg_id", nextBegId++);
        socket.push(call.from == from.uid ? call.to : call.from, "gift.beg", push);
        return new JsonObject();
    }

    /** Serves a file of the seed's media folder (media/ beside it), as a video or, a .png, as Uploads serves a picture. */
    static void media(HttpExchange exchange) throws IOException {
        File file = new File(StubServer.DEFAULT_SEED.getParentFile(), "media/" + new File(exchange.getRequestURI().getPath()).getName());
        if (file.getName().endsWith(".png")) {
            Uploads.servePicture(exchange, file.isFile() ? Files.readAllBytes(file.toPath()) : null);
            return;
        }
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().add("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Pairs the user with a waiting one, each told of the other, or queues the user. */
    private Object requestMatch(SocketServer.Connection from) {
        for (SocketServer.Connection other : new ArrayList<>(waitingForMatch)) {
            if (!socket.connectionsOf(other.uid).contains(other)) {
                waitingForMatch.remove(other);
                continue;
            }
            if (other.uid == from.uid || state.isBlocked(from.uid, other.uid)) {
                continue;
            }
            waitingForMatch.remove(other);
            waitingForMatch.remove(from);
            other.send(SocketServerFrames.packet(3, 0, "match.found", 0, "", match(from.uid, other.uid)));
            from.send(SocketServerFrames.packet(3, 0, "match.found", 0, "", match(other.uid, from.uid)));
            return new JsonObject();
        }
        waitingForMatch.add(from);
        return new JsonObject();
    }

    /** The candidate as the viewer sees it, with their first video and price. */
    private JsonObject match(long candidate, long viewer) {
        JsonObject user = state.view(candidate, viewer);
        String video = "";
        JsonObject profile = State.profile(user);
        if (profile.has("pic_videos")) {
            for (JsonElement media : profile.getAsJsonArray("pic_videos")) {
                if (video.isEmpty() && media.getAsJsonObject().has("video")) {
                    video = media.getAsJsonObject().getAsJsonObject("video").get("video_url").getAsString();
                }
            }
        }
        JsonObject call = new JsonObject();
        call.addProperty("chat_price", profile.has("chat_price") ? profile.get("chat_price").getAsInt() : 0);
        JsonObject push = new JsonObject();
        push.add("match_user", user);
        push.addProperty("video_url", video);
        push.add("call", call);
        return push;
    }
}
