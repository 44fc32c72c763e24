package o;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON in and out of the sync's requests, by Gson.
 */
public class JsonCodec {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
