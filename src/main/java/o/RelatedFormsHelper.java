package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilerel.app.forms.FormActivity;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The forms related to a work area (e.g. 97, adding an opportunity), kept as a JSON list of
 * RelatedFormsData in the "LOGIN_DETAILS" store under "RelatedForms", and opening them in the
 * dynamic form screen. With none kept a screen opens its own form.
 */
public class RelatedFormsHelper {
    public static List<RelatedFormsData> getRelatedForms(Context context, int workAreaId, String entityType) {
        List<RelatedFormsData> all = new PreferenceStore(context, "LOGIN_DETAILS")
                .getObject("RelatedForms", new TypeToken<List<RelatedFormsData>>() {
                }.getType());
        List<RelatedFormsData> forms = new ArrayList<>();
        if (all != null) {
            for (RelatedFormsData form : all) {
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
