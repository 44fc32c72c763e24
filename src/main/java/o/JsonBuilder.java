package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Builds a JSON object key by key (strings, numbers, booleans, nested builders); toString gives
 * its JSON text. Gson reads JSON text back into one.
 */
@JsonAdapter(JsonBuilder.Adapter.class)
public class JsonBuilder {
    private final JsonObject json;

    public JsonBuilder() {
        this(new JsonObject());
    }

    private JsonBuilder(JsonObject json) {
        this.json = json;
    }

    public JsonBuilder put(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public JsonBuilder put(String key, Number value) {
        json.addProperty(key, value);
        return this;
    }

    public JsonBuilder put(String key, Boolean value) {
        json.addProperty(key, value);
        return this;
    }

    public JsonBuilder put(String key, JsonBuilder value) {
        json.add(key, value == null ? null : value.json);
        return this;
    }

    // The names the request builders use for the same puts.

    public JsonBuilder putString(String key, String value) {
        return put(key, value);
    }

    public JsonBuilder putNumber(String key, Number value) {
        return put(key, value);
    }

    public JsonBuilder putValue(String key, Number value) {
        return put(key, value);
    }

    public JsonBuilder putBoolean(String key, Boolean value) {
        return put(key, value);
    }

    public JsonBuilder putObject(String key, JsonBuilder value) {
        return put(key, value);
    }

    public JsonBuilder addString(String key, String value) {
        return put(key, value);
    }

    /**
     * The value under the key, null where there is none; its toString is JSON text.
     */
    public JsonElement get(String key) {
        return json.get(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    static final class Adapter extends TypeAdapter<JsonBuilder> {
        @Override
        public void write(JsonWriter out, JsonBuilder value) throws IOException {
            new Gson().toJson(value == null ? JsonNull.INSTANCE : value.json, out);
        }

        @Override
        public JsonBuilder read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            return element.isJsonObject() ? new JsonBuilder(element.getAsJsonObject()) : null;
        }
    }
}
