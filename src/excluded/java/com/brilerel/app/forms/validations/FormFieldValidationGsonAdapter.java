package com.brilerel.app.forms.validations;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import o.DeserializationContext;
import o.FormElement;
import o.JsonBuilder;
import o.JsonNode;
import o.JsonPrimitiveValue;
import o.SerializationContext;
import o.ValueDeserializer;
import o.ValueSerializer;

/**
 * Wraps each element as {"type": simple class name, "properties": fields} so subclasses of
 * FormElement survive a round trip.
 */
public class FormFieldValidationGsonAdapter implements ValueDeserializer<FormElement>, ValueSerializer<FormElement> {
    @Override
    public FormElement deserialize(JsonNode json, Type typeOfT, DeserializationContext context) throws JsonParseException {
        return deserializeElement(json, typeOfT, context);
    }

    @Override
    public JsonNode serialize(FormElement src, Type typeOfSrc, SerializationContext context) {
        return serializeElement(src, typeOfSrc, context);
    }

    public JsonNode serializeElement(FormElement formElement, Type t, SerializationContext context) {
        JsonBuilder rootJsonObject = new JsonBuilder();
        rootJsonObject.put("type", new JsonPrimitiveValue(formElement.getClass().getSimpleName()));
        // Serialized with the runtime class, so fields declared in the subclass are written.
        rootJsonObject.put("properties", context.serialize(formElement, formElement.getClass()));

        return rootJsonObject;
    }

    public FormElement deserializeElement(JsonNode json, Type typeOfT, DeserializationContext context) throws JsonParseException {
        JsonBuilder rootJsonObject = json.getAsJsonObject();
        String elementClassName = rootJsonObject.get("type").getAsString();
        JsonNode properties = rootJsonObject.get("properties");
        try {
            // The type must be a simple class name in this exact package. Renaming or moving an
            // element class makes JSON written earlier fail with JsonParseException.
            return context.deserialize(properties, Class.forName("com.brilerel.app.forms.validations." + elementClassName));
        } catch (ClassNotFoundException e) {
            throw new JsonParseException("Unknown element type: " + elementClassName, e);
        }
    }
}
