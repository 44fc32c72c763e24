/*
 * Posts a related activity record and wraps the reply in an ApiResult. fetch gets a base URL at
 * runtime, appends the id, and posts the body from buildRequestBody. A reply with a body counts as
 * success, and a reply error becomes an LSError. Any throwable leaves fetch unchanged.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

public class ActivityPoster implements Fetcher {
    private String id;
    private String relatedActivityId;
    private String relatedProspectId;
    private String description;
    private Context context;
    private String attachmentName;
    private String attachmentUrl;
    /**
     * Note the parameter order: the record id comes fifth, after the description.
     */
    public ActivityPoster(Context context, String relatedActivityId, String relatedProspectId, String description, String id, String attachmentName, String attachmentUrl) {
        this.context = context;
        this.relatedActivityId = relatedActivityId;
        this.relatedProspectId = relatedProspectId;
        this.description = description;
        this.id = id;
        this.attachmentName = attachmentName;
        this.attachmentUrl = attachmentUrl;
    }
    @Override
    public ApiResult<LSHttpResponse> fetch() {
        try {

            // Step 1: Build the URL
            StringBuilder urlBuilder = new StringBuilder();
            String baseUrl;
            // The base URL comes from a static method looked up by reflection
            try {
                // The class key and two more resolver arguments are computed from View and
                // ViewConfiguration calls. The named method is invoked with a null receiver and
                // the context as its only argument.
                Object[] args = {context};
                int classKey = 9 - View.combineMeasuredStates(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                baseUrl = (String) ((Class) ClassResolver.resolve(classKey,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 17))
                        .getMethod("MediaBrowserCompat$MediaBrowserImplApi21$1", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective call wraps the method's own exception, so the cause is thrown when
                // present to surface the original failure; otherwise the throwable itself is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For example, a base URL b and id 42 give b?Id=42, with the id appended exactly as
            // given.
            urlBuilder.append(baseUrl).append("?Id=").append(id);

            // Step 2: Make the request
            LSHttpResponse response = MetadataFactory.create(this.context).post(urlBuilder.toString(), buildRequestBody());

            // Step 3: Handle the response
            LSHttpResponse lsHttpResponse = null;
            // A response with a body wins even if it also carries an error, which is then ignored.
            if (response != null && response.getBody() != null) {
                lsHttpResponse = response;
                return new ApiResult<LSHttpResponse>(lsHttpResponse, null);
            } else {
                LSError error = null;
                if (response != null && response.getError() != null) {
                    error = new LSError(response.getError().getMessage());
                    lsHttpResponse = response;
                    return new ApiResult<LSHttpResponse>(lsHttpResponse, error);
                } else {
                    // Reached when the response is null or has neither body nor error; the result
                    // holds that response, possibly null, with no error.
                    lsHttpResponse = response;
                }
            }

            return new ApiResult<LSHttpResponse>(lsHttpResponse, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }
        private String buildRequestBody() {
            JsonBuilder jsonBuilder = new JsonBuilder();

            jsonBuilder.put("RelatedActivityId", this.relatedActivityId);
            jsonBuilder.put("RelatedProspectId", this.relatedProspectId);
            jsonBuilder.put("Description", this.description);
            jsonBuilder.put("AttachmentName", this.attachmentName);
            jsonBuilder.put("AttachmentURL", this.attachmentUrl);
            // These two flags are the same for every request; only the five stored strings vary.
            jsonBuilder.put("IsExternalURL", Boolean.valueOf(false));
            jsonBuilder.put("IsOpportunity", Boolean.valueOf(true));

            return jsonBuilder.toString();
        }

    @Override
    public void cancel() {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes without a
        // declaration. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
