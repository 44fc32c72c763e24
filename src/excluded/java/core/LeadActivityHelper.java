/*
 * Builds timestamped file paths on device storage, sends lead, sales and phone-call activity data
 * to a server, and records phone calls in a local database. Each network method builds a payload,
 * serializes it to JSON with Gson, gets the endpoint URL by reflectively invoking a static method
 * on a class found through ClassLookup.find, and posts with HttpRequest. Any Throwable from those
 * steps is passed to sneakyThrow, so failures reach callers unchecked. The lookup helpers turn
 * option codes into "name - description" labels and back, and map option lists by key. Only
 * createFilePath uses the stored context; the other methods take a Context argument.
 */
package core;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.services.MessageReceivingService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadActivityHelper
{
    private String defaultValue = "";
    /**
     * Set once by the constructor and read only by createFilePath; the other path builders take
     * their own Context parameter.
     */
    private Context context;

    public LeadActivityHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Returns a path in the image directory named "IMG_" plus the current time as dd-MM-yy_HHmmss
     * plus ".jpg", and creates that file first, so the caller gets a path that already exists.
     * Names only resolve to the second, so two calls in the same second give the same path.
     */
    public String createImageFilePath(Context context)
    {
        String phoneCallFilesDirectoryDetails = StoragePaths.getImageDirectory(context);
        String phoneCallFileNameDetails = phoneCallFilesDirectoryDetails
                + "IMG_" + CommonUtils.formatDate(new Date(), "dd-MM-yy_HHmmss")
                + ".jpg";
        FileManager.getInstance(context).createFileInDirectory(
                phoneCallFilesDirectoryDetails,
                phoneCallFileNameDetails,
                MediaVisibility.NO_MEDIA);
        return phoneCallFileNameDetails;
    }

    /**
     * Uses the stored context rather than a parameter. A null format throws NullPointerException
     * at the first equalsIgnoreCase check.
     */
    public String createFilePath(String format)
    {
        String phoneCallFilesDirectoryDetails = StoragePaths.getFileDirectory(context);
        String phoneCallFileNameDetails = "";
        // jpg, jpeg and png match in any case and get the "IMG_" prefix; anything else gets
        // "File_". The extension is appended exactly as passed, so "PNG" stays uppercase.
        if( format.equalsIgnoreCase("jpg")
                || format.equalsIgnoreCase("jpeg")
                || format.equalsIgnoreCase("png"))
        {
            phoneCallFileNameDetails = phoneCallFilesDirectoryDetails
                    + "IMG_" + CommonUtils.formatDate(new Date(), "dd-MM-yy_HHmmss")
                    + "." + format;

        }
        else {

            phoneCallFileNameDetails = phoneCallFilesDirectoryDetails
                    + "File_" + CommonUtils.formatDate(new Date(), "dd-MM-yy_HHmmss")
                    + "." + format;

        }
        // Unlike the image methods, this creates the file from the full path alone, with no
        // separate directory argument.
        FileManager.getInstance(context).createFile(
                phoneCallFileNameDetails,
                MediaVisibility.NO_MEDIA);
        return phoneCallFileNameDetails;
    }

    /**
     * Same as createImageFilePath except that the extension comes from format unchecked, so the
     * ".jpg" default does not apply.
     */
    public String createImageFilePathWithExtension(Context context, String format)
    {
        String phoneCallFilesDirectoryDetails = StoragePaths.getImageDirectory(context);
        String phoneCallFileNameDetails = phoneCallFilesDirectoryDetails
                + "IMG_" + CommonUtils.formatDate(new Date(), "dd-MM-yy_HHmmss")
                + "." + format;
        FileManager.getInstance(context).createFileInDirectory(
                phoneCallFilesDirectoryDetails,
                phoneCallFileNameDetails,
                MediaVisibility.NO_MEDIA);
        return phoneCallFileNameDetails;
    }

    /**
     * Posts the attachment for one prospect activity and returns whatever HttpRequest.POST gives
     * back. The attachment name is sent both as AttachmentName and AttachmentLabel, and
     * Description is always empty.
     */
    public static String uploadLeadActivityAttachment(Context context, String activityId, Attachment attachment)
    {
        try
        {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ProspectActivityId", activityId);
            params.put("AttachmentName", attachment.getName());
            params.put("Description", "");
            params.put("AttachmentFile", attachment.getFileContent());
            params.put("AttachmentLabel", attachment.getName());

            String postData = new Gson().toJson(params);

            // the endpoint URL comes from a class that is looked up at run time
            String urlForPost;
            try
            {
                // Single-element argument array for Method.invoke; it must match the one Context
                // parameter requested from getMethod.
                Object[] args = {context};
                int offset = 8 - TextUtils.lastIndexOf("", '0', 0, 0);
                char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The three arguments are computed at run time and passed to ClassLookup.find. The
                // result is cast to Class and its public method taking a Context is invoked with a
                // null receiver, so that method must be static and return a String.
                urlForPost = (String) ((Class<?>) ClassLookup.find(offset, key,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16))
                        .getMethod("newSessionWithExtras", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException. Rethrowing the cause surfaces the target's own error.
                // A Throwable with no cause, such as one from getMethod, is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            return HttpRequest.POST(urlForPost, postData);
        }
        catch (Throwable thrown)
        {
            // Any Throwable, including checked ones from the POST, leaves through sneakyThrow, so
            // this method either returns the response or throws; it never returns null because of
            // an error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as uploadLeadActivityAttachment, but the id goes under SalesActivityId, no
     * AttachmentLabel is sent, and the URL comes from a different reflective method.
     */
    public static String uploadSalesActivityAttachment(Context context, String activityId, Attachment attachment)
    {
        try
        {
            HashMap<String, Object> params = new HashMap<>();
            params.put("SalesActivityId", activityId);
            params.put("AttachmentName", attachment.getName());
            params.put("Description", "");
            params.put("AttachmentFile", attachment.getFileContent());

            String postData = new Gson().toJson(params);

            // the endpoint URL comes from a class that is looked up at run time
            String urlForPost;
            try
            {
                Object[] args = {context};
                urlForPost = (String) ((Class<?>) ClassLookup.find(ImageFormat.getBitsPerPixel(0) + 10,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 17 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("postMessage", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            return HttpRequest.POST(urlForPost, postData);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Changes the caller's request in place. City, state, country and full address are filled from
     * reverse geocoding of the request's coordinates before the whole request is serialized and
     * posted.
     */
    public static String createActivityOnServer(Context context, ActivityRequest request)
    {
        try
        {
            GeocoderResult geocoderResult = GeocoderHelper.reverseGeocode(context,
                    request.getLatitude(), request.getLongitude(),
                    GeocoderHelper.Source.API_GEOCODER_FALLBACK);
            MxAddress address;
            // A null geocoder result and a result with a null address both leave address null. The
            // request then goes out with whatever location fields it already had.
            if (geocoderResult != null)
            {
                address = geocoderResult.getAddress();
            }
            else
            {
                address = null;
            }
            if (address != null)
            {
                request.setCity(address.getCity());
                request.setState(address.getState());
                request.setCountry(address.getCountry());
                request.setAddress(address.getFullAddress());
                AppLogger.log("Address fetched inside createActivityOnServer", "LeadActivityHelper");
            }

            String postData = new Gson().toJson(request);

            // Logs the complete JSON body, including any address filled in above.
            AppLogger.log("Post Data: " + postData, "LeadActivityHelper");

            // the endpoint URL comes from a class that is looked up at run time
            String urlForPost;
            try
            {
                Object[] args = {context};
                urlForPost = (String) ((Class<?>) ClassLookup.find(9 - View.MeasureSpec.getSize(0),
                        (char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 17))
                        .getMethod("ITrustedWebActivityService", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            return HttpRequest.POST(urlForPost, postData);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans the options in order and returns the first one whose code equals the given code,
     * formatted as "name - description". For example, name "Hot" with description "Ready" gives
     * "Hot - Ready". Returns null when nothing matches; a null code throws NullPointerException.
     */
    public static String getDisplayNameForCode(String code, Context context)
    {
        for (DisplayOption option : MetadataRepository.getInstance().getDisplayOptions(context))
        {
            if (code.equals(option.getCode()))
            {
                return option.getName() + " - " + option.getDescription();
            }
        }
        return null;
    }

    /**
     * Returns the stored record's name, or null when findById finds nothing for the id.
     */
    public static String getRecordName(String id, Context context)
    {
        RecordInfo record = new RecordStore(context).findById(id);
        if (record != null)
        {
            return record.getName();
        }
        return null;
    }

    /**
     * Inverse of getDisplayNameForCode. The input must match the "name - description" text
     * exactly, case and spacing included. If two options share a label, the first one's code is
     * returned. Null means no match.
     */
    public static String getCodeForDisplayName(String displayName, Context context)
    {
        for (DisplayOption option : MetadataRepository.getInstance().getDisplayOptions(context))
        {
            if (displayName.equals(option.getName() + " - " + option.getDescription()))
            {
                return option.getCode();
            }
        }
        return null;
    }

    /**
     * A null list gives null. Keys compare case-insensitively and the first match wins. A null key
     * never matches, because equalsIgnoreCase(null) is false, so null is returned.
     */
    public static OptionItem findByKey(List<OptionItem> options, String key)
    {
        if (options == null)
        {
            return null;
        }
        for (OptionItem option : options)
        {
            if (option.getKey().equalsIgnoreCase(key))
            {
                return option;
            }
        }
        return null;
    }

    /**
     * Never returns null; a null list gives an empty map. When keys repeat, the later option's
     * value overwrites the earlier one.
     */
    public static HashMap<String, String> toMap(List<OptionItem> options)
    {
        HashMap<String, String> map = new HashMap<>();
        if (options == null)
        {
            return map;
        }
        for (OptionItem option : options)
        {
            map.put(option.getKey(), option.getValue());
        }
        return map;
    }

    /**
     * The values go into the request as the code shows: file becomes the related id, accountId is
     * set as the direction, and ownerId is set as the call status. The owner field itself comes
     * from the session user, not from a parameter.
     */
    public static String createPhoneCallActivity(Context context, String file, int mailTypeId, String subject, int accountId, int ownerId, String mailTo, Date activityTime)
    {
        try
        {
            ActivityCreateRequest postCreateBody = new ActivityCreateRequest();
            postCreateBody.setRelatedId(file);
            postCreateBody.setActivityScore("0");
            // Wraps epoch milliseconds in the "/Date(...)/" form; a time of 1000 ms gives
            // "/Date(1000)/".
            postCreateBody.setActivityDateTime("/Date(" + activityTime.getTime() + ")/");
            postCreateBody.setActivityEvent(mailTypeId);
            postCreateBody.setActivityNote("");
            postCreateBody.setSourceFlag("0");
            postCreateBody.setOwnerId(UserSession.getInstance().getUserId());
            postCreateBody.setSubject(subject);
            postCreateBody.setDirection(accountId);
            postCreateBody.setRetryCount(0);
            postCreateBody.setCallStatus(ownerId);
            postCreateBody.setRecipient(mailTo);


            AppLogger.log("creation of activity","Lead Activity helper");

            String postData = new Gson().toJson(postCreateBody);

            AppLogger.log("creation of activity: postData: " + postData,"Lead Activity helper");

            // the endpoint URL comes from a class that is looked up at run time
            String urlForPost;
            try
            {
                Object[] args = {context};
                urlForPost = (String) ((Class<?>) ClassLookup.find(9 - TextUtils.getCapsMode("", 0, 0),
                        (char) android.graphics.Color.red(0), KeyEvent.keyCodeFromString("") + 17))
                        .getMethod("setInternalConnectionCallback", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The raw response is logged and returned unchanged; errors are thrown through
            // sneakyThrow, not encoded in the return value.
            String response = HttpRequest.POST(urlForPost, postData);

            AppLogger.log("creation of activity: response: " + response,"Lead Activity helper");

            return response;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Identical to createPhoneCallActivity except that resourceUrl is set on the body and the log
     * text differs. It invokes the same method name, but on whatever class the differently
     * computed lookup arguments resolve to.
     */
    public static String createPhoneCallActivityV2(Context context, String file, int mailTypeId, String subject, int accountId, int ownerId, String mailTo, Date activityTime, String resourceUrl)
    {
        try
        {
            ActivityCreateRequest postCreateBody = new ActivityCreateRequest();
            postCreateBody.setRelatedId(file);
            postCreateBody.setResourceUrl(resourceUrl);
            postCreateBody.setActivityScore("0");
            postCreateBody.setActivityDateTime("/Date(" + activityTime.getTime() + ")/");
            postCreateBody.setActivityEvent(mailTypeId);
            postCreateBody.setActivityNote("");
            postCreateBody.setSourceFlag("0");
            postCreateBody.setOwnerId(UserSession.getInstance().getUserId());
            postCreateBody.setSubject(subject);
            postCreateBody.setDirection(accountId);
            postCreateBody.setRetryCount(0);
            postCreateBody.setCallStatus(ownerId);
            postCreateBody.setRecipient(mailTo);


            AppLogger.log("createPhoneCallActivityV2, creation of activity","Lead Activity helper");

            String postData = new Gson().toJson(postCreateBody);

            AppLogger.log("createPhoneCallActivityV2, creation of activity: postData: " + postData,"Lead Activity helper");

            // the endpoint URL comes from a class that is looked up at run time
            String urlForPost;
            try
            {
                Object[] args = {context};
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 9;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                urlForPost = (String) ((Class<?>) ClassLookup.find(offset,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        17 - android.graphics.Color.blue(0))).getMethod("setInternalConnectionCallback", Context.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            String response = HttpRequest.POST(urlForPost, postData);

            AppLogger.log("createPhoneCallActivityV2, creation of activity: response: " + response,"Lead Activity helper");

            return response;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the row id from the insert that runs, or -1 when that insert fails. With a null
     * leadId a CallHistory row is written. Otherwise an offline activity is queued for the lead
     * and the lead's last activity is updated. A null callTime throws NullPointerException in
     * either branch.
     */
    public static long createPhoneCallActivityInDatabase(Context context,
                                               String leadId,
                                               String phoneNumber,
                                               int callDuration,
                                               String resourceUrl,
                                               int direction,
                                               int callStatus,
                                               String note,
                                               Date callTime,
                                               OpportunityReference opportunityReferenceDetails)
    {
        AppLogger.log("LeadActivityHelper.createPhoneCallActivityInDatabase()", "LeadActivityHelper");

        // The database is opened before either branch runs, since both write through uDb.
        LocalDatabase uDb = LocalDatabase.getInstance(context);
        uDb.open();
        long id = -1;
        if(leadId == null)
        {
            // phone call activity to be created without aassociated lead in the database
            AppLogger.log("Trying to create phone call activity without associated lead in db", "LeadActivityHelper");

            ContentValues cv = new ContentValues();
            cv.put("number", phoneNumber);
            cv.put("direction", direction);
            cv.put("status", callStatus);
            cv.put("duration", callDuration);
            cv.put("time", callTime.getTime());
            cv.put("resourceUrl", resourceUrl);

            // Opportunity id and association are stored only when a reference is given; otherwise
            // those columns are left out of the insert.
            if(opportunityReferenceDetails != null)
            {
                cv.put("opportunityId", opportunityReferenceDetails.getOpportunityId());
                cv.put("association", opportunityReferenceDetails.getAssociation());
            }

            id = uDb.insert("CallHistory", cv);

            if(id == -1)
            {
                AppLogger.log("Error in creating phone call activity without associated lead in db", "LeadActivityHelper");
            }
            else
            {
                AppLogger.log("phone call activity without associated lead " +
                        " gets created successfully in db", "LeadActivityHelper");
            }
        }
        else
        {
            // phone call activity to be created with associated lead in the database
            AppLogger.log("Trying to create phone call activity with associated lead in db", "LeadActivityHelper");

            OfflineActivity offlineActivity = new OfflineActivity();

            // create offline activity
            offlineActivity.setId(UUID.randomUUID().toString());
            offlineActivity.setLeadId(leadId);
            // A direction of 1 is treated as outbound throughout: event "22", "Caller" property,
            // outbound activity name and last-activity label. Any other value takes the inbound
            // path.
            offlineActivity.setActivityEvent((direction == 1) ? "22" : "21");
            offlineActivity.setCategory("3");
            offlineActivity.setSyncStatus("0");
            // The created-on time is converted to UTC before formatting. The EventLog entry below
            // formats the same callTime without that conversion.
            offlineActivity.setCreatedOn(CommonUtils.formatDate(CommonUtils.toUtcDate(callTime), "yyyy-MM-dd HH:mm:ss"));
            List<com.brilerel.app.models.KeyValue> properties = new ArrayList<com.brilerel.app.models.KeyValue>();

            // A callStatus of 1 marks the call InComplete and adds a missed-call message. It is
            // then always named an inbound activity, even when direction is 1, and no duration or
            // user property is added.
            String type = (callStatus == 1) ? "InComplete" : "Complete";

            properties.add(new com.brilerel.app.models.KeyValue("CallType", type));

            if(callStatus == 1)
            {
                //missed call
                properties.add(new com.brilerel.app.models.KeyValue("Message", "Missed call!"));
                offlineActivity.setActivityName("Inbound Phone Call Activity");
            }
            else
            {
                if(direction == 1)
                {
                    // outgoing call
                    properties.add(new com.brilerel.app.models.KeyValue("Caller", UserSession.getInstance().getUserName()));
                    properties.add(new com.brilerel.app.models.KeyValue("Duration", callDuration+""));
                    offlineActivity.setActivityName("Outbound Phone Call Activity");
                }
                else
                {
                    // incoming call
                    properties.add(new com.brilerel.app.models.KeyValue("Receiver", UserSession.getInstance().getUserName()));
                    properties.add(new com.brilerel.app.models.KeyValue("Duration", callDuration+""));
                    offlineActivity.setActivityName("Inbound Phone Call Activity");
                }
            }

            // ResourceUrl, Note and PhoneNumber are added in every case, even when their values
            // are null.
            properties.add(new com.brilerel.app.models.KeyValue("ResourceUrl", resourceUrl));

            properties.add(new com.brilerel.app.models.KeyValue("Note", note));
            properties.add(new com.brilerel.app.models.KeyValue("PhoneNumber", phoneNumber));
            offlineActivity.setProperties(properties);
            offlineActivity.setIsSynced("false");


            EventLog.record("Offline call time", CommonUtils.formatDate(callTime, "yyyy-MM-dd HH:mm:ss"));

            // insert offline activity
            uDb.updateLastActivity(leadId,
                    (direction == 1) ? "Outbound Phone call Activity" : "Inbound Phone call Activity",
                    CommonUtils.formatDate(CommonUtils.toUtcDate(callTime), "yyyy-MM-dd HH:mm:ss"));

            id = uDb.insertOfflineActivity(offlineActivity, 0);
            if(id == -1)
            {
                AppLogger.log("Error in creating phone call activity with associated lead in db", "LeadActivityHelper");
            }
            else
            {
                AppLogger.log("phone call activity with associated lead " +
                        " gets created successfully in db", "LeadActivityHelper");
            }
        }
        return id;
    }

    /**
     * Finds the first activity-type metadata entry with a matching activityType and parses its
     * JSON into PhoneCallDetailsResponse. It then returns the details of the phone call whose id
     * equals the given id. Returns "" when no type or no call matches; a null id throws
     * NullPointerException once a type is found.
     */
    public static String getPhoneCallDetails(Context context, int activityType, String id)
    {
        String phoneCallDetails = "";
        List<ActivityTypeMetadata> activities = MetadataRepository.getInstance().getActivityTypes(context);
        ActivityTypeMetadata phoneCallActivity = null;
        for(ActivityTypeMetadata activity : activities){
            if(activity.getActivityType()==activityType){
                phoneCallActivity = activity;
                break;
            }
        }
        if(phoneCallActivity != null){
            PhoneCallDetailsResponse phoneCallDetailsResponse = new Gson().fromJson(phoneCallActivity.getMetadataJson(), PhoneCallDetailsResponse.class);
            List<PhoneCallDetail> phoneCallList = phoneCallDetailsResponse.getPhoneCalls();
            for(PhoneCallDetail phoneCall: phoneCallList){
                if(id.equals(phoneCall.getId())){
                    phoneCallDetails = phoneCall.getDetails();
                    break;
                }
            }
        }
        return phoneCallDetails;
    }

    /**
     * Uploads the file found for pipelineName to the lead's attachments and returns the
     * relativeFilePath from the JSON reply, or "" when the reply cannot be read. When flag is
     * true, a progress notification is shown before the upload and dismissed afterwards, whatever
     * the outcome.
     */
    public static String uploadAttachment(Context context, String leadId, String pipelineName, boolean flag)
    {
        try
        {
            String fileName = "";
            AppLogger.log("Inside LeadActivityHelper.uploadAttachment()","LeadActivityHelper");

            // the upload URL comes from a class that is looked up at run time
            String filesUrl;
            try
            {
                Object[] args = {context};
                Method method = ((Class<?>) ClassLookup.find(9 - TextUtils.getTrimmedLength(""),
                        (char) TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "", 0, 0) + 17))
                        .getMethod("getServiceComponent", Context.class);
                filesUrl = (String) method.invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            // The request carries three form parameters: the lead id, the fixed file type
            // "LeadAttachment", and "Overwrite".
            ArrayList<RequestParameter> requestParams = new ArrayList<RequestParameter>();

            RequestParameter pair = new RequestParameter();
            pair.addParameter(requestParams, "LeadId", leadId);
            pair.addParameter(requestParams, "FileType", "LeadAttachment");
            pair.addParameter(requestParams, "Overwrite", "Overwrite");

            AppLogger.log("Storage Permission granted", "LeadActivityHelper");

            // notificationId and mri stay at their defaults when flag is false. Every later use is
            // guarded by flag, so mri is never dereferenced while null.
            int notificationId = 0;
            MessageReceivingService mri = null;
            if(flag) {
                mri = new MessageReceivingService();
                notificationId = mri.showUploadNotification(context);
                AppLogger.log("Showing notification with id : "+notificationId, "LeadActivityHelper.uploadAttachment");
            }

            AppLogger.log("calling uploadFile() for uploading attachment","LeadActivityHelper");
            UploadClient uploadClient = MetadataFactory.create(context);
            // Uses the stored file data for this pipeline name and creates it only when none is
            // found.
            FileData fileData = StoragePaths.findFileData(context, pipelineName);
            if(fileData == null) {
                fileData = StoragePaths.createFileData(context, pipelineName);
            }

            LSHttpResponse response = uploadClient.uploadFile(fileData, filesUrl, null, requestParams, null);

            AppLogger.log("response :"+ response.getBody()+
                    " Show Notification : " + flag,"LeadActivityHelper.uploadAttachment");

            try
            {
                JSONObject jsonObject = new JSONObject(response.getBody());
                fileName = jsonObject.getString("relativeFilePath");
                // The local copy is removed only after relativeFilePath is read. A missing key
                // makes getString throw JSONException, so the file stays on the device and the
                // failed-upload notification is shown if flag is true.
                CommonUtils.removeLocalCopy(context, pipelineName);
            }
            catch(JSONException exception)
            {
                AppLogger.log("Uploading failed for recording, response : " + response.getBody(), "LeadActivityHelper.uploadAttachment");

                if(flag) mri.showUploadFailedNotification(context);
            }
            catch(Exception exception)
            {
                AppLogger.log("uploadAttachment : " + exception.getMessage(), "LeadActivityHelper.uploadAttachment");
            }

            if(flag)
            {
                AppLogger.log("Dismissing notification with id : " + notificationId,
                        "LeadActivityHelper.uploadAttachment");
                mri.dismissNotification(context, notificationId);
            }
            return fileName;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When remote is true, only the value stored under "get_task_and_activity_association" in
     * LOGIN_DETAILS is returned and no request is made. When it is false, the value is fetched
     * with GET and then stored. Any Exception inside leaves the result "" and skips the store
     * update. Errors that are not Exceptions go through sneakyThrow.
     */
    public static String getTaskAndActivityAssociation(Context context, boolean remote)
    {
        try
        {
            String phoneCallImportantMessages = "";

            PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");

            try {
                if(remote) {
                    phoneCallImportantMessages = store.getString("get_task_and_activity_association");
                }
                else {
                    // the endpoint URL comes from a class that is looked up at run time
                    String url;
                    try
                    {
                        Object[] args = {context};
                        url = (String) ((Class<?>) ClassLookup.find(9
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                17 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("fromMediaItemList", Context.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    phoneCallImportantMessages = HttpRequest.GET(url);
                    store.putString("get_task_and_activity_association", phoneCallImportantMessages);
                }
            }
            catch(Exception exception) {}

            return phoneCallImportantMessages;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forces the server as the source, runs the fetch and casts its data to MyTask; data of any
     * other type throws ClassCastException.
     */
    public static MyTask fetchTask(Context context, String id)
    {
        TaskFetcher fetch = new TaskFetcher(context, id);
        return (MyTask) fetch.setSource(FetchSource.SERVER).execute().getData();
    }

    /**
     * Deletes the file only when the text is non-null and contains the image directory path, so
     * paths elsewhere are left alone. Deletion errors are ignored.
     */
    public static void deleteImage(String activityMessage, Context context)
    {
        if (activityMessage != null && activityMessage.contains(StoragePaths.getImageDirectory(context)))
        {
            try
            {
                FileManager.getInstance(context).deleteFile(activityMessage);
            }
            catch (Exception exception) {}
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so a checked exception is thrown without being
        // declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(thrown)" to satisfy the compiler; the method never actually returns.
        throw (T) thrown;
    }
}
