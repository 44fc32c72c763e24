package o;

import java.lang.reflect.Type;

/**
 * Reads and writes objects as JSON (JsonCodec), also into a generic type.
 */
public class JsonParser extends JsonCodec {
    @SuppressWarnings("unchecked")
    public <T> T parse(String json, Type type) {
        return (T) fromJson(json, type);
    }
}
