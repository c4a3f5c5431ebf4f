/*
 * Part of the stand-in API server (see StubServer): uploaded pictures. A multipart POST to
 * upload/image keeps the bytes of its part "file" and answers {img: {id, url}}; a GET of that url
 * serves the bytes back.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

class Uploads {
    private final State state;

    Uploads(State state) {
        this.state = state;
    }

    void register(HttpServer http) {
        http.createContext("/upload/image", this::upload);
        http.createContext("/files/", this::serve);
    }

    /** The address of an uploaded picture; code 404 for an id that was never uploaded. */
    static String url(State state, long id) {
        if (!state.files.containsKey(id)) {
            throw new StubServer.ApiError(404, "No such image");
        }
        return state.baseUrl + "files/" + id;
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        byte[] file = filePart(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (state) {
            if (state.uidOfSession(exchange.getRequestHeaders().getFirst("session")) == 0) {
                envelope.put("code", 401);
                envelope.put("msg", "Please log in again");
            } else if (file == null || file.length == 0) {
                envelope.put("code", 400);
                envelope.put("msg", "No picture");
            } else {
                long id = state.nextFileId++;
                state.files.put(id, file);
                JsonObject img = new JsonObject();
                img.addProperty("id", id);
                img.addProperty("url", url(state, id));
                JsonObject data = new JsonObject();
                data.add("img", img);
                envelope.put("code", 0);
                envelope.put("msg", "");
                envelope.put("data", data);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", StubServer.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (state) {
            String id = exchange.getRequestURI().getPath().substring("/files/".length());
            file = id.matches("\\d+") ? state.files.get(Long.parseLong(id)) : null;
        }
        if (file == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
        send(exchange, 200, type == null ? "application/octet-stream" : type, file);
    }

    /** The content of the multipart body's part named "file", or null. */
    private static byte[] filePart(byte[] body, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int headers = start + boundary.length;
            int content = indexOf(body, headersEnd, headers);
            int next = indexOf(body, boundary, headers);
            if (content < 0 || next < 0) {
                return null;
            }
            String head = new String(body, headers, content - headers, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"file\"")) {
                // the part ends with CRLF before the next boundary
                return Arrays.copyOfRange(body, content + headersEnd.length, next - 2);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
