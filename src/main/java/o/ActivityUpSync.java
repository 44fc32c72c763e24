/*
 * Uploads locally stored activities and their attachments to the server and reports one combined
 * sync status. sync runs under a static lock and resets the success and failure counters. Unless
 * syncing is blocked, it opens the ActivityBroker and runs three passes in order: upload
 * attachment files that have no server URL, create, update or cancel each pending activity
 * according to its event code, then link uploaded attachments to created activities. Each activity
 * handler returns whether it synced, and computeSyncStatus turns those counts into SUCCESS,
 * PARTIAL_SUCCESS, FAILURE or DEFAULT. Server errors are stored on the activity as a failure
 * reason, which the custom and sales handlers check so they skip that activity on later runs, or
 * they delete the row when the server reports the lead or activity missing.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;
import com.brilerel.app.models.UploadResult;
import com.brilerel.app.models.offline.SyncResult;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import common.AppUtils;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import sync.SyncStatus;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityUpSync implements SyncItem, UpSyncItem {

    /**
     * Shared AccessTag instance, built through the public constructor that takes a
     * ConstructorMarker, with null passed as the marker.
     */
    public static final AccessTag          ACCESS_TAG         = new AccessTag(null);
    /**
     * Number of activities whose handler returned false in the current run; sync resets it to 0
     * and computeSyncStatus reads it.
     */
    private             int                failureCount;

    /**
     * Static, so sync runs on every ActivityUpSync instance are serialized, even though the
     * counters they reset belong to each instance.
     */
    private static final Object SYNC_LOCK = new Object();
    /**
     * A separate static lock lets getPendingCount run without waiting for SYNC_LOCK to be
     * released.
     */
    private static final Object COUNT_LOCK = new Object();
    /**
     * Number of activities whose handler returned true in the current run; computeSyncStatus reads
     * it together with failureCount.
     */
    private int successCount;
    /**
     * Returns 0 for any context, because this item does not track a last sync time.
     */
    @Override
    public long getLastSyncTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return 0;
    }

    @Override
    public SyncResult sync(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (SYNC_LOCK) {
            // Both counters are reset first, so the status computed at the end reflects only this
            // run.
            successCount = 0;
            failureCount = 0;
            // When sync is blocked, no database or network work happens and the result is FAILURE
            // under this item's key.
            if (!AppUtils.isSyncBlocked(context)) {
                return computeSyncStatusResult(context);
            } else {
                return new SyncResult(getSyncKey(), SyncStatus.FAILURE);
            }
        }
    }

    /**
     * The key marks this item as the up direction of the activity entity; every SyncResult built
     * here carries it.
     */
    @Override
    public String getSyncKey() {
        return EntityNames.INSTANCE.getSyncItemName(EntityKind.ACTIVITY, ActivityHistory.UP);
    }

    /**
     * associateAttachments needs a non-empty server URL, so it runs after fetchAndSyncAttachments,
     * and activities are synced in between. Each pass catches its own exceptions, so a failure in
     * one pass still lets the later passes run.
     */
    private final SyncResult computeSyncStatusResult(Context context) {
        try {
            ActivityBroker databaseHelper = ActivityBroker.getInstance(context);
            databaseHelper.open();
            Intrinsics.checkNotNullExpressionValue(databaseHelper, "databaseHelper");
            fetchAndSyncAttachments(context, databaseHelper);
            createActivities(context,databaseHelper);
            associateAttachments(context, databaseHelper);
            databaseHelper.close();
            // Only createActivities changes the counters; the two attachment passes never affect
            // the returned status.
            return new SyncResult(getSyncKey(), computeSyncStatus());
        } catch (Exception e) {
            String message = "Exception in doUpSync - " + e.getMessage();
            AppLogger.error(message, "CustomActivityUpSyncIte");
            return new SyncResult(getSyncKey(), SyncStatus.FAILURE);
        }
    }

    /**
     * Links uploaded files to their activities. An attachment qualifies only if it has a server
     * URL and its activity is created (isActivityCreated == 1). A sales activity's attachment goes
     * through the sales association call; every other one goes through the plain one.
     */
    private final void associateAttachments(Context context, ActivityBroker databaseHelper) {
        try {
            List<Attachment> attachmentList = databaseHelper.getAttachments();
            Intrinsics.checkNotNullExpressionValue(attachmentList, "attachmentList");
            for (Attachment attachment : attachmentList) {
                // Each attachment has its own try, so one failing association is skipped silently
                // and the rest are still processed.
                try {
                    if (!TextUtils.isEmpty(attachment.getServerURL())
                            && attachment.getIsActivityCreated() == 1) {
                        String response =
                                (attachment.getIsSalesActivity() == 1 ? LeadActivityHelper.associateSalesAttachment(context, attachment.getActivityId(), attachment) : LeadActivityHelper.associateAttachment(context, attachment.getActivityId(), attachment));
                        if (!TextUtils.isEmpty(response)) {
                            Intrinsics.checkNotNullExpressionValue(response, "response");
                            // Success is detected by a case-sensitive substring match on the raw
                            // response, not by parsing it; a body that contains Success anywhere
                            // counts. The status is updated with a null path before the row is
                            // deleted.
                            if (StringsKt.contains(response, "Success", false)) {
                                databaseHelper.updateAttachmentStatus(attachment.getAttachmentID(), (String) null, true);
                                databaseHelper.deleteAttachment(attachment.getAttachmentID());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            String message =
                    "Exception in associateAttachmentsWithActivities- " + e.getMessage();
            AppLogger.error(message, "CustomActivityUpSyncIte");
        }
    }

    /**
     * Loads pending activities oldest first and dispatches each one to a handler chosen by its
     * event code and flags, adding each boolean outcome to successCount or failureCount. An
     * exception from the query or the loop is logged and ends the pass, and activities already
     * handled keep their counts.
     */
    private final void createActivities(Context context, ActivityBroker databaseHelper) {
        try {
            AppLogger.debug("Inside createActivities", "CustomActivityUpSyncIte");
            // Uses the same arguments as getPendingCount, namely a null filter, 1 and ascending
            // creation time.
            ProspectActivityResult leadActivities = databaseHelper.getLeadActivities(context,(String) null, 1, "ActivityCreatedOn ASC");
            // A null result, a null list and an empty list all mean there is nothing to sync; the
            // counters stay at 0, so the run reports DEFAULT.
            if (leadActivities == null || leadActivities.getProspectActivities() == null || leadActivities.getProspectActivities().isEmpty()) {
                AppLogger.debug("No Activities to sync", "CustomActivityUpSyncIte");
                return;
            }
            AppLogger.debug("Up Sync count- " + leadActivities.getProspectActivities().size(), "CustomActivityUpSyncIte");
            List<ProspectActivity> prospectActivites = leadActivities.getProspectActivities();
            Intrinsics.checkNotNullExpressionValue(prospectActivites, "leadActivities.prospectActivites");
            for (ProspectActivity activity : prospectActivites) {
                boolean isSynced;
                int eventType = activity.getEventCode();
                // 21 and 22 go through the phone call path, 30 through the sales activity paths
                if (eventType == 21 || eventType == 22) {
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    // isSecondTry is false here, so this call may perform its single retry after a
                    // foreign-key violation.
                    isSynced = createPhoneCallActivity(context, activity, false, databaseHelper);
                } else if (eventType != 30) {
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    isSynced = createCustomActivity(context, activity, databaseHelper);
                } else if (activity.getIsOfflineCreatedActivity() == 1) {
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    isSynced = createSalesActivity(context, activity, databaseHelper);
                } else if (activity.getIsEdit() == 0 && activity.getIsCancelled() == 1) {
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    String actualId = fetchActualSalesActivityId(context, activity.getId(), databaseHelper);
                    isSynced = cancelSalesActivity(context, databaseHelper, activity, actualId);
                } else {
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    isSynced = updateSalesActivity(context, databaseHelper, activity);
                }
                // Activities that a handler skips, because they already failed or are already
                // synced, also return false and so count as failures.
                if (isSynced) {
                    successCount++;
                } else {
                    failureCount++;
                }
            }
        } catch (Exception e) {
            String message = "Exception in createActivities - " + e.getMessage();
            AppLogger.error(message, "CustomActivityUpSyncIte");
        }
    }

    /**
     * Posts one custom activity and returns true only when the server answers Success with a
     * Message.Id. Activities that have a stored failure reason or a nonzero isSynced flag are not
     * sent. If the status is neither Error nor Success, the method returns false and leaves the
     * row unchanged.
     */
    private final boolean createCustomActivity(Context context, ProspectActivity activity, ActivityBroker databaseHelper) {
        String message = "Inside createCustomActivity";
        AppLogger.debug(message, "CustomActivityUpSyncIte");
        if (activity.getFailureReason() != null) {
            String message2 = "Custom Activity sync is failed already- Id" + activity.getId() + " Reason-" + activity.getFailureReason();
            AppLogger.debug(message2, "CustomActivityUpSyncIte");
            return false;
        } else if (activity.getIsSynced() != 0) {
            return false;
        } else {
            try {
                // The builder returns null only when it hits an exception, for example on a
                // malformed CustomFields value.
                AsyncCreateActivityPostData asyncCreateActivityPostData = buildCustomActivityPostBody(activity);
                if (asyncCreateActivityPostData == null) {
                    AppLogger.debug("post data is null for create custom activity", "CustomActivityUpSyncIte");
                    return false;
                }
                String prospectID = activity.getId();
                Intrinsics.checkNotNullExpressionValue(prospectID, "activity.id");
                AppLogger.debug("Calling LeadActivityHelper.createActivityOnServer", "CustomActivityUpSyncIte");
                String response = LeadActivityHelper.createActivityOnServer(context, asyncCreateActivityPostData);
                String message3 = "Create activity api response: " + response;
                AppLogger.debug(message3, "CustomActivityUpSyncIte");
                if (TextUtils.isEmpty(response)) {
                    return false;
                }
                JSONObject jsonObject = new JSONObject(response);
                if (StringsKt.equals(jsonObject.optString("Status"), "Error", true)) {
                    // An exact match on Lead not found deletes the activity, because it has no
                    // lead to attach to; any other error message is stored, which makes this
                    // handler skip the activity on later runs.
                    if (Intrinsics.areEqual((Object) jsonObject.optString("ExceptionMessage"), (Object) "Lead not found")) {
                        databaseHelper.deleteActivity(activity.getId());
                    } else {
                        databaseHelper.setSyncFailureReason(prospectID, jsonObject.optString("ExceptionMessage"));
                    }
                } else if (StringsKt.equals(jsonObject.optString("Status"), "Success", true)) {
                    if (activity.getFailureReason() != null) {
                        databaseHelper.clearSyncFailureReason(prospectID);
                    }
                    // getJSONObject and getString throw if Message or Id is missing; the catch
                    // below then returns false without changing the row.
                    String actualId = jsonObject.getJSONObject("Message").getString("Id");
                    Intrinsics.checkNotNullExpressionValue(actualId, "messageJsonObj.getString(\"Id\")");
                    // markSyncedByServerId is given the server id, so it runs after
                    // updateActivityId has stored that id on the row. Listeners are then notified
                    // with a null payload.
                    databaseHelper.updateActivityId(prospectID, actualId);
                    databaseHelper.markSyncedByServerId(actualId);
                    EventBus.getInstance().post("Activity Created", null);
                    return true;
                }
            } catch (Exception e) {
            }
            return false;
        }
    }

    /**
     * Builds the create request from the activity's key-value data: the Description entry becomes
     * the note, and the CustomFields entry, a JSON list, is parsed with Gson into the fields list.
     * Null entries and entries with empty values are ignored, and if a key repeats, the last
     * non-empty value wins. Missing keys leave the note empty and the fields null. Returns null
     * only when an exception occurs.
     */
    private final AsyncCreateActivityPostData buildCustomActivityPostBody(ProspectActivity activity) {
        try {
            Object type = null;
            String fieldDescription = "";
            List<KeyValue> fields = activity.getData();
            if (fields != null) {
                Iterator<KeyValue> iterator = fields.iterator();
                while (iterator.hasNext()) {
                    KeyValue it = iterator.next();
                    if (it != null && !TextUtils.isEmpty(it.getValue())) {
                        if (Intrinsics.areEqual((Object) it.getKey(), (Object) "Description")) {
                            fieldDescription = it.getValue();
                            Intrinsics.checkNotNullExpressionValue(fieldDescription, "keyValue.value");
                        }
                        if (Intrinsics.areEqual((Object) it.getKey(), (Object) "CustomFields")) {
                            type = new Gson().fromJson(it.getValue(), new ActivityCustomFieldListType().getType());
                        }
                    }
                }
            }
            AsyncCreateActivityPostData asyncCreateActivityPostData = new AsyncCreateActivityPostData();
            asyncCreateActivityPostData.setRelatedProspectId(activity.getProspectID());
            asyncCreateActivityPostData.setActivityEvent(activity.getEventCode());
            // Creation time is sent in the yyyy-MM-dd HH:mm:ss format.
            asyncCreateActivityPostData.setActivityDateTime(AppUtils.formatDate(activity.getRawCreatedOn(), "yyyy-MM-dd HH:mm:ss"));
            asyncCreateActivityPostData.setActivityNote(fieldDescription);
            // type holds the list Gson parsed, or null; the double cast adapts it to the setter's
            // element type.
            asyncCreateActivityPostData.setFields((List<? extends JWSBuilder$JwsHeader>) (List) type);
            asyncCreateActivityPostData.setOwner(activity.getOwner());
            asyncCreateActivityPostData.setSource(activity.getSource());
            return asyncCreateActivityPostData;
        } catch (Exception e) {
            String message = "Exception in getCreateCustomActivityPostBody- " + e.getMessage();
            AppLogger.error(message, "CustomActivityUpSyncIte");
            return null;
        }
    }

    /**
     * Posts a phone call activity built from the data entries and returns true only on a success
     * status, after storing the server's Message.Id as the activity id. On an
     * MXForeignKeyViolation error in the first attempt, it creates a lead for the phone number,
     * looks the lead up, rebinds the activity to the first match's prospect id and calls itself
     * once more with isSecondTry set to true, so the retry cannot recurse again.
     */
    private final boolean createPhoneCallActivity(Context context, ProspectActivity activity, boolean isSecondTry, ActivityBroker databaseHelper) {
        AppLogger.debug("Inside createPhoneCallActivity " + isSecondTry, "CustomActivityUpSyncIte");
        try {
            String callDuration = "";
            String countryCode = "";
            int isIncomplete = 0;
            int isCaller = 0;
            int duration = 0;
            String note = "";
            // A null data list, or a Duration value that is not a number, throws and ends in the
            // catch with false; for example, Duration 45 parses to 45, while abc throws
            // NumberFormatException.
            for (KeyValue keyValue : activity.getData()) {
                // callDuration holds the ResourceUrl value and countryCode holds the PhoneNumber
                // value; these are the names used below.
                if (Intrinsics.areEqual((Object) keyValue.getKey(), (Object) "ResourceUrl")) {
                    callDuration = keyValue.getValue();
                    Intrinsics.checkNotNullExpressionValue(callDuration, "keyValue.value");
                } else if (Intrinsics.areEqual((Object) keyValue.getKey(), (Object) "Duration")) {
                    String durationValue = keyValue.getValue();
                    Intrinsics.checkNotNullExpressionValue(durationValue, "keyValue.value");
                    duration = Integer.parseInt(durationValue);
                } else if (Intrinsics.areEqual((Object) keyValue.getKey(), (Object) "PhoneNumber")) {
                    countryCode = keyValue.getValue();
                    Intrinsics.checkNotNullExpressionValue(countryCode, "keyValue.value");
                } else if (Intrinsics.areEqual((Object) keyValue.getKey(), (Object) "Caller")) {
                    // A Caller key sets isCaller whatever its value, while CallType counts only
                    // when its value is exactly InComplete.
                    isCaller = 1;
                } else if (Intrinsics.areEqual((Object) keyValue.getKey(), (Object) "CallType") && Intrinsics.areEqual((Object) keyValue.getValue(), (Object) "InComplete")) {
                    isIncomplete = 1;
                } else if (Intrinsics.areEqual((Object) keyValue.getKey(), (Object) "Note")) {
                    note = keyValue.getValue();
                    Intrinsics.checkNotNullExpressionValue(note, "keyValue.value");
                }
            }
            // Only a non-empty ResourceUrl triggers the recording upload, and the helper's return
            // value replaces callDuration as the argument that is posted.
            if (callDuration.length() > 0) {
                AppLogger.debug("Uploading recording while fetch", "CustomActivityUpSyncIte");
                callDuration = LeadActivityHelper.uploadRecording(context, activity.getProspectID(), callDuration, false);
            }
            String leadID = activity.getProspectID();
            String activityTime = AppUtils.formatDate(activity.getRawCreatedOn(), "yyyy-MM-dd HH:mm:ss");
            String callerNumber = countryCode;
            String response = LeadActivityHelper.postPhoneCallActivity(context, leadID, duration, callDuration, isCaller, isIncomplete, note, activityTime);
            String message = "Response-" + callerNumber + " -> " + response;
            AppLogger.log(message, "CustomActivityUpSyncIte");
            // Null, empty and whitespace-only responses all count as failure before any parsing
            // happens.
            if (response == null || response.toString().length() == 0) {
                return false;
            }
            ApiResponse success;
            Intrinsics.checkNotNullExpressionValue(response, "response");
            String value = StringsKt.trim(response).toString();
            if (value == null || value.length() == 0) {
                return false;
            }
            success= new JsonParser().parse(response, ApiResponse.class);
            // The status comparison ignores case; the server id is read again from the raw
            // response through Message.Id.
            if (StringsKt.equals(success.getStatus(), "success", true)) {
                databaseHelper.updateActivityId(activity.getId(), new JSONObject(response).getJSONObject("Message").getString("Id"));
                return true;
            } else if (StringsKt.equals(success.getStatus(), "error", true) && Intrinsics.areEqual((Object) success.getExceptionType(), (Object) "MXForeignKeyViolation") && !isSecondTry) {
                AppLogger.debug("recursive call MXForeignKeyViolation", "CustomActivityUpSyncIte");
                // The lead is created from the phone number and the activity's current prospect
                // id, then found again by number, with isCaller choosing the lookup mode.
                new PhoneLeadHelper().createLead(context, callerNumber, activity.getProspectID());
                LeadLookup.LookupResult lookupResultHandler = LeadLookup.findLead(context, callerNumber, isCaller == 1);
                if (lookupResultHandler.getStatus().getCode() == LeadLookup.Code.LEAD_FOUND) {
                    activity.setProspectID(lookupResultHandler.getProspects().get(0).getProspectID());
                    createPhoneCallActivity(context,activity, true, databaseHelper);
                }
            }
        } catch (Exception e) {
            String message2 = "Exception in createPhoneCallActivity- " + e.getMessage();
            AppLogger.error(message2, "CustomActivityUpSyncIte");
        }
        // Every path that did not return true above ends here with false.
        return false;
    }

    /**
     * Pushes edits of an event-30 activity that already exists on the server. It resolves the
     * server id, posts the stored custom fields with Id and ProspectId set, and on Success either
     * cancels the activity, if it is flagged cancelled, or marks the row synced. Every path other
     * than success returns false.
     */
    private final boolean updateSalesActivity(Context context, ActivityBroker databaseHelper, ProspectActivity it) {
        AppLogger.debug("Inside updateServerSalesActivity", "CustomActivityUpSyncIte");
        if (it.getFailureReason() != null) {
            String message = "Sales Activity sync is failed already- Id" + it.getId() + " Reason-" + it.getFailureReason();
            AppLogger.debug(message, "CustomActivityUpSyncIte");
            return false;
        }
        try {
            String actualId = fetchActualSalesActivityId(context, it.getId(), databaseHelper);
            // An empty id means the lookup failed; where the server gave a reason,
            // fetchActualSalesActivityId has already deleted the row or stored that reason.
            if (TextUtils.isEmpty(actualId)) {
                return false;
            }
            String postJson = buildUpdatePostBody(actualId, it);
            if (TextUtils.isEmpty(postJson)) {
                AppLogger.debug("postJson for updateServerSalesActivity is null or empty", "CustomActivityUpSyncIte");
                return false;
            }
            HttpClient httpApi = MetadataFactory.create(context);
            // the endpoint URL is resolved reflectively
            String url;
            try {
                Object[] args = {context};
                url = (String) ((Class) MPNotification.resolveClass(9
                        - android.graphics.Color.blue(0), (char) android.graphics.Color.red(0),
                        17 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$MediaBrowserImplBase$4", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the exception thrown by the target; the cause is rethrown
                // instead, so the outer catch logs the real exception when it is an Exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            LSHttpResponse httpResponse = httpApi.post(url, postJson);
            // A null response, a set error or an empty body all return false without touching the
            // row, so the activity is retried on the next run.
            if (httpResponse == null || httpResponse.getError() != null || TextUtils.isEmpty(httpResponse.getResponse())) {
                return false;
            }
            JSONObject jsonObject = new JSONObject(httpResponse.getResponse());
            if (StringsKt.equals(jsonObject.optString("Status"), "Success", true)) {
                // A cancelled activity needs both the update and the cancel call, and the result
                // of the cancel call decides the outcome.
                if (it.getIsCancelled() == 1){
                    return cancelSalesActivity(context, databaseHelper, it, actualId);
                } else {
                    databaseHelper.markSynced(it.getId());
                    if (it.getFailureReason() != null && Intrinsics.areEqual((Object) it.getFailureReason(), (Object) "You are not authorized to update this record")) {
                        databaseHelper.clearSyncFailureReason(it.getId());
                    }
                    return true;
                }
            } else if (Intrinsics.areEqual((Object) jsonObject.optString("ExceptionMessage"), (Object) "Lead not found")) {
                boolean isLeadPresentForActivity = false;
                Iterator<Prospect> it2 = databaseHelper.getProspects(context).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (Intrinsics.areEqual((Object) it2.next().getProspectID(), (Object) it.getProspectID())) {
                            isLeadPresentForActivity = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (isLeadPresentForActivity) {
                    databaseHelper.setSyncFailureReason(it.getId(), jsonObject.optString("ExceptionMessage"));
                    return false;
                }
                databaseHelper.deleteActivity(it.getId());
                return false;
            } else if (Intrinsics.areEqual((Object) jsonObject.optString("ExceptionType"), (Object) "MXInvalidDataTypeException")) {
                databaseHelper.setSyncFailureReason(it.getId(), "Field data changed, enter appropriate value to continue.");
                return false;
            } else {
                databaseHelper.setSyncFailureReason(it.getId(), jsonObject.optString("ExceptionMessage"));
                return false;
            }
        } catch (Exception e) {
            String message2 = "Exception in updateServerSalesActivity- " + e.getMessage();
            AppLogger.debug(message2, "CustomActivityUpSyncIte");
            return false;
        }
    }

    /**
     * Parses the stored custom fields JSON into a String map, sets Id to the server id and
     * ProspectId to the activity's prospect, then serializes the map. For example, {"Note":"x"}
     * with id A1 and prospect P9 gives a map with the keys Note, Id and ProspectId. Any exception
     * returns null, which the caller treats as an empty body.
     */
    private final String buildUpdatePostBody(String actualSalesActivityId, ProspectActivity activity) {

        try {
            HashMap<String, String> frowardFieldsToBeSend = new Gson().fromJson(activity.getCustomFieldsFromDataBase(), new ActivityCustomFieldsType().getType());
            Intrinsics.checkNotNullExpressionValue(frowardFieldsToBeSend, "customFieldMap");
            frowardFieldsToBeSend.put("Id", actualSalesActivityId);
            String prospectID = activity.getProspectID();
            Intrinsics.checkNotNullExpressionValue(prospectID, "prospectActivity.prospectID");
            frowardFieldsToBeSend.put("ProspectId", prospectID);
            return new Gson().toJson(frowardFieldsToBeSend, new ActivityMapType().getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches the server id for a local activity id with a GET request and returns the response's
     * ID field. Returns null for an empty id, a failed or empty HTTP response, a missing ID field,
     * or any exception.
     */
    private final String fetchActualSalesActivityId(Context context, String activityId, ActivityBroker databaseHelper) {
        try {
            if (TextUtils.isEmpty(activityId)) {
                AppLogger.debug("Activity id is null in fetchActualIdOfSalesActivity-" + activityId, "CustomActivityUpSyncIte");
                return null;
            }
            HttpClient httpApi = MetadataFactory.create(context);
            // the endpoint URL is resolved reflectively
            String url;
            try {
                // The argument order must match the getMethod parameter types: the Context first,
                // then the activity id.
                Object[] args = new Object[2];
                args[1] = activityId;
                args[0] = context;
                int classIndex = TextUtils.getCapsMode("", 0, 0) + 9;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                url = (String) ((Class) MPNotification.resolveClass(classIndex,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        17 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("ICustomTabsService", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            LSHttpResponse httpResponse = httpApi.get(url);
            if (httpResponse != null && httpResponse.getError() == null && !TextUtils.isEmpty(httpResponse.getResponse())) {
                JSONObject jsonObject = new JSONObject(httpResponse.getResponse());
                // Any status other than Error, including a missing one, is treated as success, and
                // the uppercase ID field is read.
                if (!StringsKt.equals(jsonObject.optString("Status"), "Error", true)) {
                    try {
                        String string = jsonObject.getString("ID");
                        Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(\"ID\")");
                        return string;
                    } catch (JSONException e) {
                        return null;
                    }
                } else if (Intrinsics.areEqual((Object) jsonObject.optString("ExceptionMessage"), (Object) "Activity not found")) {
                    // Activity not found deletes the local row; any other error message is stored
                    // as the failure reason, and both cases return null.
                    databaseHelper.deleteActivity(activityId);
                    return null;
                } else {
                    databaseHelper.setSyncFailureReason(activityId, jsonObject.optString("ExceptionMessage"));
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            String message = "Exception in fetchActualIdOfSalesActivity- " + e.getMessage();
            AppLogger.error(message, "CustomActivityUpSyncIte");
            return null;
        }
    }

    /**
     * Posts a new event-30 activity that was created offline. Success requires a status of
     * success, in any case, and a non-empty Message.Id. Lead not found deletes the row,
     * MXInvalidDataTypeException stores a fixed prompt, and other errors store the server message;
     * all of these return false.
     */
    private final boolean createSalesActivity(Context context, ProspectActivity activity, ActivityBroker databaseHelper) {
        AppLogger.debug("Inside createSalesActivity()", "CustomActivityUpSyncIte");
        if (activity.getFailureReason() != null) {
            String message = "Sales Activity sync is failed already- Id" + activity.getId() + " Reason-" + activity.getFailureReason();
            AppLogger.debug(message, "CustomActivityUpSyncIte");
            return false;
        }
        try {
            // The body is the stored custom fields JSON with ProspectId set to the activity's
            // prospect; an empty result means building it failed.
            String asyncCreateSalesActivityPostData = buildSalesPostBody(activity);
            if (TextUtils.isEmpty(asyncCreateSalesActivityPostData)) {
                AppLogger.debug("Post Body is null for sales activity creation", "CustomActivityUpSyncIte");
                return false;
            }
            String prospectActivityID = activity.getId();
            String message2 = "Post Data: " + asyncCreateSalesActivityPostData;
            AppLogger.debug(message2, "CustomActivityUpSyncIte");
            AppLogger.debug("Calling create sales Activity API", "CustomActivityUpSyncIte");
            HttpClient httpApi = MetadataFactory.create(context);
            // the endpoint URL is resolved reflectively
            String url;
            try {
                Object[] args = {context};
                Method method = ((Class) MPNotification.resolveClass(9
                        - (android.os.Process.myPid() >> 22),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 17))
                        .getMethod("forceCloseConnection", Context.class);
                url = (String) method.invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            LSHttpResponse httpResponse = httpApi.post(url, asyncCreateSalesActivityPostData);
            if (httpResponse != null && httpResponse.getError() == null && !TextUtils.isEmpty(httpResponse.getResponse())) {
                String message3 = "create sales Activity API response: " + httpResponse.getResponse();
                AppLogger.debug(message3, "CustomActivityUpSyncIte");
                JSONObject jsonObject = new JSONObject(httpResponse.getResponse());
                String status = jsonObject.optString("Status");
                // optJSONObject and optString do not throw, so a success without an Id falls
                // through to the error branches instead of the catch.
                JSONObject messageObject = jsonObject.optJSONObject("Message");
                String messageId = messageObject != null ? messageObject.optString("Id") : null;
                String exceptionType = jsonObject.optString("ExceptionType");
                String exceptionMessage = jsonObject.optString("ExceptionMessage");
                if ((StringsKt.equals(status, "success", true) && !TextUtils.isEmpty(messageId))) {
                        if (activity.getFailureReason() != null && Intrinsics.areEqual((Object) activity.getFailureReason(), (Object) "You are not authorized to update this record")) {
                            databaseHelper.clearSyncFailureReason(prospectActivityID);
                        }
                        if (activity.getIsCancelled() == 1) {
                            // The cancel call receives the new server id, and because this
                            // activity was created offline, cancelSalesActivity stores that id on
                            // the row.
                            return cancelSalesActivity(context, databaseHelper, activity, messageId);
                        } else {
                            databaseHelper.updateActivityId(prospectActivityID, messageId);
                            databaseHelper.markSyncedByServerId(messageId);
                            EventBus.getInstance().post("Activity Created", null);
                            return true;
                        }
                } else if (Intrinsics.areEqual((Object) exceptionMessage, (Object) "Lead not found")) {
                    databaseHelper.deleteActivity(activity.getId());
                    return false;
                } else if (Intrinsics.areEqual((Object) exceptionType, (Object) "MXInvalidDataTypeException")) {
                    databaseHelper.setSyncFailureReason(prospectActivityID, "Field data changed, enter appropriate value to continue.");
                    return false;
                } else {
                    databaseHelper.setSyncFailureReason(prospectActivityID, exceptionMessage);
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            String message4 = "Exception in createSalesActivity- " + e.getMessage();
            AppLogger.error(message4, "CustomActivityUpSyncIte");
            return false;
        }
    }

    /**
     * Returns the stored custom fields JSON unchanged when its ProspectId already equals the
     * activity's prospect id; otherwise it sets ProspectId and re-serializes the map with Gson.
     * For example, stored {"ProspectId":"old"} with prospect P9 yields JSON whose ProspectId is
     * P9. Any exception returns null.
     */
    private final String buildSalesPostBody(ProspectActivity prospectActivity) {
        try {
            JsonParser gson = new JsonParser();
            String customFields = prospectActivity.getCustomFieldsFromDataBase();
            String prospectId = prospectActivity.getProspectID();
            HashMap<String, String> postFromUserData = gson.parse(
                    customFields, new ActivitySalesDataType().getType());
            HashMap<String, String> postFromUserData2 = postFromUserData;
            // Returning the original string keeps its exact text when nothing needs to change.
            if (Intrinsics.areEqual(postFromUserData2.get("ProspectId"), (Object) prospectId)) {
                return customFields;
            } else {
                Intrinsics.checkNotNullExpressionValue(postFromUserData, "salesData");
                Intrinsics.checkNotNullExpressionValue(prospectId, "prospectId");
                postFromUserData2.put("ProspectId", prospectId);
                String json = new Gson().toJson(postFromUserData,
                        new ActivityWildcardMapType().getType());
                return json;
            }
        } catch (Exception e) {
            String message = "Exception in getCreateSalesActivityPostData- " + e.getMessage();
            AppLogger.error(message, "CustomActivityUpSyncIte");
            return null;
        }
    }

    /**
     * Posts a cancellation note for the server activity actualId. On Success, a row not created
     * offline is marked synced by its local id, while an offline-created row first takes actualId
     * as its id, is marked synced by it and triggers an Activity Created event. Any other status
     * stores the server message as the failure reason, and HTTP failures and exceptions just
     * return false.
     */
    private final boolean cancelSalesActivity(Context context, ActivityBroker databaseHelper, ProspectActivity prospectActivity, String actualId) {
        AppLogger.debug("Inside cancelSalesActivity", "CustomActivityUpSyncIte");
        if (prospectActivity.getFailureReason() != null) {
            String message = "Sales Activity sync is failed already- Id" + prospectActivity.getId() + " Reason-" + prospectActivity.getFailureReason();
            AppLogger.debug(message, "CustomActivityUpSyncIte");
            return false;
        }
        try {
            String postData = buildCancelPostBody(context, prospectActivity);
            if (TextUtils.isEmpty(postData)) {
                AppLogger.debug("Cancel sales activity post body is null or empty", "CustomActivityUpSyncIte");
                return false;
            }
            HttpClient httpApi = MetadataFactory.create(context);
            // the endpoint URL is resolved reflectively
            String url;
            try {
                // The argument order must match the getMethod parameter types: the Context first,
                // then the server activity id.
                Object[] args = new Object[2];
                args[1] = actualId;
                args[0] = context;
                url = (String) ((Class) MPNotification.resolveClass(9
                        - (KeyEvent.getMaxKeyCode() >> 16), (char) View.MeasureSpec.getMode(0),
                        TextUtils.lastIndexOf("", '0') + 18)).getMethod("receiveFile", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            LSHttpResponse httpResponse = httpApi.post(url, postData);
            if (httpResponse != null && httpResponse.getError() == null && !TextUtils.isEmpty(httpResponse.getResponse())) {
                JSONObject jsonObject = new JSONObject(httpResponse.getResponse());
                if (StringsKt.equals(jsonObject.optString("Status"), "Success", true)) {
                    if (prospectActivity.getFailureReason() != null && Intrinsics.areEqual((Object) prospectActivity.getFailureReason(), (Object) "You are not authorized to update this record")) {
                        databaseHelper.clearSyncFailureReason(prospectActivity.getId());
                    }
                    if (prospectActivity.getIsOfflineCreatedActivity() == 0) {
                        databaseHelper.markSynced(prospectActivity.getId());
                    } else {
                        databaseHelper.updateActivityId(prospectActivity.getId(), actualId);
                        databaseHelper.markSyncedByServerId(actualId);
                        EventBus.getInstance().post("Activity Created", null);
                    }
                    return true;
                }
                databaseHelper.setSyncFailureReason(prospectActivity.getId(), jsonObject.optString("ExceptionMessage"));
                return false;
            }
            return false;
        } catch (Exception e) {
            String message2 = "Exception in cancelSalesActivity- " + e.getMessage();
            AppLogger.error(message2, "CustomActivityUpSyncIte");
            return false;
        }
    }

    /**
     * Reads the fourth data entry (index 3), parses its value with FieldParser and takes the value
     * of the Cancellation Notes field, or an empty string when the field is absent. An activity
     * with fewer than four data entries throws, which makes the method return null.
     */
    private final String buildCancelPostBody(Context context, ProspectActivity activity) {
        try {
            KeyValue keyValue = activity.getData().get(3);
            OAuth2Strategy mFObj = LeadActivityHelper.findField(FieldParser.parse(keyValue.getValue(), context, true), "Cancellation Notes");
            String noteValue = ((mFObj == null) || TextUtils.isEmpty(mFObj.getValue())) ? "" : mFObj.getValue();
            // Backslashes are escaped before quotes; reversing the order would double the
            // backslashes that the quote escaping adds.
            String escapedNote = StringsKt.replace(StringsKt.replace(noteValue, "\\", "\\\\", false), "\"", "\\\"", false);
            com.google.gson.JsonObject jsonObjectBuilder = new com.google.gson.JsonObject();
            // Each run of CR and LF characters becomes a backslash followed by n; for example,
            // line1 CR LF line2 becomes line1\nline2. The JSON object has ActivityEventNote as its
            // only property.
            jsonObjectBuilder.addProperty("ActivityEventNote", new Regex("(\\r|\\n|\\r\\n)+").replace(escapedNote, "\\\\n"));
            return jsonObjectBuilder.toString();
        } catch (Exception e) {
            String message = "Exception in getCancelSalesActivityPostData- " + e.getMessage();
            AppLogger.error(message, "CustomActivityUpSyncIte");
            return null;
        }
    }

    /**
     * Uploads each attachment that has no server URL yet. When its file exists on the device, the
     * file is uploaded and, on success, the local copy is deleted. Attachments that already have a
     * server URL are left for associateAttachments. A failing attachment is skipped without
     * logging, so the rest are still uploaded.
     */
    private final void fetchAndSyncAttachments(Context context, ActivityBroker databaseHelper) {
        AppLogger.debug("Inside fetchAndSyncAttachments", "CustomActivityUpSyncIte");
        try {
            List<Attachment> attachmentList = databaseHelper.getAttachments();
            if (attachmentList == null || attachmentList.isEmpty()) {
                AppLogger.debug("No attachment to sync", "CustomActivityUpSyncIte");
                return;
            }
            String message = "Up Sync count attachment- " + attachmentList.size();
            AppLogger.debug(message, "CustomActivityUpSyncIte");
            Intrinsics.checkNotNullExpressionValue(attachmentList, "attachmentList");
            for (Attachment attachment : attachmentList) {
                try {
                    if (TextUtils.isEmpty(attachment.getServerURL())) {
                        FileData fileData = attachment.getFileData();
                        if (fileData != null && UriUtils.fileExists(context, Uri.parse(fileData.getPathUri()))) {
                            String prospectID = attachment.getProspectID();
                            Intrinsics.checkNotNullExpressionValue(prospectID, "attachment.prospectID");
                            // The attachment's prospect id is what uploadAttachment sends as the
                            // LeadId form field.
                            if (uploadAttachment(context, fileData, prospectID, attachment.getAttachmentID(), databaseHelper)) {
                                AppLogger.debug("Attachments has been uploaded successfully", "CustomActivityUpSyncIte");
                                AppUtils.deleteFile(context, fileData.getPath());
                            }
                        } else {
                            // Null file data or a missing file flags the owning activity with a
                            // failure reason; the attachment row is not removed here.
                            databaseHelper.setSyncFailureReason(attachment.getActivityId(), "File does not exist in device.");
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            String message2 = "exception in fetchAndSyncAttachments- " + e.getMessage();
            AppLogger.error(message2, "CustomActivityUpSyncIte");
        }
    }

    /**
     * Sends a multipart upload of the file with the form fields LeadId, FileType and Overwrite,
     * then parses the body as an UploadResult. Only a Success status, in any case, stores the
     * returned relative file path on the attachment row and returns true. HTTP errors, empty
     * bodies, other statuses and exceptions return false without changing the row.
     */
    private final boolean uploadAttachment(Context context, FileData fileData, String prospectActivityID, int attachmentId, ActivityBroker databaseHelper) {
        try {
            List<PostData> emptyPostData = new ArrayList<>();
            PostData postDataBuilder = new PostData();
            // Each addPostData call takes the list returned by the previous call, so the three
            // fields build up in one list.
            List<PostData> postData = postDataBuilder.addPostData(emptyPostData, "LeadId", prospectActivityID);
            Intrinsics.checkNotNullExpressionValue(postData, "postData.addPostData(fil\u2026ta, \"LeadId\", prospectId)");
            List<PostData> postData2 = postDataBuilder.addPostData(postData, "FileType", "LeadAttachment");
            Intrinsics.checkNotNullExpressionValue(postData2, "postData.addPostData(fil\u2026eType\", \"LeadAttachment\")");
            List<PostData> postData3 = postDataBuilder.addPostData(postData2, "Overwrite", "Overwrite");
            Intrinsics.checkNotNullExpressionValue(postData3, "postData.addPostData(fil\u2026\"Overwrite\", \"Overwrite\")");
            // the upload URL is resolved reflectively
            String url;
            try {
                Object[] args = {context};
                url = (String) ((Class) MPNotification.resolveClass((ViewConfiguration.getTouchSlop()
                        >> 8) + 9, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        MotionEvent.axisFromString("") + 18)).getMethod("getServiceComponent", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // The PostData list is copied into a FormPart list for the upload call.
            LSHttpResponse httpResponse = MetadataFactory.create(context).upload(fileData, url, null, new ArrayList<FormPart>(postData3), null
            );
            if (httpResponse != null && httpResponse.getError() == null && !TextUtils.isEmpty(httpResponse.getResponse())) {
                UploadResult uploadResult = new JsonParser().parse(httpResponse.getResponse(), UploadResult.class);
                if (uploadResult != null && StringsKt.equals(uploadResult.getStatus(), "Success", true)) {
                    databaseHelper.updateAttachmentStatus(attachmentId, uploadResult.getRelativeFilePath(), false);
                    return true;
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Counts pending activities with the same query that createActivities uses, under COUNT_LOCK.
     * Attachments are not included. A null result or any exception gives 0.
     */
    @Override
    public int getPendingCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int count = 0;
        synchronized (COUNT_LOCK) {
            try {
                ActivityBroker databaseHelper = ActivityBroker.getInstance(context);
                databaseHelper.open();
                ProspectActivityResult leadActivities = databaseHelper.getLeadActivities(context,null, 1, "ActivityCreatedOn ASC");
                if (leadActivities != null) {
                    Intrinsics.checkNotNullExpressionValue(leadActivities, "leadActivities");
                    count = leadActivities.getRecordCount();
                }
                databaseHelper.close();
            } catch (Exception e) {
            }
        }
        return count;
    }

    /**
     * Maps the counters to a status: 3 successes and 0 failures give SUCCESS, 3 and 1 give
     * PARTIAL_SUCCESS, 0 and 2 give FAILURE, and 0 and 0, meaning nothing was attempted, give
     * DEFAULT.
     */
    private final SyncStatus computeSyncStatus() {
        if (successCount > 0 && failureCount == 0) {
            return SyncStatus.SUCCESS;
        } else if (successCount > 0 && failureCount > 0) {
            return SyncStatus.PARTIAL_SUCCESS;
        } else if (successCount == 0 && failureCount > 0) {
            return SyncStatus.FAILURE;
        } else {
            return SyncStatus.DEFAULT;
        }
    }

    // lets the cause of a failed reflective call propagate unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, is thrown as it is;
        // the RuntimeException return type is never produced and only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    /**
     * The no-argument constructor is private, so code outside this class gets instances only
     * through the constructor that takes a ConstructorMarker.
     */
    public static final class AccessTag {
        private AccessTag() {
        }

        public AccessTag(ConstructorMarker marker) {
            this();
        }
    }
}
