/*
 * Posts an activity note with optional attachment details as JSON and wraps the HTTP response in a
 * ClientInfo. execute gets the target endpoint by reflectively calling a static cancelAll(Context)
 * method. It builds the body from the constructor fields, posts it through the MetadataFactory
 * instance, then maps the response's data or error onto the result. Any failure, checked or not,
 * escapes unchanged through sneakyThrow.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

public class ActivityNoteSubmitter implements NoteRequest {
    private String attachmentName;
    private String attachmentUrl;
    private Context context;
    private String note;
    private String prospectNoteId;
    private String relatedProspectId;

    public ActivityNoteSubmitter(Context context, String relatedProspectId, String note, String prospectNoteId, String attachmentName, String attachmentUrl) {
        this.context = context;
        this.relatedProspectId = relatedProspectId;
        this.note = note;
        this.prospectNoteId = prospectNoteId;
        this.attachmentName = attachmentName;
        this.attachmentUrl = attachmentUrl;
    }

    /**
     * Field values go in unchanged, so a null field reaches put as null.
     */
    private String buildJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("RelatedProspectId", this.relatedProspectId);
        jsonBuilder.put("ProspectNoteId", this.prospectNoteId);
        jsonBuilder.put("Note", this.note);
        jsonBuilder.put("AttachmentName", this.attachmentName);
        jsonBuilder.put("AttachmentURL", this.attachmentUrl);
        return jsonBuilder.toString();
    }

    @Override
    public ClientInfo<LSHttpResponse> execute() {
        try {
            String endpoint;
            // Obtains the request target through a reflectively resolved class
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                endpoint = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) ExpandableListView.getPackedPositionType(0L), View.resolveSize(0, 0) + 17)).getMethod("cancelAll", new Class[]{Context.class}).invoke(null, new Object[]{this.context});
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = MetadataFactory.getInstance(this.context).post(endpoint, buildJson());
            // A response with data gets a null error. A response without data but with an error
            // gets an LSError carrying that message. A null response, or one with neither data nor
            // error, yields ClientInfo(response, null).
            return (response == null || response.getData() == null) ? (response == null || response.getError() == null) ? new ClientInfo(response, null) : new ClientInfo(response, new LSError(response.getError().getMessage())) : new ClientInfo(response, null);
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only satisfies the compiler while the
            // original throwable propagates as is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
