/*
 * Fetches a response body over HTTP, hands it to a store, and records in the "LOGIN_DETAILS"
 * preferences when the last successful save happened. fetch checks connectivity and gets the body
 * through fetchResponseBody. It stamps the current time only after the store accepts the body, and
 * getLastSavedTime reads that stamp back.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class ADFSLoginData implements DateRange {
    private Context context;
    private PreferenceStore prefs;
    private final String lastSavedTimeKey="TaskTypeForProcessLastSavedTime";

    public ADFSLoginData(Context context) {
        this.context = context;
        prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams dataStore) {
        // Offline returns false without touching the saved time.
        if (common.NetworkUtils.isOffline(context)) return false;
        String response = fetchResponseBody();
        if (response == null) {
            ErrorLogger.log("fetch : Response is null", "TaskTypeForProcessMetaFetcher");
            return false;
        }
        boolean saved = dataStore.save(context, response);
        if (saved) {
            setLastSavedTime(new Date().getTime());
            return true;
        } else {
            ErrorLogger.log("fetch : Could not save the data " + response, "TaskTypeForProcessMetaFetcher");
            return false;
        }
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 when no save has succeeded yet.
        return prefs.getLong(lastSavedTimeKey, 0L);
    }

    private void setLastSavedTime(long value) {
        prefs.putLong(lastSavedTimeKey, value);
    }

    /**
     * Builds the client and gets the URL by calling a static isBrowsable(Context) on a class
     * resolved at runtime. The body is returned only when the response exists and has no error. An
     * Exception from either step lands in the inner catch and yields null, so only other
     * throwables reach the outer catch.
     */
    private String fetchResponseBody(){
        try {
            String body = null;
            try {
                HttpClient httpClient = MetadataFactory.create(context);
                String url;
                try {
                    // the class providing the URL is resolved at runtime and its isBrowsable(Context) is invoked
                    Class<?> target = (Class<?>) IPublicClientApplication.resolveClass(
                            View.combineMeasuredStates(0, 0) + 9,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            18 - Long.compare(android.os.SystemClock.currentThreadTimeMillis(), -1L));
                    url = (String) target.getMethod("isBrowsable", Context.class).invoke(null, context);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the invoked method, so its cause is rethrown
                    // to surface the underlying error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = httpClient.get(url);
                if (response != null && response.getError() == null) {
                    body = response.getBody();
                }
            } catch (Exception e) {
            }
            return body;
        } catch (Throwable thrown) {
            // errors from the reflective call propagate unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so this rethrows any throwable, checked or not, without
     * declaring it. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
