package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilerel.app.forms.FormActivity;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The forms related to a work area (e.g. 97, adding an opportunity) and opening them in the dynamic
 * form screen. The forms are read where the form launcher (common.FormLauncher.loadForms)
 * reads them: the "FormProcess" preferences under "<work area>;", a map from form keys
 * to RelatedFormsData lists, of which the forms of the work area count. With none kept a screen
 * opens its own form.
 */
public class RelatedFormsHelper {
    public static List<RelatedFormsData> getRelatedForms(Context context, int workAreaId, String entityType) {
        List<RelatedFormsData> forms = new ArrayList<>();
        String json = new PreferenceStore(context, "FormProcess").getString(workAreaId + ";");
        if (json == null) {
            return forms;
        }
        JsonElement stored = JsonParser.parseString(json);
        List<JsonElement> lists = new ArrayList<>();
        if (stored.isJsonObject()) {
            lists.addAll(stored.getAsJsonObject().asMap().values());
        } else if (stored.isJsonArray()) {
            // a map with object keys is kept as [key, forms] pairs
            for (JsonElement entry : stored.getAsJsonArray()) {
                lists.add(entry.getAsJsonArray().get(1));
            }
        }
        for (JsonElement list : lists) {
            for (RelatedFormsData form : new Gson().fromJson(list, RelatedFormsData[].class)) {
                if (String.valueOf(workAreaId).equals(form.getWorkAreaId())) {
                    forms.add(form);
                }
            }
        }
        return forms;
    }

    public static void showRelatedForms(List<RelatedFormsData> forms, Context context, Activity activity,
                                        int workAreaId, String entityId) {
        Intent intent = new Intent(activity, FormActivity.class);
        intent.putExtra("RelatedFormsData", new Gson().toJson(forms));
        intent.putExtra("workArea", workAreaId);
        activity.startActivity(intent);
    }
}
