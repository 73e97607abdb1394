package app.common.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * The app's one Gson helper. Java, so that Kotlin callers may treat fromJson's result as nullable
 * or not: it is null for null, blank or malformed text.
 */
public final class JsonHelper {

    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
