/*
 * Downloads a form metadata payload when a settings flag allows it, hands the text to a
 * caller-supplied saver, and records when that last succeeded. fetch checks connectivity first,
 * then the flag, then calls fetchResponse, which resolves the request URL reflectively and posts
 * an empty body. Only a non-empty response that the saver accepts stamps the current time into the
 * "LOGIN_DETAILS" preferences, and getLastSavedTime reads that time back.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public final class FormExtra implements DateRange {
    public static final Companion INSTANCE = new Companion(null);
    private final Context context;
    private final CustomTabsManager$1 preferences;

    public FormExtra(@NotNull Context mContext) {
        this.context = mContext;
        preferences = new CustomTabsManager$1(mContext, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(@NotNull AttachmentUploadParams metaItemFetcherDisposer) {
        // When offline, fetch returns false before any request is made, and the saved time stays
        // as it was.
        if (CommonUtils.isOffline(this.context)) {
            return false;
        }
        // With the setting disabled, fetch reports success without a request, a save or a new
        // timestamp.
        if (!LeadTypeSettings.getInstance()
                .isEnabled(this.context)) {
            return true;
        } else {
            String response = fetchResponse();
            // A null or empty body counts as failure, and the saver is not called.
            if (response == null || response.length() == 0) {
                AppLogger.log("fetch : Response is null",
                        "DefaultLeadTypeFormMetaFetcher");
                return false;
            } else if (!metaItemFetcherDisposer.saveResponse(this.context, response)) {
                AppLogger.log("fetch : Could not save the data "
                        + response, "DefaultLeadTypeFormMetaFetcher");
                return false;
            } else {
                // Stored as milliseconds since the epoch, and only after the saver returned true.
                setLastSavedTime((new Date()).getTime());
                return true;
            }
        }
    }

    /**
     * Returns the response body, or null when the request throws an Exception or the server
     * reports an error.
     */
    private final String fetchResponse() {
        try {
            String response = null;
            try {
                ApiService apiService = UrlConnectionHttpClient$3.onNavigationEvent(this.context, 3);
                String url;
                // The request URL is resolved through a reflective lookup; invocation failures rethrow their cause.
                try {
                    Object[] args = new Object[]{this.context};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(10
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            17 - TextUtils.getOffsetBefore("", 0))).getMethod("onConnected", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's exception in another throwable;
                    // unwrapping it lets the real failure reach the handlers below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse httpResponse = apiService.post(url, "");
                // An error or a null response leaves response null, which fetch treats as failure.
                if (httpResponse != null && httpResponse.getError() == null) {
                    response = httpResponse.getResponse();
                }
            } catch (Exception e) {
                // Any failed request leaves the response as null.
            }
            return response;
        } catch (Throwable thrown) {
            // Only throwables that are not Exceptions reach here, such as an Error rethrown as a
            // cause above; sneakyThrow passes them on unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 when no fetch has ever succeeded.
        return this.preferences.extraCallbackWithResult("DefaultLeadTypeFormMetaFetcherLastSavedTime",
                0L);
    }

    private final void setLastSavedTime(long time) {
        this.preferences.extraCallback("DefaultLeadTypeFormMetaFetcherLastSavedTime", time);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown as
     * is; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; INSTANCE is its single shared instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
