/*
 * Fetches custom logo metadata and records when it was last saved. fetch returns false when
 * offline or when fetchResponse yields null or an empty body. Otherwise it hands the body to the
 * given fetcher's save and, on success, stores the current time in the LOGIN_DETAILS preference
 * store. getLastSavedTime reads that time back. fetchResponse builds the request body through a
 * reflective call, sends it with the HttpClient from MetadataFactory, and keeps the body only for
 * a response without an error.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class Country implements DateRange {

    /**
     * Preference key shared by saveTimestamp and getLastSavedTime.
     */
    private final String timestampKey = "CustomLogoImageLastSavedTime";
    private Context context;
    private PreferenceStore preferenceStore;

    public Country(Context context) {
        this.context = context;
        preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    /**
     * Fetches the custom logo metadata and saves it through the given fetcher
     */
    @Override
    public boolean fetch(AttachmentUploadParams fetcher) {
        // Skips the fetch entirely when offline; the stored timestamp is
        // left untouched.
        if (common.NetworkUtils.isOffline(context)) {
            return false;
        }
        String response = fetchResponse();
        // Null means a network or request failure, an error response, or an exception swallowed in
        // fetchResponse.
        if (response == null) {
            AppLogger.log("fetch : Response is null", "CustomLogoImageMetaFetcher");
            return false;
        } else if (!TextUtils.isEmpty(response)) {
            if (fetcher.save(context, response)) {
                // The timestamp is written only after a successful save, so a failed save keeps
                // the previous time.
                saveTimestamp(new Date().getTime());
                return true;
            } else {
                AppLogger.log("fetch : Could not save the data " + response, "CustomLogoImageMetaFetcher");
                return false;
            }
        } else {
            AppLogger.log("fetch : Response is empty", "CustomLogoImageMetaFetcher");
            return false;
        }
    }

    /**
     * Returns the past timestamp at which the custom logo image was last saved
     *
     * @return timestamp in milliseconds
     */
    @Override
    public long getLastSavedTime() {
        // Returns 0 when no save has ever succeeded.
        return preferenceStore.getLong(timestampKey, 0L);
    }

    /**
     * Fetches custom logo meta response from the server
     *
     * @return response
     */
    private String fetchResponse() {
        try {
            String responseString = null;
            try {
                HttpClient customUrlLoader = MetadataFactory.create(context);
                String requestJson;
                try {
                    // The reflective target is a static updateVisuals(Context); invoke gets null
                    // as the receiver and the context as its only argument.
                    Object[] args = {context};
                    int offset = 9 - (android.os.Process.myTid() >> 22);
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // The request body is built by a method resolved at runtime
                    requestJson = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(offset, key,
                            18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("updateVisuals", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause
                    // brings up the original exception, which the catch below then discards.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = customUrlLoader.get(requestJson);
                if (response != null && response.getError() == null) {
                    responseString = response.getBody();
                }
            } catch (Exception ignored) {
            }
            return responseString;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves the given timestamp under timestampKey
     */
    private void saveTimestamp(long currentTime) {
        preferenceStore.putLong(timestampKey, currentTime);
    }

    /**
     * Because of erasure the cast to T is unchecked, so a checked throwable escapes without being
     * declared. The RuntimeException return type lets callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
