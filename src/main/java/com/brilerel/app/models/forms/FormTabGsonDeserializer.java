/*
 * Gson deserializer that caches FormTab objects by tabId, returning the first instance for every
 * later element with the same id during its lifetime. Tabs, with their sections, are built by a
 * separate plain Gson through reflection, so adapters registered on the calling Gson are not
 * applied inside them.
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

public class FormTabGsonDeserializer implements JsonDeserializer {

    private FormActivity formActivity;

    private Gson gson = new Gson();

    private Map<String, FormTab> map = new HashMap<>();

    private FormSectionDeserializer formSectionDeserializer;

    private BaseFormFieldGsonAdapter baseFormFieldGsonAdapter;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeTab(json, typeOfT, context);
    }

    public FormTab deserializeTab(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A cache hit returns the stored tab without reading the rest of the element.
        String tabId = json.getAsJsonObject().get("tabId").getAsString();
        if (map.containsKey(tabId))
            return map.get(tabId);
        try {
            FormTab newTab = gson.fromJson(json.getAsJsonObject(), typeOfT);
            map.put(newTab.getTabId(), newTab);
            return newTab;
        } catch (Exception e) {
            return null;
        }
    }
}
