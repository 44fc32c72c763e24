/*
 * Posts a note for a prospect, with an attachment name when hasAttachment is set. execute gets a
 * token by calling a static method through reflection, sends the JSON built by buildRequestBody
 * through the HTTP client, and wraps the response in a ClientInfo. An LSError is attached only
 * when the response has no data but does carry an error.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

public class ProspectNoteTask implements ApiTask {
    private Context context;
    private String note;
    private String prospectId;
    private String attachmentName;
    private boolean hasAttachment;

    public ProspectNoteTask(final Context context, boolean hasAttachment, final String prospectId, final String note, final String attachmentName) {
        this.context = context;
        this.hasAttachment = hasAttachment;
        this.prospectId = prospectId;
        this.note = note;
        this.attachmentName = attachmentName;
    }

    @Override
    public ClientInfo<LSHttpResponse> execute() {
        try {
            final String token;
            try {
                // the helper class is resolved at runtime and its static method is invoked reflectively
                final Object[] args = {context};
                final int index = 9 - Drawable.resolveOpacity(0, 0);
                final long uptimeMillis = SystemClock.uptimeMillis();
                token = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(index,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        KeyEvent.keyCodeFromString("") + 17)).getMethod("onServiceDisconnected", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when there is one, and the caller sees the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final LSHttpResponse response = UrlConnectionHttpClient$3.onMessageChannelReady(context).onMessageChannelReady(token, buildRequestBody());

            // A null response, or one with data, counts as success. Data null plus an error gives
            // an LSError with that message. Anything else has no error attached.
            if (response == null || response.getData() != null) {
                return new ClientInfo<>(response, null);
            } else if (response != null && response.getError() != null) {
                return new ClientInfo<>(response, new LSError(response.getError().getMessage()));
            }
            return new ClientInfo<>(response, null);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged even though execute
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    private String buildRequestBody() {
        // The note field is overwritten with its escaped form, not kept in a local variable.
        note = escapeQuotes(note);
        String request = hasAttachment ? "{\"RelatedProspectId\":\"" + prospectId + "\",\"Note\":\"" + note + "\",\"AttachmentName\":\"" + escapeQuotes(attachmentName) + "\"}" :
                "{\"RelatedProspectId\":\"" + prospectId + "\",\"Note\":\"" + note + "\"}";
        // Runs of CR and LF become one literal backslash-n, so "a\r\nb" goes out as a\nb inside
        // the JSON string rather than as a raw line break.
        request = request.replaceAll("(\\r|\\n|\\r\\n)+", "\\\\n");
        return request;
    }

    // escapes backslashes before quotes so user text cannot end the JSON string early
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
