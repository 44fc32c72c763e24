/*
 * Gson adapter that writes a FormField as an object holding "type", the simple class name, and
 * "properties", the field serialized with its concrete class. Reading reverses this: the type name
 * is resolved to a class in this package and the properties are deserialized into it. Every field
 * read is kept in fieldCache under its identifier. Later reads through the same adapter with that
 * identifier return the earlier instance, so the instances are shared.
 */
package com.brilerel.app.forms.fields;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import o.FormField;

public class BaseFormFieldGsonAdapter implements JsonSerializer, JsonDeserializer {

    public BaseFormFieldGsonAdapter() {
        fieldCache = new HashMap<String, FormField>();
    }

    /**
     * Scoped to one adapter instance and never cleared. Once an identifier has been read, later
     * properties with the same identifier are ignored.
     */
    private Map<String, FormField> fieldCache;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeField(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeField((FormField)src, typeOfSrc, context);
    }

    public JsonElement serializeField(FormField field, Type typeOfSrc, JsonSerializationContext context) {

        Log.d("TKM", field.getIdentifier());

        JsonObject result = new JsonObject();
        result.add("type", new JsonPrimitive(field.getClass().getSimpleName()));
        // Passes the runtime class rather than typeOfSrc, so the subclass's own fields are written
        // too.
        result.add("properties", context.serialize(field, field.getClass()));

        return result;

    }

    public FormField deserializeField(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = element.getAsJsonObject();
        String canonicalName = jsonObject.get("type").getAsString();
        JsonElement fieldElement = jsonObject.get("properties");

        // The identifier is read before the class is resolved, so a cached field is returned even
        // when its "type" would not resolve. The properties object must carry an "identifier"
        // string.
        String identifier = fieldElement.getAsJsonObject().get("identifier").getAsString();

        // Fields already read are shared by identifier
        if(fieldCache.containsKey(identifier)) {
            return fieldCache.get(identifier);
        }

        try {

            // The class is resolved from this package plus the stored name, e.g. "TextField"
            // becomes com.brilerel.app.forms.fields.TextField.
            FormField field = context.deserialize(fieldElement, Class.forName("com.brilerel.app.forms.fields." + canonicalName));
            // Keyed by the identifier the built object reports, which is what the next containsKey
            // check compares against.
            fieldCache.put(field.getIdentifier(), field);
            return field;

        } catch (ClassNotFoundException cnfe) {
            // An unresolvable type name surfaces as a JsonParseException, keeping the lookup
            // failure as its cause.
            throw new JsonParseException("Unknown element type: " + canonicalName, cnfe);
        }

    }

}
