/*
 * Sends one attachment record to a server. The constructor stores the activity and prospect ids,
 * description, name and URL. execute looks up the endpoint through a reflectively invoked static
 * method, serializes the fields with buildPayload and posts them through MetadataFactory. The
 * response is wrapped in a DataResult that carries an LSError only when the response has an error
 * but no data. Any throwable, checked or not, leaves execute unchanged through sneakyThrow.
 */
package core;

import android.content.Context;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

public class AttachmentRequestTask implements ApiRequest {
    private Context context;
    private String description;
    private String attachmentName;
    private String attachmentUrl;
    private String relatedActivityId;
    private String relatedProspectId;

    public AttachmentRequestTask(Context context, String relatedActivityId, String relatedProspectId, String description, String attachmentName, String attachmentUrl) {
        this.context = context;
        this.relatedActivityId = relatedActivityId;
        this.relatedProspectId = relatedProspectId;
        this.description = description;
        this.attachmentName = attachmentName;
        this.attachmentUrl = attachmentUrl;
    }

    @Override
    public DataResult<LSHttpResponse> execute() {
        try {
            String endPoint;
            try {
                // The endpoint is read through a reflectively resolved helper class
                Object[] args = {context};
                int index = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                endPoint = (String) ((Class) ClassResolver.resolve(index,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        17 - android.graphics.Color.blue(0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the invoked method in
                // InvocationTargetException, so the underlying cause is rethrown when there is
                // one, and otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String payload = buildPayload();

            // The response may be null, and the checks below allow for that.
            LSHttpResponse response = MetadataFactory.getInstance(context).sendRequest(endPoint, payload);

            // Data takes precedence over error, so a response with both yields no LSError. A null
            // response reaches the last branch and gives a DataResult holding null with no error.
            if (response != null && response.getData() != null)
                return new DataResult<>(response, null);
            else if (response != null && response.getError() != null)
                return new DataResult<>(response, new LSError(response.getError().getMessage()));
            else
                return new DataResult<>(response, null);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private String buildPayload(){
        // Each run of carriage returns and line feeds becomes a two-character backslash-n, so
        // "a\r\n\r\nb" turns into "a" + "\n" (literal) + "b". The field itself is overwritten, and
        // a null description throws NullPointerException here.
        description = description.replaceAll("(\\r|\\n|\\r\\n)+", "\\\\n");

        JsonBuilder builder = new JsonBuilder();
        builder.putString("RelatedActivityId", relatedActivityId);
        builder.putString("RelatedProspectId", relatedProspectId);
        builder.putString("Description", description);
        builder.putString("AttachmentName", attachmentName);
        builder.putString("AttachmentURL", attachmentUrl);
        // Both flags are fixed: every payload marks the URL as not external and the record as an
        // opportunity.
        builder.putBoolean("IsExternalURL", false);
        builder.putBoolean("IsOpportunity", true);

        return builder.toString().replaceAll("(\\\\r|\\\\n|\\\\r\\\\n)+", "n");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
