/*
 * Stand-in for the app's HTTP API server (the real one can't be had): plain JDK HttpServer on
 * 127.0.0.1, in-memory state seeded from seed.json beside this file. Answers in the API's envelope
 * {code, msg, data}; the signed-in user is the one whose session the "session" header carries.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class StubServer {
    /** The seed data that the start and the tests use unless they give another. */
    public static final File DEFAULT_SEED = new File("stubs/server/seed.json");

    static final Gson GSON = new Gson();
    private final HttpServer http;
    final SocketServer socket;
    /** The calls, the match and gifts (its induce() is the server's own call, which tests make). */
    final Calls calls;
    final State state;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();

    /** An answer with a code other than 0. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request's parameters (query and form) and the uid of its session, 0 without one. */
    static class Request {
        final Map<String, String> params;
        final long uid;

        Request(Map<String, String> params, long uid) {
            this.params = params;
            this.uid = uid;
        }

        String str(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        long num(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
        }

        /** The signed-in user's uid; code 401 without a valid session. */
        long me() {
            if (uid == 0) {
                throw new ApiError(401, "Please log in again");
            }
            return uid;
        }
    }

    private StubServer(State state, int port) throws IOException {
        this.state = state;
        new Accounts(state).register(routes);
        new Discover(state).register(routes);
        new Relations(state).register(routes);
        new Pay(state).register(routes);
        new Ads(state).register(routes);
        new Configs(state).register(routes);
        new Settings(state).register(routes);
        socket = new SocketServer(state);
        new Chats(state, socket).register();
        (calls = new Calls(state, socket)).register();
        routes.put("/socket/address", request -> {
            JsonObject address = new JsonObject();
            address.addProperty("host", "127.0.0.1");
            address.addProperty("port", socket.port());
            return address;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/agreement/", Settings::agreement);
        new Uploads(state).register(http);
        http.createContext("/media/", Calls::media);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) with the state read from seed. */
    public static StubServer start(File seed, int port) throws IOException {
        JsonObject data = GSON.fromJson(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        StubServer server = new StubServer(new State(data), port);
        server.http.start();
        server.state.baseUrl = server.baseUrl();
        server.state.resolveSeedMedia();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        try {
            socket.stop();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parseParams(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            params.putAll(parseParams(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        Function<Request, Object> route = routes.get(exchange.getRequestURI().getPath());
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        if (route == null) {
            status = 404;
            envelope.put("code", 404);
            envelope.put("msg", "no such API: " + exchange.getRequestURI().getPath());
        } else {
            try {
                Object data;
                synchronized (state) {
                    data = route.apply(new Request(params, state.uidOfSession(exchange.getRequestHeaders().getFirst("session"))));
                }
                envelope.put("code", 0);
                envelope.put("msg", "");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
            }
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseParams(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
