/*
 * A Gson adapter that wraps each FormElement in an object holding "type", the simple class name,
 * and "properties", the element's own fields. Reading reverses this by loading that class name
 * from the com.brilerel.app.forms.validations package. For example, an element whose class is
 * named X becomes {"type":"X","properties":{...}}, and it comes back only if that package holds a
 * class named X.
 */
package com.brilerel.app.forms.validations;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import o.FormElement;

public class FormFieldValidationGsonAdapter implements JsonDeserializer<FormElement>, JsonSerializer<FormElement> {
    @Override
    public FormElement deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeElement(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(FormElement src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeElement(src, typeOfSrc, context);
    }

    public JsonElement serializeElement(FormElement formElement, Type t, JsonSerializationContext context) {
        JsonObject rootJsonObject = new JsonObject();
        rootJsonObject.add("type", new JsonPrimitive(formElement.getClass().getSimpleName()));
        // Serializing with the runtime class writes the subclass's fields rather than only those
        // of FormElement.
        rootJsonObject.add("properties", context.serialize(formElement, formElement.getClass()));

        return rootJsonObject;
    }

    public FormElement deserializeElement(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject rootJsonObject = json.getAsJsonObject();
        // The input must be a JSON object whose "type" member is present and holds a string.
        String elementClassName = rootJsonObject.get("type").getAsString();
        JsonElement properties = rootJsonObject.get("properties");
        try {
            return context.deserialize(properties, Class.forName("com.brilerel.app.forms.validations." + elementClassName));
        } catch (ClassNotFoundException e) {
            // An unknown class name becomes a JsonParseException that keeps the original cause.
            throw new JsonParseException("Unknown element type: " + elementClassName, e);
        }
    }
}
