/*
 * Links an uploaded attachment to a custom activity by calling CustomActivityApi with the stored
 * context and activity id, then reading the reply. process casts its input to an Attachment and
 * delegates to link, which wraps the boolean outcome of linkAttachment in a TaskResult with a null
 * second argument. An attachment counts as linked only if it has a server URL and the reply is
 * non-empty JSON whose "Status" matches "Success"; every other case yields false.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.Attachment;

import org.json.JSONObject;

public final class AudioRecordingLinker implements ResponseCallback {
    public static final Companion Companion = new Companion((ConstructorMarker)null);
    private final String activityId;
    private final Context context;

    public AudioRecordingLinker(Context context, String activityId) {
        super();
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(activityId, "activityId");
        this.context = context;
        this.activityId = activityId;
    }

    public TaskResult<Boolean> link(Attachment attachment) {
        NullChecks.checkParameter(attachment, "attachment");
        boolean linked = this.linkAttachment(this.activityId, attachment);
        return new TaskResult<>(linked, null);
    }

    @Override
    public TaskResult process(Object input) {
        // Any input that is not an Attachment fails here with a ClassCastException before link
        // runs.
        return this.link((Attachment)input);
    }

    private final boolean linkAttachment(String activityId, Attachment attachment) {
        // An attachment without a server URL has not been uploaded yet, so no request is sent and
        // the result is false.
        if (TextUtils.isEmpty(attachment.getServerUrl())) {
            return false;
        } else {
            String response = CustomActivityApi.associateAttachment(this.context, activityId, attachment);
            AppLogger.logInfo("associated attachment with custom activity : " + activityId + " attachment Name: " + attachment.getName() + " attachmentServerUrl: " + attachment.getServerUrl() + " response: " + response, "AudioRecordingLinker");

            // A reply that is not valid JSON makes the JSONObject constructor throw; the catch
            // turns that into false instead of propagating it.
            try {
                if (TextUtils.isEmpty(response)) {
                    return false;
                } else {
                    return StringMatcher.matches("Success", (new JSONObject(response)).optString("Status"), true);
                }
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
