/*
 * Maps a JSON object back to a Context by its "type" name. "FormActivity" yields the Context held
 * in the context field, and every other name yields null. It is the reading side of the form
 * written by FormActivityGsonAdapter, which stores only that name.
 */
package com.brilerel.app.forms.fields;

import android.content.Context;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ContextGsonDeserailzer implements JsonDeserializer {
    /**
     * Not assigned in this class. Same-package code must set it before deserializing, or even
     * "FormActivity" yields null.
     */
    Context context;
    @Override
    public Object deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeContext(element, typeOfT, context);
    }

    public Context deserializeContext(JsonElement element, Type typeOfT, JsonDeserializationContext deserializationContext) throws JsonParseException {
        JsonObject jsonObject = element.getAsJsonObject();
        String canonicalName = jsonObject.get("type").getAsString();

        if (canonicalName.equals("FormActivity")) {return context;}
        return null;
    }
}
