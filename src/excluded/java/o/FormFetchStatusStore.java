/*
 * Persists fetched form data and related-form attachments in the "FormProcess" preference store.
 * For each id it also keeps a boolean fetch status under the id plus ":FetchStatus". Saving raw
 * JSON or form response headers marks the given ids true, refresh marks a fixed set of ids false,
 * and canFetch reads that flag together with network state. One shared instance registers itself
 * as a listener when first created and is dropped on logout. The public save methods synchronize
 * on the instance and report caught failures as false.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FormFetchStatusStore implements LifecycleListener, RoutePlanStartEndInfo {

    private static FormFetchStatusStore instance = null;
    private final String statusSuffix = ":FetchStatus";
    private FormFetchStatusStore(){}

    public static FormFetchStatusStore getInstance() {
        if (instance == null) {
            instance = new FormFetchStatusStore();
            ListenerRegistry listenerRegistry = ListenerRegistry.get(BrowserAuthorizationStrategy.getContext());
            listenerRegistry.addListener(instance);
        }
        return instance;
    }

    public boolean saveFormsJson(Context context, String json) {
        synchronized (this) {
            try {
                // The JSON must parse as a list of strings. It is stored whole under the key "-1"
                // after that key is cleared, and "-1" is then marked fetched.
                if (json == null || new JsonConverter().parse(json, new GenericTypeHolder<List<String>>() {}.getType()) == null) return false;
                FieldReflector prefs = new FieldReflector(context, "FormProcess");
                prefs.clear(String.valueOf(-1));
                prefs.putString(String.valueOf(-1), json);
                List<String> workAreas=new ArrayList<>();
                workAreas.add(String.valueOf(-1));
                saveFetchStatus(context, workAreas, true);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Groups the attachments of the fetched headers by form id and first work area, clears what
     * was stored earlier for the given ids, writes the new groups and an index per form id, and
     * marks the ids fetched. It returns false if anything throws, and anything already written
     * stays.
     */
    public boolean saveForms(Context context, List<FormResponseHeader> fatchedFormResponseHeaders, List<String> workAreas) {
        synchronized (this) {
            try {
                Map<String, List<RelatedFormsData>> relatedFormsDataHashMap = new HashMap<>();
                Map<String, Set<String>> masterFormsForRelatedFormsDataHashMap = new HashMap<>();
                Map<String, String> relatedFormsDataForLeadIdHashMap = new HashMap<>();
                FieldReflector prefs = new FieldReflector(context, "FormProcess");
                if (fatchedFormResponseHeaders != null) {
                    // Old entries are removed before new ones are written, so keys from an earlier
                    // fetch that are missing from this one do not survive.
                    mergeStoredValues(workAreas, prefs);
                }
                for (FormResponseHeader formResponseHeader : fatchedFormResponseHeaders) {
                    // Form id 12 with work areas ["7"] gives "12;7"; with no work areas, string
                    // concatenation of null gives "12;null".
                    String key = formResponseHeader.getFormId() + ";" + (formResponseHeader.getWorkAreas().length == 0 ? null : formResponseHeader.getWorkAreas()[0]);
                    List<RelatedFormsData> relatedFormsData = relatedFormsDataHashMap.get(key);
                    if(relatedFormsData == null) {
                        relatedFormsData = new ArrayList<>();
                    }
                    // A header without attachments adds nothing to either map; assignIds first
                    // stamps each attachment with the header's first work area.
                    if(formResponseHeader.getAttachments() != null) {
                        assignIds(formResponseHeader.getWorkAreas(), formResponseHeader.getAttachments());
                        relatedFormsData.addAll(Arrays.asList(formResponseHeader.getAttachments()));
                        relatedFormsDataHashMap.put(key, relatedFormsData);
                    }
                    // Form id and work area are joined here without a separator, for example
                    // "127;attached_activity" for form 12 and work area "7".
                    key = formResponseHeader.getFormId() + (formResponseHeader.getWorkAreas().length == 0 ? null : formResponseHeader.getWorkAreas()[0]) + ";" + "attached_activity";
                    String attachmentLeadKeyStorage = relatedFormsDataForLeadIdHashMap.get(key);
                    if(TextUtils.isEmpty(attachmentLeadKeyStorage)) attachmentLeadKeyStorage = "";
                    if(formResponseHeader.getAttachments() != null) {
                        // Each header adds a leading "####" before joinArray, which prefixes every
                        // key as well, so keys ["a","b"] give "########a####b".
                        attachmentLeadKeyStorage += "####";
                        attachmentLeadKeyStorage += joinArray(formResponseHeader.getAttachmentKeys());
                        relatedFormsDataForLeadIdHashMap.put(key, attachmentLeadKeyStorage);
                    }
                }
                for(String workArea: relatedFormsDataHashMap.keySet()) {
                    Map<FormKey, List<RelatedFormsData>> formsMap = new HashMap<>();
                    // Splitting recovers form id and work area. "12;null" yields the string
                    // "null", while an empty work area gives "12;", which split reduces to one
                    // element and so to a null work area. A non-numeric form id throws and makes
                    // the save return false.
                    String[] keys = workArea.split(";");
                    formsMap.put(new FormKey(Integer.parseInt(keys[0]), keys.length == 1 ? null : keys[1]), relatedFormsDataHashMap.get(workArea));
                    prefs.putMap(workArea, formsMap);
                    Set<String> forms = masterFormsForRelatedFormsDataHashMap.get(keys[0]);
                    if(forms == null) forms = new HashSet<>();
                    forms.add(workArea);
                    masterFormsForRelatedFormsDataHashMap.put(keys[0], forms);
                }
                // Each form id maps to the set of composite keys written for it; mergeStoredValues
                // reads such a set back to know what to delete.
                for(String key: masterFormsForRelatedFormsDataHashMap.keySet()) prefs.putMap(key, masterFormsForRelatedFormsDataHashMap.get(key));
                for(String relatedFormLeadData: relatedFormsDataForLeadIdHashMap.keySet()) prefs.putMap(relatedFormLeadData, relatedFormsDataForLeadIdHashMap.get(relatedFormLeadData));
                saveFetchStatus(context, workAreas, true);
            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }

    private String joinArray(String[] formKeys) {
        String joinKey = "";
        if(formKeys == null) {
            return joinKey;
        }
        for(String str: formKeys) {
            joinKey += "####";
            joinKey += str;
        }
        return joinKey;
    }

    /**
     * For each id it reads a JSON set of composite keys stored under that id, and a value that
     * does not parse is cleared and removed. Each listed key and its attached_activity key are
     * removed, then the id's own attached_activity key. Any error ends the loop silently.
     */
    private void mergeStoredValues(List<String> workAreas, FieldReflector prefs) {

        try {
            for(String workAreaId: workAreas) {
                String formStorageString = prefs.getString(workAreaId);
                Set<String> otherFormKeysForMasterForm;
                if (TextUtils.isEmpty(formStorageString)) {
                    otherFormKeysForMasterForm = null;
                } else {
                    try {
                        Type type = new GenericTypeHolder<Set<String>>(){  }.getType();
                        Gson gson = new Gson();
                        otherFormKeysForMasterForm = (Set<String>) GsonInstrumentation.fromJson(gson, formStorageString, type);
                    } catch (Exception e) {
                        otherFormKeysForMasterForm = null;
                        prefs.clear(workAreaId);
                        prefs.remove(workAreaId);
                    }
                }
                if(otherFormKeysForMasterForm != null && otherFormKeysForMasterForm.size() > 0) {
                    for(String storageId: otherFormKeysForMasterForm) {
                        prefs.remove(storageId);
                        // saveForms joins form id and work area with no separator in this key.
                        prefs.remove(storageId.replace(";", "") + ";" + "attached_activity");
                    }

                }
                prefs.remove(workAreaId + ";" + "attached_activity");
            }
        } catch (Exception ignored) {

        }

    }

    private void assignIds(String[] workAreas, RelatedFormsData[] formsData) {

        // Does nothing when there is no work area or no attachment.
        if(workAreas == null || workAreas.length == 0 || formsData == null || formsData.length == 0) return;
        for(RelatedFormsData formsData1 : formsData) {

            formsData1.setWorkAreaId(workAreas[0]);
        }

    }

    /**
     * Writes the same status for every id in the list; any failure, including a null list, is
     * ignored.
     */
    private void saveFetchStatus(Context context, List<String> workAreas, boolean status){

        try{

            FieldReflector prefs = new FieldReflector(context, "FormProcess");
            for(String workAreaId: workAreas) {
                AppLogger.log("Process Fetch Status for workArea- " + workAreaId + " Status- " + status, "FormSettings");
                prefs.putBoolean(workAreaId + statusSuffix, status);
            }

        }catch(Exception e){
        }

    }

    public boolean canFetch(Context context, int workAreaId){

        try{

            String key = workAreaId + statusSuffix;
            FieldReflector prefs = new FieldReflector(context, "FormProcess");
            // Only an explicitly stored false blocks fetching; a missing key falls through to the
            // network check. For example, after refresh, id -1 reports false until a save marks it
            // true again.
            if(prefs.getAll().containsKey(key) && !prefs.getBoolean(key, false)) return false;

            if(!NetworkState.getInstance().isConnected(context)) return false;

        }catch(Exception e){

        }

        // This is reached also when anything above throws, so an error counts as permission to
        // fetch.
        return true;

    }

    @Override
    public void onLogout() {
        // With the field cleared, the next getInstance builds a new instance and registers it
        // again.
        instance = null;
    }

    @Override
    public void refresh(Context context) {
        // Collects the id groups from FormIdProvider plus "-1", the key used by saveFormsJson, and
        // marks them all not fetched.
        List<String> workAreas = FormIdProvider.getFormIds();
        workAreas.addAll(FormIdProvider.getRelatedIds());
        workAreas.addAll(FormIdProvider.getSectionIds());
        workAreas.add(String.valueOf(-1));
        workAreas.addAll(FormIdProvider.getOtherIds());
        workAreas.addAll(FormIdProvider.getExtraIds());
        saveFetchStatus(context, workAreas, false);
    }
}
