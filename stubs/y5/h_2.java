package y5;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Adapter: Gson under the names the app calls.
 */
public final class h_2 {
    private final Gson gson = new Gson();

    /** fromJson. */
    public final <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** toJson. */
    public final String f(Object src) {
        return gson.toJson(src);
    }
}
