/*
 * Part of the stand-in API server (see StubServer): uploaded pictures. A multipart POST to
 * upload/image keeps the bytes of its part "file" and answers {img: {id, url}}; a GET of that url
 * serves the bytes back. A picture (this one or the seed's media) is served scaled and blurred as the
 * image service's query that ImageLoader builds asks: imageView2/1/w/W/h/H|imageMogr2/blur/RxS.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handlers for /upload/image and /files/ share State's files map and nextFileId under the state
 * lock. An upload pulls the "file" part out of the multipart body, checks the session and stores
 * the bytes under the next id. A fetch looks the id up and hands the bytes to servePicture, which
 * decodes them only when the query asks to scale or blur. It scales first, then blurs, and
 * re-encodes the result as PNG.
 */
class Uploads {
    private static final Pattern SCALE = Pattern.compile("imageView2/1/w/(\\d+)/h/(\\d+)");
    /**
     * The second number, the image service's sigma, is not captured and has no effect in this
     * stub; only the radius sets the blur's width.
     */
    private static final Pattern BLUR = Pattern.compile("imageMogr2/blur/(\\d+)x\\d+");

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
        servePicture(exchange, file);
    }

    /** Serves the picture as the request's query asks; code 404 for none. */
    static void servePicture(HttpExchange exchange, byte[] file) throws IOException {
        if (file == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        Matcher scale = SCALE.matcher(query == null ? "" : query);
        Matcher blur = BLUR.matcher(query == null ? "" : query);
        boolean scaled = scale.find();
        boolean blurred = blur.find();
        BufferedImage image = scaled || blurred ? ImageIO.read(new ByteArrayInputStream(file)) : null;
        if (image != null) {
            if (scaled) {
                image = fill(image, Integer.parseInt(scale.group(1)), Integer.parseInt(scale.group(2)));
            }
            if (blurred) {
                int radius = Integer.parseInt(blur.group(1));
                // Two passes of a box blur, where the image service applies a Gaussian blur, so
                // stub output only roughly matches the service's.
                image = blurRows(blurRows(image, radius), radius);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            file = out.toByteArray();
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
        send(exchange, 200, type == null ? "application/octet-stream" : type, file);
    }

    /** The picture scaled to cover width x height, its middle cut out (imageView2 mode 1). */
    private static BufferedImage fill(BufferedImage image, int width, int height) {
        double scale = Math.max((double) width / image.getWidth(), (double) height / image.getHeight());
        int w = (int) Math.ceil(image.getWidth() * scale);
        int h = (int) Math.ceil(image.getHeight() * scale);
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = out.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics.drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null);
        graphics.dispose();
        return out;
    }

    /** A box blur of each row, written turned a quarter (rows become columns): twice blurs both ways. */
    private static BufferedImage blurRows(BufferedImage image, int radius) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] in = image.getRGB(0, 0, w, h, null, 0, w);
        BufferedImage out = new BufferedImage(h, w, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            long[] sum = new long[4];
            for (int x = -radius; x < w; x++) {
                if (x + radius < w) {
                    add(sum, in[y * w + x + radius], 1);
                }
                if (x - radius - 1 >= 0) {
                    add(sum, in[y * w + x - radius - 1], -1);
                }
                if (x >= 0) {
                    int n = Math.min(w - 1, x + radius) - Math.max(0, x - radius) + 1;
                    out.setRGB(y, x, (int) (sum[0] / n) << 24 | (int) (sum[1] / n) << 16 | (int) (sum[2] / n) << 8 | (int) (sum[3] / n));
                }
            }
        }
        return out;
    }

    private static void add(long[] sum, int argb, int sign) {
        for (int i = 0; i < 4; i++) {
            sum[i] += sign * (argb >>> (24 - 8 * i) & 0xff);
        }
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
