package o;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Converts JSON to model objects.
 */
public interface JsonConverter {

    /**
     * Converts a JSON element to a model of the given type.
     *
     * @param json element to convert
     * @param type of model
     * @param <T> model type
     */
    <T> T fromJson(JsonElement json, Type type) throws com.google.gson.JsonParseException;
}
