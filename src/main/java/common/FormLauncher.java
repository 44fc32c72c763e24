/*
 * Reads cached form definitions from the "FormProcess" preference store and starts the form screen
 * with them. Each stored entry is a JSON map from FormKey to lists of RelatedFormsData, saved
 * under a key built as "workArea;formType". The load methods decode that map, keep the lists whose
 * key matches the work area, and then either filter by form type or merge in the forms saved for
 * the default smart view tab; loadFormsFor picks which load to use. The launch methods turn a
 * chosen list back into JSON under the "RelatedFormsData" extra, add ids and flags such as LeadId,
 * IsEdit and is_from_create, and start FormActivity or BrokerRedirectActivity, usually for a
 * result. Lead and activity edits also write their larger state to the "launch_forms" store before
 * they launch.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.brilerel.app.forms.FormActivity;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;
import com.brilerel.app.models.forms.DynamicFormIntentData;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.models.leadPopup.LeadPopupLaunchForm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.BrokerApplicationRegistryData;
import o.BrokerRedirectActivity;
import o.PreferenceStore;
import o.ProspectActivityDetails;
import o.ProspectSectionState;
import o.TypeHolder;

public class FormLauncher {

    /**
     * Returns the forms saved for a work area when no form type applies. It returns null when
     * nothing is stored or the JSON decodes to null, and a possibly empty list otherwise.
     */
    public static List<RelatedFormsData> loadForms(Context context, int workArea) {
        // The key has an empty form-type part, so work area 5 reads "5;", while loadFormsFiltered
        // with type "Lead" reads "5;Lead".
        String preffKey = String.valueOf(workArea) + ";";
        PreferenceStore ps = new PreferenceStore(context, "FormProcess");
        String jsonData = ps.getString(preffKey);
        if (jsonData == null) return null;
        Type listType = new TypeHolder<Map<FormKey, List<RelatedFormsData>>>() {
        }.getType();
        Gson gson = new Gson();
        Map<FormKey, List<RelatedFormsData>> formsMap = gson.fromJson(jsonData, listType);
        // Gson can decode text such as "null" to a null map, so this check covers more than a
        // missing key.
        if (formsMap == null) return null;
        return filterByWorkArea(formsMap, workArea);
    }

    /**
     * Reads the entry stored under "workArea;formType" and keeps only the forms whose own form
     * type matches formType, ignoring case. It returns null when the key is missing or decodes to
     * null.
     */
    public static List<RelatedFormsData> loadFormsFiltered(Context context, int workArea, String formType) {
        String preffKey = String.valueOf(workArea) + ";" + formType;
        PreferenceStore ps = new PreferenceStore(context, "FormProcess");
        String jsonData = ps.getString(preffKey);
        if (jsonData == null) return null;
        Type listType = new TypeHolder<Map<FormKey, List<RelatedFormsData>>>() {
        }.getType();
        Gson gson = new Gson();
        Map<FormKey, List<RelatedFormsData>> formsMap = gson.fromJson(jsonData, listType);
        if (formsMap == null) return null;
        // filterByWorkArea builds a new list, so the copy, clear and refill below work only on
        // that list and leave the decoded map untouched.
        List<RelatedFormsData> list = filterByWorkArea(formsMap, workArea);
        List<RelatedFormsData> listCopy = new ArrayList<>();
        listCopy.addAll(list);
        list.clear();
        // If formType is null, equalsIgnoreCase never matches, so the result is empty rather than
        // null.
        List<RelatedFormsData> filtered = filterByFormType(listCopy, formType);
        list.addAll(filtered);
        return list;
    }

    /**
     * Combines the forms saved for a specific tab with those saved for the default smart view tab
     * of the same work area. It returns null only when both keys are missing or both decode to
     * null. A missing key on one side still lets the other side through.
     */
    public static List<RelatedFormsData> loadMergedForms(Context context, int workArea, String formType) {
        String preffKey = String.valueOf(workArea) + ";" + formType;
        // Forms stored under the default smart view tab are merged in as well
        String defaultSmartViewTabPreffKey = String.valueOf(workArea) + ";" + "MXDEFAULTSMARTVIEWTABID";
        PreferenceStore ps = new PreferenceStore(context, "FormProcess");
        String jsonData = ps.getString(preffKey);
        String defaultTabJsonData = ps.getString(defaultSmartViewTabPreffKey);
        // Either entry may be absent. Gson returns null when given null text, so each map below
        // can be null by itself, and the branches check each one separately.
        if (jsonData == null && defaultTabJsonData == null) {
            return null;
        }
        Type listType = new TypeHolder<Map<FormKey, List<RelatedFormsData>>>() {
        }.getType();
        Gson gson = new Gson();
        Map<FormKey, List<RelatedFormsData>> formsMap = gson.fromJson(jsonData, listType);
        Gson defaultTabGson = new Gson();
        Map<FormKey, List<RelatedFormsData>> defaultTabformsMap = defaultTabGson.fromJson(defaultTabJsonData, listType);
        if (formsMap == null && defaultTabformsMap == null) {
            return null;
        }
        List<RelatedFormsData> filtered = new ArrayList<>();
        // Only ids from the tab-specific list are recorded. A default-tab form is dropped only
        // when that first list already holds its id. For example, tab ids A,B and default ids B,C
        // give A,B,C, with B taken from the tab list.
        Set<String> aRFormIds = new HashSet<>();
        if (formsMap != null) {
            List<RelatedFormsData> formsData = filterByWorkArea(formsMap, workArea);
            for (RelatedFormsData data : formsData) {
                aRFormIds.add(data.getFormId());
            }
            filtered.addAll(formsData);
        }
        // Tab-specific forms come first in the result, followed by whichever default-tab forms
        // remain.
        if (defaultTabformsMap != null) {
            List<RelatedFormsData> relatedForms = filterByWorkArea(defaultTabformsMap, workArea);
            for (RelatedFormsData data : relatedForms) {
                if (!aRFormIds.contains(data.getFormId())) {
                    filtered.add(data);
                }
            }
        }
        return filtered;
    }

    /**
     * Collects every list stored under a FormKey whose work area equals the requested one. Several
     * keys can match, and their lists are appended in the order the map's key set yields them. It
     * returns an empty list when no key matches.
     */
    private static List<RelatedFormsData> filterByWorkArea(Map<FormKey, List<RelatedFormsData>> formsMap, int workArea) {
        List<RelatedFormsData> filtered = new ArrayList<>();
        for (FormKey formskey : formsMap.keySet()) {
            if (formskey.getWorkArea() == workArea) {
                filtered.addAll(formsMap.get(formskey));
            }
        }
        return filtered;
    }

    /**
     * Starts FormActivity to create a record from the given forms, optionally pre-filled from a
     * lead popup. An Activity is used first, then a Fragment, and the plain context only as a last
     * resort.
     */
    public static void launchForm(List<RelatedFormsData> forms,
                                  Context context,
                                  Activity activity,
                                  Fragment fragment,
                                  int workArea,
                                  int requestCode,
                                  LeadPopupLaunchForm launchForm) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        // The phone number is added only when it is non-empty, so an empty number leaves no extra
        // at all.
        if (launchForm != null && !TextUtils.isEmpty(launchForm.getPhoneNumber())) {
            intent.putExtra("is_phone_number", launchForm.getPhoneNumber());
        }
        // A lead id switches the launch into edit mode for that lead and adds its prospect and
        // call date and time. The Prospect is cast to Parcelable so that the Parcelable overload
        // of putExtra is used.
        if (launchForm != null && !TextUtils.isEmpty(launchForm.getLeadID())) {
            intent.putExtra("LeadId", launchForm.getLeadID());
            intent.putExtra("Prospect", (Parcelable) launchForm.getProspect());
            intent.putExtra("call_date", launchForm.getCallDate());
            intent.putExtra("call_time", launchForm.getCallTime());
            intent.putExtra("IsEdit", true);
        }
        // When an Activity or a Fragment is given, its onActivityResult receives requestCode. The
        // context fallback gets no result.
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // A context that is not an Activity can only start an activity with
            // FLAG_ACTIVITY_NEW_TASK. setFlags replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Behaves like launchForm but also passes fieldValueMap as default field values. A HashMap
     * goes into the intent as a Serializable extra.
     */
    public static void launchFormWithDefaults(List<RelatedFormsData> forms,
                                              Context context,
                                              Activity activity,
                                              Fragment fragment,
                                              int workArea,
                                              int requestCode,
                                              LeadPopupLaunchForm launchForm, HashMap<String, String> fieldValueMap) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        intent.putExtra("defaultLeadFieldValueMap", fieldValueMap);
        if (launchForm != null && !TextUtils.isEmpty(launchForm.getPhoneNumber())) {
            intent.putExtra("is_phone_number", launchForm.getPhoneNumber());
        }
        if (launchForm != null && !TextUtils.isEmpty(launchForm.getLeadID())) {
            intent.putExtra("LeadId", launchForm.getLeadID());
            intent.putExtra("Prospect", (Parcelable) launchForm.getProspect());
            intent.putExtra("call_date", launchForm.getCallDate());
            intent.putExtra("call_time", launchForm.getCallTime());
            intent.putExtra("IsEdit", true);
        }
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens FormActivity to edit an existing lead. The prospect, the current tab id and the
     * default UTM medium values do not go into the intent; they go into the "launch_forms" store.
     * prospect must be non-null because its id is read at once.
     */
    public static void editLead(List<RelatedFormsData> relatedFormsDataList,
                                Context context,
                                Activity activity,
                                Fragment fragment,
                                int workArea, Prospect prospect,
                                String currentTabId,
                                HashMap<String, String> defaultMxUtmMediumValues,
                                int requestCode
    ) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        intent.putExtra("IsEdit", true);
        Gson gson = new Gson();
        String forms = gson.toJson(relatedFormsDataList);
        intent.putExtra("RelatedFormsData", forms);
        intent.putExtra("LeadId", prospect.getProspectID());
        intent.putExtra("is_from_create", false);
        // The snapshot is written before the activity starts. Each call overwrites the previous
        // value under key_default_edit_lead_data.
        ProspectSectionState supplier = new ProspectSectionState(prospect, currentTabId, defaultMxUtmMediumValues);
        PreferenceStore preferenceStore = new PreferenceStore(context, "launch_forms");
        preferenceStore.put("key_default_edit_lead_data", supplier);
        // With no Activity the Fragment is used directly, so at least one of the two must be
        // non-null.
        if (activity == null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens FormActivity to edit an existing activity record. Any opportunity id and event code
     * are taken from opportunityData. context must be an Activity, and the result comes back with
     * request code 1.
     */
    public static void editActivity(List<RelatedFormsData> relatedFormsDataList,
                                    String leadId,
                                    String activityId,
                                    Context context,
                                    int workArea,
                                    String eventCode,
                                    ProspectActivity prospectActivity,
                                    String currentMxActivityCode,
                                    com.brilerel.app.activity.models.List opportunityData) {
        Intent intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        intent.putExtra("IsEdit", true);
        intent.putExtra("LeadId", leadId);
        intent.putExtra("intent_activity_code", eventCode);
        intent.putExtra("ActivityId", activityId);
        Gson gson = new Gson();
        String forms = gson.toJson(relatedFormsDataList);
        intent.putExtra("RelatedFormsData", forms);
        intent.putExtra("is_from_create", false);
        // Both helpers turn a null opportunityData or an empty value into null, so the extra is
        // then null rather than an empty string.
        intent.putExtra("opportunityId", opportunityIdOrNull(opportunityData));
        intent.putExtra("opportunityEventCode", eventCodeOrNull(opportunityData));
        // The activity details are saved under key_default_edit_activity_data before the start.
        // editActivityWithIds uses the same key, so whichever call runs last decides what is
        // stored.
        ProspectActivityDetails supplier = new ProspectActivityDetails(prospectActivity, currentMxActivityCode, opportunityData);
        PreferenceStore preferenceStore = new PreferenceStore(context, "launch_forms");
        preferenceStore.put("key_default_edit_activity_data", supplier);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * A variant of editActivity that takes the opportunity id and event code directly. The stored
     * details hold only the ProspectActivity, with no activity code and no opportunity data.
     */
    public static void editActivityWithIds(List<RelatedFormsData> relatedFormsDataList,
                                           String leadId,
                                           String activityId,
                                           Context context,
                                           int workArea,
                                           String eventCode,
                                           ProspectActivity prospectActivity,
                                           String opportunityId, String opportunityEventCode) {
        Intent intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        intent.putExtra("IsEdit", true);
        intent.putExtra("LeadId", leadId);
        intent.putExtra("intent_activity_code", eventCode);
        intent.putExtra("ActivityId", activityId);
        Gson gson = new Gson();
        String forms = gson.toJson(relatedFormsDataList);
        intent.putExtra("RelatedFormsData", forms);
        intent.putExtra("is_from_create", false);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("opportunityEventCode", opportunityEventCode);
        ProspectActivityDetails supplier = new ProspectActivityDetails(prospectActivity, null, null);
        PreferenceStore preferenceStore = new PreferenceStore(context, "launch_forms");
        preferenceStore.put("key_default_edit_activity_data", supplier);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * Returns the opportunity event code only when opportunityData exists and the code is
     * non-empty; otherwise it returns null.
     */
    private static String eventCodeOrNull(com.brilerel.app.activity.models.List opportunityData) {
        if (opportunityData != null && !TextUtils.isEmpty(opportunityData.getOpportunityEventCode())) {
            return opportunityData.getOpportunityEventCode();
        }
        return null;

    }

    /**
     * Returns the opportunity id only when opportunityData exists and the id is non-empty;
     * otherwise it returns null.
     */
    private static String opportunityIdOrNull(com.brilerel.app.activity.models.List opportunityData) {
        if (opportunityData != null && !TextUtils.isEmpty(opportunityData.getOpportunityId())) {
            return opportunityData.getOpportunityId();
        }
        return null;
    }

    /**
     * A shorthand for the full overload with audio recording off and no smart view id.
     */
    public static void launchProspectForm(List<RelatedFormsData> output,
                                          Context context,
                                          int workArea,
                                          String leadId, Prospect prospect) {
        launchProspectForm(output, context, workArea, leadId, prospect, false, null);
    }

    /**
     * Starts a create flow for a known prospect, with request code 3; context must be an Activity.
     * The same values are sent both as single extras and bundled in a DynamicFormIntentData.
     */
    public static void launchProspectForm(List<RelatedFormsData> output,
                                          Context context,
                                          int workArea,
                                          String leadId, Prospect prospect, boolean enableAudio, String leadListId) {
        Intent intent;
        Class clazz = FormActivity.class;
        // Turning on audio recording sends the intent to BrokerRedirectActivity instead of
        // FormActivity. All extras stay the same.
        if (enableAudio) {
            clazz = BrokerRedirectActivity.class;
        }
        intent = new Intent(context, clazz);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(output);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("LeadId", leadId);
        intent.putExtra("Prospect", (Parcelable) prospect);
        intent.putExtra("is_from_create", true);
        intent.putExtra("intent_extra_enable_activity_audio_recording", enableAudio);
        intent.putExtra("intent_extra_smart_view_id", leadListId);
        // The DynamicFormIntentData carries the work area, lead, prospect, audio flag and list id;
        // its opportunity fields are null here.
        intent.putExtra("intent_form_meta_data", new DynamicFormIntentData(workArea, leadId, prospect, true, enableAudio, leadListId, null, null, false));
        ((Activity) context).startActivityForResult(intent, 3);
    }

    /**
     * Always goes through BrokerRedirectActivity with audio recording on. It sets both
     * is_from_create and IsEdit to true and bundles the opportunity id and event code into
     * DynamicFormIntentData as well.
     */
    public static void launchDynamicForm(List<RelatedFormsData> output,
                                         Context context,
                                         int workArea,
                                         String leadId,
                                         String opportunityId,
                                         String eventCode, int requestCode) {
        Intent intent;
        Class clazz = BrokerRedirectActivity.class;
        intent = new Intent(context, clazz);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(output);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("LeadId", leadId);
        intent.putExtra("is_from_create", true);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("opportunityEventCode", eventCode);
        intent.putExtra("IsEdit", true);
        intent.putExtra("intent_extra_enable_activity_audio_recording", true);
        intent.putExtra("intent_form_meta_data", new DynamicFormIntentData(workArea, leadId, null, true, true, null, opportunityId, eventCode, true));
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Starts a plain create flow with audio recording explicitly off and request code 3. activity
     * must be non-null, and context is used only to build the intent.
     */
    public static void launchDynamicFormForResult(List<RelatedFormsData> forms,
                                                  Context context, Activity activity,
                                                  int workArea) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        intent.putExtra("intent_extra_enable_activity_audio_recording", false);
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Starts a create flow with request code 999. LeadId is added only when leadId is non-empty,
     * so an empty id sends no LeadId extra.
     */
    public static void launchFormForResult(List<RelatedFormsData> forms,
                                           Context context, Activity activity,
                                           int workArea, String leadId) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        if (!TextUtils.isEmpty(leadId)) {
            intent.putExtra("LeadId", leadId);
        }
        activity.startActivityForResult(intent, 999);
    }

    /**
     * Opens forms in edit mode for a lead, with an optional opportunity, and the caller chooses
     * the request code. is_from_create is false, and both opportunity extras are always written,
     * even when null.
     */
    public static void launchEditForm(List<RelatedFormsData> forms,
                                      Context context, Activity activity,
                                      int workArea, String leadId, String opportunityId, String eventCode, int requestCode) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", false);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("LeadId", leadId);

        intent.putExtra("IsEdit", true);
        intent.putExtra("opportunityEventCode", eventCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens forms to complete a task. The work area is not a parameter; it is derived from whether
     * a lead is involved. The task id is sent under both TaskIdForTaskCompletion and taskId.
     */
    public static void launchTaskForm(List<RelatedFormsData> forms, Context context, Activity activity, Fragment fragment,
                                      String taskId, String taskTypeId,
                                      String leadId, String opportunityId, String eventCode, int requestCode) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);

        intent.putExtra("LeadId", leadId);
        intent.putExtra("TaskIdForTaskCompletion", taskId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskTypeId", taskTypeId);
        intent.putExtra("IsEdit", true);
        // With a lead, WorkArea is -2 and is_from_create is left unset. Opportunity extras are
        // added only when opportunityId is non-null. For example, leadId "L1" with no opportunity
        // gives WorkArea -2 and no opportunity extras; an empty leadId gives WorkArea -1 and
        // is_from_create true.
        if (!TextUtils.isEmpty(leadId)) {
            intent.putExtra("WorkArea", -2);
            if (opportunityId != null) {
                intent.putExtra("opportunityId", opportunityId);
                intent.putExtra("opportunityEventCode", eventCode);
            }
        } else {
            intent.putExtra("is_from_create", true);
            intent.putExtra("WorkArea", -1);
        }
        // When TaskLockManager asks for a lock, the task id is also passed as taskLockKey.
        if (TaskLockManager.getInstance().isLockRequired(context)) {
            intent.putExtra("taskLockKey", taskId);
        }
        // There is no context fallback: if both the Activity and the Fragment are null, nothing is
        // started.
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Tells whether formKey appears, ignoring case, in a JSON list of strings stored in the
     * "FormProcess" store. Any exception while reading or decoding is swallowed and gives false.
     */
    public static boolean isStoredInList(Context context, String formKey) {
        try {
            PreferenceStore ps = new PreferenceStore(context, "FormProcess");
            // The key is "-1" with no semicolon, so it is a different entry from what loadForms
            // reads for work area -1 ("-1;").
            String preffKey = String.valueOf(-1);
            String jsonData = ps.getString(preffKey);
            // A missing or empty value means nothing is stored, so false is returned before any
            // decoding.
            if (TextUtils.isEmpty(jsonData)) return false;
            Gson gson = new Gson();
            Type type = new TypeHolder<List<String>>() {
            }.getType();
            List<String> list = gson.fromJson(jsonData, type);
            if (list != null && !list.isEmpty()) {
                for (String s : list) {
                    if (s.equalsIgnoreCase(formKey)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Keeps the forms whose non-empty form type equals formType, ignoring case, in their original
     * order. A null list gives null. A null formType gives an empty list, because
     * equalsIgnoreCase(null) is false.
     */
    public static List<RelatedFormsData> filterByFormType(List<RelatedFormsData> list, String formType) {
        if (list == null) return null;
        List<RelatedFormsData> output = new ArrayList<>();
        for (RelatedFormsData data : list) {
            // The isEmpty check skips forms with no type before equalsIgnoreCase is called on
            // their form type.
            if (!TextUtils.isEmpty(data.getFormType()) &&
                    data.getFormType().equalsIgnoreCase(formType)) {
                output.add(data);
            }
        }
        return output;
    }

    /**
     * Starts a create flow tied to an account through the AccountCompanyId extra. It uses the same
     * Activity, then Fragment, then NEW_TASK context fallback as launchForm.
     */
    public static void launchForAccount(List<RelatedFormsData> forms,
                                        Context context,
                                        Activity activity, Fragment fragment, int workArea, String accountCompanyId, int requestCode) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        intent.putExtra("AccountCompanyId", accountCompanyId);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Starts a create flow for an optional lead; LeadId is sent only when non-empty.
     */
    public static void launchWithLeadId(List<RelatedFormsData> forms,
                                        Context context,
                                        Activity activity, Fragment fragment,
                                        int workArea, int requestCode, String leadId
    ) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        if (!TextUtils.isEmpty(leadId)) {
            intent.putExtra("LeadId", leadId);
        }

        // The last fallback casts context to Activity, so a non-Activity context fails the cast.
        // If every argument is null, nothing starts.
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context != null) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Starts the form for a lead's opportunity with both is_from_create and IsEdit set to true.
     * The opportunity id and event code are written even when null.
     */
    public static void launchWithOpportunity(List<RelatedFormsData> forms,
                                             Context context,
                                             int workArea, int requestCode, String leadId, String opportunityId,
                                             String eventCode
    ) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        if (!TextUtils.isEmpty(leadId)) {
            intent.putExtra("LeadId", leadId);
        }
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("IsEdit", true);
        intent.putExtra("opportunityEventCode", eventCode);
        // A null context makes the call do nothing. Any other context must be an Activity for the
        // cast to succeed.
        if (context != null) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens a task in edit mode, carrying the task id, task type and opportunity details. Unlike
     * launchTaskForm, it takes an explicit work area and sets no lock key. LeadId is added only
     * when non-empty, and the launch uses the Activity, then Fragment, then Activity-context
     * fallback.
     */
    public static void launchTaskEdit(List<RelatedFormsData> forms,
                                      Context context,
                                      Activity activity, Fragment fragment,
                                      int workArea, int requestCode, String leadId, String opportunityId,
                                      String eventCode, String taskId, String taskTypeId
    ) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", false);
        intent.putExtra("taskId", taskId);
        intent.putExtra("IsEdit", true);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("taskTypeId", taskTypeId);
        intent.putExtra("opportunityEventCode", eventCode);
        if (!TextUtils.isEmpty(leadId)) {
            intent.putExtra("LeadId", leadId);
        }
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context != null) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the forms to edit an existing lead without the preference snapshot that editLead
     * writes. If both the Activity and the Fragment are null, context is cast to Activity without
     * any check.
     */
    public static void launchExistingLead(List<RelatedFormsData> forms,
                                          Context context, Activity activity, Fragment fragment,
                                          String leadId,
                                          int workArea, int requestCode) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        intent.putExtra("IsEdit", true);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("LeadId", leadId);
        intent.putExtra("is_from_create", false);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens an opportunity in edit mode. It uses the given Activity if there is one; otherwise it
     * casts context to Activity.
     */
    public static void launchOpportunity(List<RelatedFormsData> forms,
                                         Context context,
                                         Activity activity,
                                         int workArea, int requestCode, String leadId, String eventCode,
                                         String opportunityId
    ) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", false);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("LeadId", leadId);
        intent.putExtra("IsEdit", true);
        intent.putExtra("opportunityEventCode", eventCode);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * A popup version of launchForm that always starts with FLAG_ACTIVITY_NEW_TASK and never asks
     * for a result. When a lead id is present, the popup's opportunity id and event code are added
     * as well.
     */
    public static void launchLeadPopupForm(List<RelatedFormsData> output,
                                           Context context,
                                           int workArea, LeadPopupLaunchForm launchForm) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(output);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        if (launchForm != null && !TextUtils.isEmpty(launchForm.getPhoneNumber())) {
            intent.putExtra("is_phone_number", launchForm.getPhoneNumber());
        }
        if (launchForm != null && !TextUtils.isEmpty(launchForm.getLeadID())) {
            intent.putExtra("LeadId", launchForm.getLeadID());
            intent.putExtra("opportunityId", launchForm.getOpportunityId());
            intent.putExtra("opportunityEventCode", launchForm.getOpportunityEventCode());
            intent.putExtra("Prospect", (Parcelable) launchForm.getProspect());
            intent.putExtra("call_date", launchForm.getCallDate());
            intent.putExtra("call_time", launchForm.getCallTime());
            intent.putExtra("IsEdit", true);
        }
        // The flag lets a non-Activity context start the screen. Because startActivity is used, no
        // result is delivered back.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the whole launch from a BrokerApplicationRegistryData. Every extra, including IsEdit,
     * comes from launchData, and is_from_create is always true.
     */
    public static void launchFromRegistry(Context context, List<RelatedFormsData> forms, BrokerApplicationRegistryData launchData) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", launchData.getWorkArea());
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        intent.putExtra("AccountCompanyId", launchData.getAccountId());
        intent.putExtra("taskId", launchData.getTaskId());
        intent.putExtra("taskTypeId", launchData.getTaskTypeId());
        intent.putExtra("IsEdit", launchData.isEdit());
        intent.putExtra("opportunityId", launchData.getOpportunityId());
        intent.putExtra("opportunityEventCode", launchData.getOpportunityEventCode());
        intent.putExtra("LeadId", launchData.getLeadId());
        intent.putExtra("ActivityId", launchData.getActivityId());
        intent.putExtra("intent_activity_code", launchData.getActivityEventCode());
        // This extra asks FormActivity to show only the dynamic form selection. startActivity is
        // called with no NEW_TASK flag and without asking for a result.
        intent.putExtra("intent_show_only_dynamic_form_selection", true);
        context.startActivity(intent);
    }

    /**
     * Starts a plain create flow. The context is used as a fallback only after an instanceof
     * check, so a non-Activity context with no Activity or Fragment quietly launches nothing.
     */
    public static void launchNewForm(List<RelatedFormsData> forms,
                                     Context context, Activity activity,
                                     Fragment fragment,
                                     int workArea, int requestCode) {
        Intent intent;
        intent = new Intent(context, FormActivity.class);
        intent.putExtra("WorkArea", workArea);
        Gson gson = new Gson();
        String data = gson.toJson(forms);
        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("is_from_create", true);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Chooses a load strategy. Merged loading needs both mergedForms and a non-empty formType.
     * With only a formType, the filtered load is used. Otherwise loadForms runs, and mergedForms
     * is ignored.
     */
    public static List<RelatedFormsData> loadFormsFor(Context context, int workArea, boolean mergedForms, String formType) {
        // A null context gives an empty list, not null. The three loaders below can still return
        // null.
        if (context == null) return new ArrayList<>();
        if (mergedForms && !TextUtils.isEmpty(formType)) {
            return loadMergedForms(context, workArea, formType);
        } else if (!TextUtils.isEmpty(formType)) {
            return loadFormsFiltered(context, workArea, formType);
        } else {
            return loadForms(context, workArea);
        }
    }
}
