package util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** JSON to and from the app's models. */
public final class ChatCallFormatter {
    private static final Gson GSON = new Gson();

    private ChatCallFormatter() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
