/*
 * Serializes a FormActivity as an object holding only "type", the activity's simple class name, so
 * none of the activity's state enters the JSON. ContextGsonDeserailzer turns that name back into a
 * Context.
 */
package com.brilerel.app.forms.fields;

import com.brilerel.app.forms.FormActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FormActivityGsonAdapter implements JsonSerializer {
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // Throws ClassCastException if this adapter is registered for a type other than
        // FormActivity.
        return serializeActivity((FormActivity) src, typeOfSrc, context);
    }

    public JsonElement serializeActivity(FormActivity activity, Type typeOfSrc, JsonSerializationContext context) {

        // Only the activity's type name is written
        JsonObject result = new JsonObject();
        result.add("type", new JsonPrimitive(activity.getClass().getSimpleName()));

        return result;
    }
}
