package o;

import android.content.Context;

import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity server calls of the activity up-sync: making an activity and a phone call activity,
 * uploading a call recording, and associating an uploaded file with its activity. Each address is
 * read through the app's hidden lookup; a failure to read it is thrown to the caller.
 */
public final class LeadActivityHelper {
    private LeadActivityHelper() {
    }

    private static String address(Context context, String name) throws Exception {
        return (String) ((Class<?>) ClassLookup.find(9, (char) 0, 17)).getMethod(name, Context.class).invoke(null, context);
    }

    /**
     * Associates the uploaded file with a lead's activity; the server's answer.
     */
    public static String associateAttachment(Context context, String activityId, Attachment attachment) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProspectActivityId", activityId);
        params.put("AttachmentName", attachment.getName());
        params.put("Description", "");
        params.put("AttachmentFile", attachment.getServerURL());
        params.put("AttachmentLabel", attachment.getName());
        return HttpRequest.POST(address(context, "newSessionWithExtras"), new Gson().toJson(params));
    }

    /**
     * Associates the uploaded file with a sales activity; the server's answer.
     */
    public static String associateSalesAttachment(Context context, String activityId, Attachment attachment) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("SalesActivityId", activityId);
        params.put("AttachmentName", attachment.getName());
        params.put("Description", "");
        params.put("AttachmentFile", attachment.getServerURL());
        return HttpRequest.POST(address(context, "postMessage"), new Gson().toJson(params));
    }

    public static String createActivityOnServer(Context context, AsyncCreateActivityPostData postData) throws Exception {
        return HttpRequest.POST(address(context, "ITrustedWebActivityService"), new Gson().toJson(postData));
    }

    /**
     * Uploads the call recording at the local path as a lead attachment; the uploaded file's
     * address ("relativeFilePath"), or "" when the upload gave none.
     */
    public static String uploadRecording(Context context, String leadId, String localPath, boolean showNotification) throws Exception {
        FileData fileData = FileUtils.getFileDataFromPath(context, localPath);
        if (fileData == null) {
            return "";
        }
        List<FormPart> formParts = new ArrayList<>();
        formParts.add(new FormPart("LeadId", leadId));
        formParts.add(new FormPart("FileType", "LeadAttachment"));
        formParts.add(new FormPart("Overwrite", "Overwrite"));
        LSHttpResponse response = MetadataFactory.create(context).upload(fileData, AttachmentUploadTask.filesAddress(context), null, formParts, null);
        try {
            return new JSONObject(response.getBody()).getString("relativeFilePath");
        } catch (Exception e) {
            AppLogger.log("Uploading failed for recording, response : " + response.getBody(), "LeadActivityHelper");
            return "";
        }
    }

    /**
     * Makes the phone call activity of a lead: its time, duration, recording, direction (isCaller
     * 1 for an outgoing call), whether it was incomplete, and its note; the server's answer.
     */
    public static String postPhoneCallActivity(Context context, String leadId, int duration, String resourceUrl, int isCaller,
                                               int isIncomplete, String note, String activityTime) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("RelatedId", leadId);
        params.put("ActivityDateTime", activityTime);
        params.put("Duration", duration);
        params.put("ResourceUrl", resourceUrl);
        params.put("Direction", isCaller);
        params.put("CallStatus", isIncomplete);
        params.put("ActivityNote", note);
        return HttpRequest.POST(address(context, "setInternalConnectionCallback"), new Gson().toJson(params));
    }

    /**
     * The field of the given display or schema name; none when no field has it.
     */
    public static OAuth2Strategy findField(List<OAuth2Strategy> fields, String name) {
        if (fields == null) {
            return null;
        }
        for (OAuth2Strategy field : fields) {
            if (name.equals(field.getDisplayName()) || name.equals(field.getSchemaName())) {
                return field;
            }
        }
        return null;
    }
}
