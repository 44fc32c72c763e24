/*
 * Gson deserializer that builds FormSection objects and caches them by sectionId, so sections with
 * the same id in one parse resolve to one shared instance. Construction uses a separate plain
 * Gson, so adapters registered on the calling Gson are not applied to the section's contents.
 */
package com.brilerel.app.models.forms;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.brilerel.app.forms.FormActivity;
import com.brilerel.app.forms.fields.BaseFormFieldGsonAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class FormSectionDeserializer implements JsonDeserializer {

    private FormActivity formActivity;

    private Gson gson = new Gson();

    private Map<String, FormSection> map = new HashMap<>();

    private BaseFormFieldGsonAdapter baseFormFieldGsonAdapter;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeSection(json, typeOfT, context);
    }

    public FormSection deserializeSection(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The cache key is the raw sectionId; a hit returns the earlier object without parsing the
        // rest of this element.
        String tabId = json.getAsJsonObject().get("sectionId").getAsString();
        if (map.containsKey(tabId))
            return map.get(tabId);

        try {
            FormSection newSection = gson.fromJson(json.getAsJsonObject(), typeOfT);
            map.put(newSection.getSectionId(), newSection);
            return newSection;
        } catch (Exception e) {
            return null;
        }
    }

}
