package o;

import android.content.Context;
import android.os.AsyncTask;

import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.activityRecording.AttachmentUploadParams;
import com.brilerel.app.models.activityRecording.AttachmentUploadResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads one attachment of a prospect (AttachmentUploadService starts one per field): the file
 * goes as a multipart POST through the app's HTTP client to the files address, which the app reads
 * through its hidden lookup as its other attachment upload does; the listener hears the progress,
 * then the result: the uploaded file's path ("relativeFilePath" of the answer) or the error.
 */
public class AttachmentUploadTask extends AsyncTask<Void, Integer, AttachmentUploadResult> {
    private final Context context;
    private final ToDoScheduleFieldViewHolder_ViewBinding listener;
    private final String fieldIdentifier;
    private final AttachmentUploadParams params;
    private final String prospectId;

    public AttachmentUploadTask(Context context, ToDoScheduleFieldViewHolder_ViewBinding listener, String fieldIdentifier,
                                AttachmentUploadParams params, String prospectId) {
        this.context = context;
        this.listener = listener;
        this.fieldIdentifier = fieldIdentifier;
        this.params = params;
        this.prospectId = prospectId;
    }

    @Override
    protected AttachmentUploadResult doInBackground(Void... voids) {
        AttachmentUploadResult result = new AttachmentUploadResult();
        result.setFileData(params.getFileData());
        try {
            String url = filesAddress(context);
            List<FormPart> formParts = new ArrayList<>();
            formParts.add(new FormPart("LeadId", prospectId));
            formParts.add(new FormPart("FileType", "LeadAttachment"));
            LSHttpResponse response = MetadataFactory.create(context).upload(params.getFileData(), url, null, formParts,
                    this::publishProgress);
            if (response.getError() != null) {
                result.setErrorMessage(response.getError().getMessage());
            } else {
                result.setUploadFileUrl(new JSONObject(response.getBody()).getString("relativeFilePath"));
            }
        } catch (Throwable e) {
            result.setErrorMessage(e.getCause() != null ? e.getCause().toString() : e.toString());
        }
        return result;
    }

    /**
     * The app's files address, read through its hidden lookup as LeadActivityHelper reads it (the
     * file field upload of common.FileUploadService reads it here too).
     */
    public static String filesAddress(Context context) throws Exception {
        return (String) ((Class<?>) ClassLookup.find(9, (char) 0, 17))
                .getMethod("getServiceComponent", Context.class).invoke(null, context);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onAttachmentProgress(fieldIdentifier, values[0]);
    }

    @Override
    protected void onPostExecute(AttachmentUploadResult result) {
        listener.onAttachmentUploaded(fieldIdentifier, result);
    }
}
