/*
 * Pushes locally changed leads from the device database to the server and reports one combined
 * SyncStatus. sync holds a lock shared by all instances, resets the success and failure counters
 * and, when online, runs doUpSync. doUpSync loads the unsynced batch and the permissions, then in
 * order drops leads someone else changed on the server, creates or edits each remaining lead,
 * sends star changes and trims leads above the allowed count. Each request posts or gets JSON at a
 * URL returned by a reflectively invoked method, and the response's Status decides how the local
 * row is marked. The counters then give the final status.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.offline.SyncResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import common.AppUtils;
import common.PermissionModule;
import core.CacheRepository;
import core.CachedItem;
import core.LoginDetailsStore;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sync.SyncStatus;

public final class LeadSyncer implements SyncItem, UpSyncItem {
    private static final Companion COMPANION = new Companion(null);
    /**
     * Static, so at most one sync runs at a time across every LeadSyncer instance, which keeps the
     * shared counters from mixing two runs.
     */
    @Deprecated
    private static final Object SYNC_LOCK = new Object();
    /**
     * A separate lock from SYNC_LOCK, so getPendingCount does not wait for a running sync.
     */
    @Deprecated
    private static final Object COUNT_LOCK = new Object();
    /**
     * Per-run tallies written by syncProspects and syncStarredLeads and read by computeStatus.
     * sync resets them before each run; outside SYNC_LOCK they are not guarded.
     */
    private int failureCount;
    private int successCount;

    /**
     * The steps share one open broker and one batch, so their order matters. Leads removed from
     * the batch by handleServerModifiedLead are never sent by syncProspects, and trimming runs
     * only after the pushes.
     */
    private final SyncResult doUpSync(Context context) {
        try {
            ProspectBroker syncBroker = ProspectBroker.forContext(context);
            syncBroker.open();
            ProspectBatch unsyncedRows = syncBroker.getUnsyncedRows(context);
            Intrinsics.checkNotNullExpressionValue(unsyncedRows, "databaseHelper.getUnSyncedRows(context)");
            SyncPermissions permissions = getSyncPermissions(context);
            Intrinsics.checkNotNullExpressionValue(syncBroker, "databaseHelper");
            // Must run before syncProspects: it removes conflicting leads from unsyncedRows
            // itself, not from a copy.
            handleServerModifiedLead(context, unsyncedRows, syncBroker, permissions);
            syncProspects(context, unsyncedRows, syncBroker);
            syncStarredLeads(context, syncBroker);
            deleteAccessLeads(syncBroker, permissions);
            syncBroker.close();
            return new SyncResult(getSyncKey(), computeStatus());
        } catch (Exception e) {
            AppLogger.e("Exception in doUpSync- " + e.getMessage(), "LeadUpSyncItem");
            return new SyncResult(getSyncKey(), SyncStatus.FAILURE);
        }
    }

    /**
     * Offline runs return FAILURE without opening the database, and the counters stay at zero.
     */
    @Override
    public SyncResult sync(Context context) {
        SyncResult result;
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (SYNC_LOCK) {
            // Reset before the run because computeStatus reads whatever these hold when doUpSync
            // ends.
            this.failureCount = 0;
            this.successCount = 0;
            if (AppUtils.isOffline(context)) {
                result = new SyncResult(getSyncKey(), SyncStatus.FAILURE);
            } else {
                result = doUpSync(context);
            }
        }
        return result;
    }

    @Override
    public String getSyncKey() {
        return EntityNames.INSTANCE.getSyncItemName(EntityKind.LEAD, ActivityHistory.UP);
    }

    /**
     * Trims local leads down to the server-side limit. With 100 allowed and 120 stored,
     * deleteLeads(20) is called. A null permissions object does nothing.
     */
    private final void deleteAccessLeads(ProspectBroker syncBroker, SyncPermissions syncPermissions) {
        try {
            int leadCount = syncBroker.getLeadCount();
            if (syncPermissions != null) {
                String noOfLeadsAllowed = syncPermissions.getPermissions().getNoOfLeadsAllowed();
                Intrinsics.checkNotNullExpressionValue(noOfLeadsAllowed, "permissions.mobileAppOff\u2026rmission.noOfLeadsAllowed");
                // A non-numeric limit throws NumberFormatException, which is caught below and only
                // logged, so no leads are deleted.
                int parseInt = Integer.parseInt(noOfLeadsAllowed);
                if (parseInt < leadCount) {
                    syncBroker.deleteLeads(leadCount - parseInt);
                }
            }
        } catch (Exception e) {
            AppLogger.e("Exception in deleteAccessLeads- " + e.getMessage(), "LeadUpSyncItem");
        }
    }

    private final void syncStarredLeads(Context context, ProspectBroker syncBroker) {
        // The map is keyed by prospect id; its value is the star state waiting to be sent.
        HashMap<String, Boolean> starredLeads = syncBroker.getStarredLeads(context);
        for (String prospectId : starredLeads.keySet()) {
            try {
                // Only Boolean.TRUE counts as starred; false or a null value sends an unstar.
                boolean starred = Intrinsics.areEqual(starredLeads.get(prospectId), Boolean.valueOf(true));
                Intrinsics.checkNotNullExpressionValue(prospectId, "prospectId");
                if (starUnStarLead(context, starred, prospectId, syncBroker)) {
                    this.successCount++;
                } else {
                    this.failureCount++;
                }
                // Called after both success and failure, so a failed star change is not retried
                // through this map. If it throws, the counter has already been updated.
                syncBroker.markSynced(prospectId);
            } catch (Exception e) {
                AppLogger.d("Exception in starUnStarLead for id- " + prospectId, "LeadUpSyncItem");
            }
        }
    }

    /**
     * Returns true only when the server answers with a Status of "Success". Offline, it saves the
     * flag locally and returns false, so the caller counts that lead as a failure.
     */
    private final boolean starUnStarLead(Context context, boolean starred, String prospectId, ProspectBroker syncBroker) {
        try {
            try {
                if (!AppUtils.isOffline(context)) {
                    String action;
                    // The action name is passed to the URL lookup, so star and unstar reach
                    // different endpoints.
                    if (starred) {
                        action = "Star-a-lead";
                    } else {
                        action = "Unstar-a-lead";
                    }
                    HttpClient apiClient = MetadataFactory.create(context);
                    String url;
                    // The endpoint URL is resolved through a reflective lookup.
                    try {
                        Object[] args = new Object[3];
                        args[0] = context;
                        args[1] = action;
                        args[2] = prospectId;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        url = (String) ((Class) ClassResolver.resolve(10 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (char) (((byte) KeyEvent.getModifierMetaStateMask()) + 1), 17 - TextUtils.indexOf("", "", 0, 0))).getMethod("getDefaultImpl", Context.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap errors, so the underlying cause is rethrown. An
                        // Exception lands in the catch below and is logged; any other Throwable
                        // reaches the outer handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    LSHttpResponse response = apiClient.get(url);
                    // A null response, an error, an empty body or any Status other than "Success"
                    // all give false and leave the local star flag unchanged.
                    if (response != null) {
                        if (response.getError() == null) {
                            CharSequence body = response.getBody();
                            boolean bodyEmpty;
                            if (body == null || body.length() == 0) {
                                bodyEmpty = true;
                            } else {
                                bodyEmpty = false;
                            }
                            if (!bodyEmpty) {
                                // The match ignores case: "success" and "SUCCESS" also pass.
                                if (StringsKt.equals(new JSONObject(response.getBody()).optString("Status"), "Success", true)) {
                                    syncBroker.setStarred(prospectId, starred ? 1 : 0);
                                    return true;
                                }
                                return false;
                            }
                        }
                    }
                    return false;
                }
                // Offline branch: the state is stored locally and the method falls through to
                // return false.
                syncBroker.setStarredLocal(prospectId, starred ? 1 : 0);
            } catch (Exception e) {
                AppLogger.e("Exception in starUnStarLead- " + e.getMessage(), "LeadUpSyncItem");
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends each lead in the batch, adding one to successCount or failureCount per lead. An empty
     * or null list counts nothing, so on its own it leaves the status at DEFAULT.
     */
    private final void syncProspects(Context context, ProspectBatch prospectBatch, ProspectBroker syncBroker) {
        Collection<Prospect> prospects = prospectBatch.getProspects();
        if (prospects == null || prospects.isEmpty()) {
            AppLogger.d("No records to sync", "LeadUpSyncItem");
            return;
        }
        List<Prospect> countedProspects = prospectBatch.getProspects();
        AppLogger.d("Up Sync count- " + (countedProspects != null ? Integer.valueOf(countedProspects.size()) : null), "LeadUpSyncItem");
        PermissionHelper permissionHelper = new PermissionHelper();
        // Create and update have separate field restrictions. Each list names fields that
        // getLeadAttributes leaves out of the payload.
        List<String> restrictedFields = permissionHelper.getRestrictedFields(context, PermissionModule.Lead, AccessScheme.Create);
        List<String> restrictedFields2 = permissionHelper.getRestrictedFields(context, PermissionModule.Lead, AccessScheme.Update);
        List<String> mandatoryFields = permissionHelper.getMandatoryFields(context, PermissionModule.Lead);
        Intrinsics.checkNotNullExpressionValue(mandatoryFields, "permissionManager.getMas\u2026lds(context, Entity.Lead)");
        // Mandatory fields join the update-restricted list, so edits never send them. Creates
        // still do unless they are create-restricted.
        restrictedFields2.addAll(mandatoryFields);
        List<Prospect> prospects2 = prospectBatch.getProspects();
        if (prospects2 != null) {
            for (Prospect prospect : prospects2) {
                List<FieldValue> attributes;
                String prospectId;
                // A syncAction of 1 means edit; every other value is treated as a new lead and
                // created.
                if (prospect.getSyncAction() == 1) {
                    Intrinsics.checkNotNullExpressionValue(restrictedFields2, "restrictedFieldsEdit");
                    attributes = getLeadAttributes(context, prospect, restrictedFields2);
                    prospectId = prospect.getProspectID();
                    Intrinsics.checkNotNullExpressionValue(prospectId, "prospect.prospectID");
                    if (editProspect(context, syncBroker, attributes, prospectId)) {
                        this.successCount++;
                    } else {
                        this.failureCount++;
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(restrictedFields, "restrictedFieldsCreate");
                    attributes = getLeadAttributes(context, prospect, restrictedFields);
                    prospectId = prospect.getProspectID();
                    Intrinsics.checkNotNullExpressionValue(prospectId, "prospect.prospectID");
                    if (createProspect(context, syncBroker, attributes, prospectId)) {
                        this.successCount++;
                    } else {
                        this.failureCount++;
                    }
                }
            }
        }
    }

    /**
     * Posts the lead's fields as an update. Returns true only when the server reports success and
     * a non-zero AffectedRows. Error statuses mark or discard the local row; transport failures
     * leave it untouched.
     */
    private final boolean editProspect(Context context, ProspectBroker syncBroker, List<? extends FieldValue> fields, String prospectId) {
        try {
            // An empty field list sends nothing and counts as a failure.
            if (fields.isEmpty()) {
                AppLogger.d("Lead attributes is empty in editProspect", "LeadUpSyncItem");
                return false;
            }
            try {
                String requestBody = new JsonCodec().toJson(fields);
                HttpClient apiClient = MetadataFactory.create(context);
                String url;
                // The endpoint URL is resolved through a reflective lookup.
                try {
                    Object[] args = new Object[2];
                    args[0] = context;
                    args[1] = prospectId;
                    float maxVolume = AudioTrack.getMaxVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Method method = ((Class) ClassResolver.resolve(10 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), 17 - ExpandableListView.getPackedPositionType(0L))).getMethod("asInterface", Context.class, String.class);
                    url = (String) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Posts the JSON array of field name and value pairs built by getLeadAttributes.
                LSHttpResponse response = apiClient.post(url, requestBody);
                if (response != null) {
                    if (response.getError() == null) {
                        CharSequence body = response.getBody();
                        if (body != null && body.length() != 0) {
                            JSONObject jSONObject = new JSONObject(response.getBody());
                            if (StringsKt.equals(jSONObject.optString("Status"), "Success", true)) {
                                // The "Lead Updated" event goes out on any "Success" status,
                                // before AffectedRows is checked.
                                EventBus.getInstance().post("Lead Updated", null);
                                boolean updated = false;
                                JSONObject optJSONObject = jSONObject.optJSONObject("Message");
                                // Only the exact string "0" means the lead is gone. A missing
                                // Message or AffectedRows gives null or an empty string, so the
                                // row is marked updated.
                                if (Intrinsics.areEqual(optJSONObject != null ? optJSONObject.optString("AffectedRows") : null, "0")) {
                                    syncBroker.markError(prospectId, "This lead has been deleted from the server");
                                } else {
                                    syncBroker.markUpdated(prospectId);
                                    updated = true;
                                }
                                return updated;
                            }
                            // A status that is neither "Success" nor "Error" returns false and
                            // leaves the row as it is.
                            if (!StringsKt.equals(jSONObject.optString("Status"), "Error", true)) {
                                return false;
                            }
                            String exceptionMessage = jSONObject.optString("ExceptionMessage");
                            Intrinsics.checkNotNullExpressionValue(exceptionMessage, "jsonObject.optString(\"ExceptionMessage\")");
                            // The match is case-sensitive. An authorization refusal drops the
                            // local changes; any other error is stored on the row with the
                            // server's message.
                            if (StringsKt.contains(exceptionMessage, "You are not authorized to update this record", false)) {
                                syncBroker.discardLocal(prospectId);
                            } else {
                                syncBroker.markError(prospectId, jSONObject.optString("ExceptionMessage"));
                            }
                        }
                    }
                }
                return false;
            } catch (Exception e) {
                AppLogger.d("Exception in editProspect- " + e.getMessage(), "LeadUpSyncItem");
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts a new lead and, on success, moves the local row and any cached tasks over to the
     * server-assigned id. A success without an id, an error or a transport failure returns false.
     */
    private final boolean createProspect(Context context, ProspectBroker syncBroker, List<? extends FieldValue> fields, String prospectId) {
        try {
            if (fields.isEmpty()) {
                AppLogger.d("Lead attributes is empty in createProspect", "LeadUpSyncItem");
                return false;
            }
            try {
                String requestBody = new JsonCodec().toJson(fields);
                HttpClient apiClient = MetadataFactory.create(context);
                String leadId = null;
                String url;
                // The endpoint URL is resolved through a reflective lookup.
                try {
                    Object[] args = {context};
                    // This lookup takes only the context, since a new lead has no server id yet.
                    Method method = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 10, (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getEdgeSlop() >> 16) + 17)).getMethod("onExtraCallback", Context.class);
                    url = (String) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = apiClient.post(url, requestBody);
                if (response != null && response.getError() == null) {
                    CharSequence body = response.getBody();
                    if (body != null && body.length() != 0) {
                        JSONObject jSONObject = new JSONObject(response.getBody());
                        if (StringsKt.equals(jSONObject.optString("Status"), "Success", true)) {
                            EventBus.getInstance().post("Lead Created", null);
                            JSONObject optJSONObject = jSONObject.optJSONObject("Message");
                            if (optJSONObject != null) {
                                // optString gives an empty string when Id is absent, so such a
                                // success is treated as a failure. The "Lead Created" event has
                                // already been posted by then.
                                leadId = optJSONObject.optString("Id");
                            }
                            if (leadId == null || leadId.length() == 0) {
                                return false;
                            }
                            // All three broker calls receive the same new id and local id, tying
                            // the stored row to the server record before tasks are rewritten.
                            syncBroker.setLeadId(leadId, prospectId);
                            syncBroker.setRemoteId(leadId, prospectId);
                            syncBroker.linkLocalLead(leadId, prospectId);
                            // Runs last, only after the server id has been stored locally.
                            updatePendingTasks(context, prospectId, leadId);
                            return true;
                        }
                        // An error status stores the server's message on the row; an unrecognised
                        // status just returns false.
                        if (StringsKt.equals(jSONObject.optString("Status"), "Error", true)) {
                            syncBroker.markError(prospectId, jSONObject.optString("ExceptionMessage"));
                        }
                        return false;
                    }
                }
                return false;
            } catch (Exception e) {
                AppLogger.d("Exception in createProspect- " + e.getMessage(), "LeadUpSyncItem");
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Replaces the local prospect id with the server-assigned one in the stored tasks.
    private final void updatePendingTasks(Context context, String localId, String serverId) {
        // Each cached task is handled in one of two ways. If it has a real JSON body, every
        // occurrence of localId in that body is replaced, matching case. If the body is null or
        // the literal text "null", the replacement is made on the fallback body instead and the
        // item is then deleted.
        CacheRepository offlineStore = new CacheRepository(context, "TasksNew", MyTask.class, new Gson());
        for (CachedItem pendingTask : (List<CachedItem>) offlineStore.getAll()) {
            String jsonBody = pendingTask.getJsonBody();
            // The literal string "null" is treated the same as a missing body.
            if (jsonBody == null || Intrinsics.areEqual(jsonBody, "null")) {
                String fallbackBody = pendingTask.getFallbackBody();
                if (fallbackBody != null && !Intrinsics.areEqual(fallbackBody, "null")) {
                    pendingTask.setFallbackBody(StringsKt.replace(fallbackBody, localId, serverId, false));
                }
                // A failed delete is ignored and the loop goes on to the next task.
                try {
                    offlineStore.delete(pendingTask);
                } catch (Exception e) {
                }
            } else {
                // Plain substring replacement: a body holding "tmp1" twice, with serverId "S9",
                // ends up with "S9" in both places.
                pendingTask.setJsonBody(StringsKt.replace(jsonBody, localId, serverId, false));
            }
        }
    }

    /**
     * Builds the request fields in a fixed order: standard fields, the two flags, custom fields,
     * then the LeadSource marker. On an exception it returns whatever had been added so far.
     */
    private final List<FieldValue> getLeadAttributes(Context context, Prospect prospect, List<String> restrictedFields) {
        List<FieldValue> arrayList = new ArrayList<>();
        try {
            // A standard field is sent only when it is non-null and not restricted.
            if (!(prospect.getFirstName() == null || restrictedFields.contains("FirstName"))) {
                arrayList.add(new FieldValue("FirstName", prospect.getFirstName()));
            }
            if (!(prospect.getLastName() == null || restrictedFields.contains("LastName"))) {
                arrayList.add(new FieldValue("LastName", prospect.getLastName()));
            }
            if (!(prospect.getEmailAddress() == null || restrictedFields.contains("EmailAddress"))) {
                arrayList.add(new FieldValue("EmailAddress", prospect.getEmailAddress()));
            }
            if (!(prospect.getPhone() == null || restrictedFields.contains("Phone"))) {
                arrayList.add(new FieldValue("Phone", prospect.getPhone()));
            }
            if (!(prospect.getMobile() == null || restrictedFields.contains("Mobile"))) {
                arrayList.add(new FieldValue("Mobile", prospect.getMobile()));
            }
            if (!(prospect.getSource() == null || restrictedFields.contains("Source"))) {
                arrayList.add(new FieldValue("Source", prospect.getSource()));
            }
            if (!(prospect.getProspectStage() == null || restrictedFields.contains("ProspectStage"))) {
                arrayList.add(new FieldValue("ProspectStage", prospect.getProspectStage()));
            }
            if (!(prospect.getOwnerId() == null || restrictedFields.contains("OwnerId"))) {
                arrayList.add(new FieldValue("OwnerId", prospect.getOwnerId()));
            }
            if (!(prospect.getMxCommentsProspectStage() == null || restrictedFields.contains("mxcomments_ProspectStage"))) {
                arrayList.add(new FieldValue("mxcomments_ProspectStage", prospect.getMxCommentsProspectStage()));
            }
            // The boolean flags are always sent as "true" or "false" unless restricted, since they
            // have no null state.
            if (!restrictedFields.contains("DoNotCall")) {
                arrayList.add(new FieldValue("DoNotCall", String.valueOf(prospect.isDoNotCall())));
            }
            if (!restrictedFields.contains("DoNotEmail")) {
                arrayList.add(new FieldValue("DoNotEmail", String.valueOf(prospect.isDoNotEmail())));
            }
            String customFieldsJson = prospect.getCustomFieldsJson();
            // A null custom-fields string throws here. The exception is caught below, so custom
            // fields and LeadSource are both missing from the result.
            Intrinsics.checkNotNullExpressionValue(customFieldsJson, "prospect.customFieldsJson");
            addCustomFieldAttributes(context, customFieldsJson, arrayList, restrictedFields);
            // Added last and unconditionally, so it is never affected by restrictions.
            arrayList.add(new FieldValue("LeadSource", "MOBILEFORM"));
        } catch (Exception e) {
            AppLogger.e("Exception in getLeadAttributes- " + e.getMessage(), "LeadUpSyncItem");
        }
        return arrayList;
    }

    private final void addCustomFieldAttributes(Context context, String customFieldsJson, List<FieldValue> list, List<String> restrictedFields) {
        try {
            // Empty, null or malformed JSON results in no custom fields; parse errors are caught
            // and logged below.
            HashMap<String, String> hashMap = (HashMap<String, String>) new JsonCodec().fromJson(customFieldsJson, new CustomFieldMapType().getType());
            if (hashMap == null || hashMap.isEmpty()) {
                AppLogger.d("customFieldMap is null or empty", "LeadUpSyncItem");
                return;
            }
            // These settings decide which custom keys are sent. If enabledFields is null, the loop
            // below sends none.
            Map<String, Boolean> enabledFields = FieldSettings.getInstance().getEnabledFields(context);
            HashMap<String, FieldInfo> fieldInfos = FieldSettings.getInstance().getFieldInfos(context);
            Set<String> keySet = hashMap.keySet();
            for (String field : keySet) {
                // A key is sent only when its value is non-null, the settings map exists and does
                // not map it to true, and it is not restricted.
                if (!(hashMap.get(field) == null || enabledFields == null || Intrinsics.areEqual(enabledFields.get(field), Boolean.valueOf(true)) || restrictedFields.contains(field))) {
                    FieldInfo fieldInfo = fieldInfos.get(field);
                    // The type name is compared ignoring case. A key with no FieldInfo is sent as
                    // a plain value.
                    if (fieldInfo == null || !StringsKt.equals(fieldInfo.getDataType(), "CustomObject", true)) {
                        list.add(new FieldValue(field, hashMap.get(field)));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(field, "field");
                        addCustomObjectAttributes(field, hashMap.get(field), list);
                    }
                }
            }
            // Both comment fields are added whenever present, whatever the settings and
            // restrictions say. A key that also passed the loop above appears twice.
            if (hashMap.get("DoNotEmailOptInComments") != null) {
                list.add(new FieldValue("DoNotEmailOptInComments", hashMap.get("DoNotEmailOptInComments")));
            }
            if (hashMap.get("DoNotTrackComments") != null) {
                list.add(new FieldValue("DoNotTrackComments", hashMap.get("DoNotTrackComments")));
            }
        } catch (Exception e) {
            AppLogger.e("Exception in addCustomFieldAttributes- " + e.getMessage(), "LeadUpSyncItem");
        }
    }

    // Custom object fields are sent as separate attributes named with the field as prefix.
    private final void addCustomObjectAttributes(String field, String json, List<FieldValue> list) {
        // The value is itself a JSON object of sub-fields. An empty or null string adds nothing.
        if (!TextUtils.isEmpty(json)) {
            try {
                // Parse errors are swallowed silently, with no log entry, and leave the list as it
                // was.
                HashMap<String, String> hashMap = (HashMap<String, String>) new JsonCodec().fromJson(json, new PrefixedFieldMapType().getType());
                if (hashMap == null) {
                    return;
                }
                Set<String> keySet = hashMap.keySet();
                for (String key : keySet) {
                    if (!(hashMap.get(key) == null)) {
                        // No separator is inserted: field "Car" with {"Model":"X"} gives the
                        // attribute "CarModel" = "X".
                        list.add(new FieldValue(field + key, hashMap.get(key)));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds back leads that someone else changed on the server after this device's edit. It only
     * runs when the permissions' ignore setting equals "ignore" (ignoring case) and the batch has
     * ids and prospects.
     */
    private final void handleServerModifiedLead(Context context, ProspectBatch prospectBatch, ProspectBroker syncBroker, SyncPermissions syncPermissions) {
        try {
            String prospectIdList = prospectBatch.getIdList();
            if (syncPermissions != null && StringsKt.equals(syncPermissions.getPermissions().getIgnoreSetting(), "ignore", true) && prospectIdList != null && prospectIdList.length() != 0) {
                prospectIdList = prospectBatch.getIdList();
                if (prospectIdList != null && prospectIdList.length() != 0) {
                    Collection<Prospect> prospects = prospectBatch.getProspects();
                    if (prospects != null && !prospects.isEmpty()) {
                        // A null map, from a failed or empty lookup, returns without removing
                        // anything, so every lead is pushed.
                        HashMap<String, LeadModifications.ModifiedLeadInfo> modifiedLeads = fetchModifiedDetailForLeads(context, prospectBatch);
                        if (modifiedLeads == null) {
                            return;
                        }
                        List<Prospect> prospects2 = prospectBatch.getProspects();
                        Intrinsics.checkNotNull(prospects2);
                        // Iterates the batch list itself, so it.remove() takes the lead out of the
                        // batch.
                        Iterator it = prospects2.iterator();
                        while (it.hasNext()) {
                            Prospect prospect = (Prospect) it.next();
                            LeadModifications.ModifiedLeadInfo modifiedLeadInfo = modifiedLeads.get(prospect.getProspectID());
                            // A lead is held back only when the server knows it, the local
                            // modifiedOn is earlier than the server's, and the server's editor is
                            // not the logged-in user. A local edit at 10:00 against another user's
                            // at 10:05 is held; the same user's edit is kept.
                            if (modifiedLeadInfo != null && prospect.getModifiedOn().before(modifiedLeadInfo.getModifiedOn()) && !Intrinsics.areEqual(LoginDetailsStore.getInstance().getUserId(), modifiedLeadInfo.getModifiedBy())) {
                                // The row is marked with a conflict message and removed from the
                                // batch, so syncProspects does not overwrite the server copy.
                                syncBroker.markError(prospect.getProspectID(), "Lead data is last modified by \"" + modifiedLeadInfo.getModifiedByName() + "\"  while you were offline. Would you like to save your changes?");
                                it.remove();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception, such as a null modifiedOn, stops the loop. Leads already removed stay
            // out of the batch and later ones stay in.
            AppLogger.e("Excepiton in handleServerModifiedLead - " + e.getMessage(), "LeadUpSyncItem");
        }
    }

    /**
     * Asks the server for the last modification of every lead in the batch and returns a map keyed
     * by prospect id. Any failure, or an empty result, gives null.
     */
    private final HashMap<String, LeadModifications.ModifiedLeadInfo> fetchModifiedDetailForLeads(Context context, ProspectBatch prospectBatch) {
        try {
            try {
                String query = buildModifiedLeadsQuery(prospectBatch);
                // No query means no request, and null tells the caller to skip the conflict check.
                if (query == null || query.length() == 0) {
                    return null;
                }
                // Unlike the other requests, this client is created with the flag set to true.
                HttpClient apiClient = MetadataFactory.createWithFlag(context, Boolean.valueOf(true));
                String url;
                // The endpoint URL is resolved through a reflective lookup.
                try {
                    Object[] args = {context};
                    int first = 9 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char second = (char) Drawable.resolveOpacity(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    url = (String) ((Class) ClassResolver.resolve(first, second, 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("getNotifyChildrenChangedOptions", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = apiClient.post(url, query);
                if (response != null) {
                    // A body is still parsed when an error is set but text came back. An error
                    // with an empty body returns null.
                    if (response.getError() != null) {
                        CharSequence body = response.getBody();
                        if (body == null || body.length() == 0) {
                            return null;
                        }
                    }
                    FilteredLeads filteredLeads = new JsonCodec().parse(response.getBody(), FilteredLeads.class);
                    if (filteredLeads != null) {
                        Collection<FilteredLeads.LeadEntry> leads = filteredLeads.getLeads();
                        if (leads != null && !leads.isEmpty()) {
                            HashMap<String, LeadModifications.ModifiedLeadInfo> modifiedLeads = new HashMap<>();
                            int size = filteredLeads.getLeads().size();
                            for (int i = 0; i < size; i++) {
                                FilteredLeads.LeadEntry lead = filteredLeads.getLeads().get(i);
                                // Properties are read by position, following the column order
                                // asked for in buildModifiedLeadsQuery: id, ModifiedOn,
                                // ModifiedBy, ModifiedByName. Fewer than four properties throws,
                                // and the whole lookup returns null.
                                String prospectId = lead.getLeadPropertyList().get(0).getValue();
                                Intrinsics.checkNotNullExpressionValue(prospectId, "filteredLeads.leads[i].leadPropertyList[0].value");
                                // If the same id comes back twice, the later entry replaces the
                                // earlier one.
                                modifiedLeads.put(prospectId, new LeadModifications.ModifiedLeadInfo(
                                        AppUtils.parseDate(filteredLeads.getLeads().get(i).getLeadPropertyList().get(1).getValue()),
                                        filteredLeads.getLeads().get(i).getLeadPropertyList().get(2).getValue(),
                                        filteredLeads.getLeads().get(i).getLeadPropertyList().get(3).getValue()));
                            }
                            return modifiedLeads;
                        }
                    }
                }
                return null;
            } catch (Exception e) {
                AppLogger.e("Exception in fetchModifiedDetailForLeads- " + e.getMessage(), "LeadUpSyncItem");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serializes a search request for the batch's ids and modification columns. Any exception
     * gives null, which the caller treats as nothing to check.
     */
    private final String buildModifiedLeadsQuery(ProspectBatch prospectBatch) {
        try {
            LeadQuery leadQuery = new LeadQuery();
            QueryParams queryParams = new QueryParams();
            // Only page 0 is requested, so the answer holds one page of the batch's leads.
            queryParams.setPage(0);
            String condition = "P.ProspectId IN (";
            // The id list is inserted verbatim, so getIdList must already supply the IN list
            // contents in the form the server accepts.
            queryParams.setWhere(condition + prospectBatch.getIdList() + ") {{MXConditionSep}}");
            leadQuery.add(queryParams);
            SearchRequest.ColumnSelection columnSelection = new SearchRequest.ColumnSelection();
            // The order of these columns is the order fetchModifiedDetailForLeads relies on when
            // reading each entry.
            columnSelection.setIncludeCSV("ProspectID,ModifiedOn,ModifiedBy,ModifiedByName");
            leadQuery.add(columnSelection);
            QueryFilter queryFilter = new QueryFilter();
            queryFilter.setMode(1);
            // Limits the search to changes since the batch's modifiedSince value, as given by
            // getModifiedSince.
            queryFilter.setModifiedSince(prospectBatch.getModifiedSince());
            leadQuery.add(queryFilter);
            return new JsonCodec().toJson(leadQuery);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Applies a ThemeConfig built from context-based sources before reading permissions; the
     * config is not kept. The result may be null, and both callers check for that.
     */
    private final SyncPermissions getSyncPermissions(Context context) {
        ThemeConfig themeConfig = new ThemeConfig();
        DateRangeSource dateRangeSource = new ContextDateRange(context);
        NodeSource nodeSource = new DefaultNodeSource();
        ParamsSource paramsSource = new DefaultParamsSource();
        themeConfig.apply(new ThemeSnapshot(dateRangeSource, nodeSource, paramsSource));
        // The listener is cleared right after apply, so the config holds no reference once this
        // returns.
        themeConfig.setListener((ThemeConfig.Listener) null);
        return PermissionsProvider.getInstance().getPermissions(context);
    }

    /**
     * Counts the same unsynced batch that doUpSync would send; it does not include pending star
     * changes.
     */
    @Override
    public int getPendingCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int count;
        synchronized (COUNT_LOCK) {
            count = 0;
            // Any failure before the size is read leaves the count at 0.
            try {
                ProspectBroker instance = ProspectBroker.forContext(context);
                instance.open();
                ProspectBatch unsyncedRows = instance.getUnsyncedRows(context);
                Intrinsics.checkNotNullExpressionValue(unsyncedRows, "databaseHelper.getUnSyncedRows(context)");
                List<Prospect> prospects = unsyncedRows.getProspects();
                if (prospects != null) {
                    count = prospects.size();
                }
                instance.close();
            } catch (Exception e) {
            }
        }
        return count;
    }

    /**
     * Maps the run's tallies to a status: 3 and 0 give SUCCESS, 2 and 1 give PARTIAL_SUCCESS, 0
     * and 2 give FAILURE. With nothing attempted (0 and 0) the status is DEFAULT.
     */
    private final SyncStatus computeStatus() {
        int successCount = this.successCount;
        if (successCount > 0 && this.failureCount == 0) {
            return SyncStatus.SUCCESS;
        }
        if (successCount > 0 && this.failureCount > 0) {
            return SyncStatus.PARTIAL_SUCCESS;
        }
        if (successCount == 0 && this.failureCount > 0) {
            return SyncStatus.FAILURE;
        }
        return SyncStatus.DEFAULT;
    }

    @Override
    public long getLastSyncTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return 0L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(x)", so the compiler sees the branch end. The method
        // itself never returns a value.
        throw (T) thrown;
    }

    /**
     * Holds no state; the public constructor takes a ConstructorMarker and only calls the private
     * one.
     */
    static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
