/*
 * Refreshes account details from the server and records when that last worked. fetch checks
 * connectivity, gets the response body from fetchSavedData and hands it to the caller's save. Only
 * after a successful save does it store the current time in the LOGIN_DETAILS preference store,
 * which getLastSavedTime reads back.
 */
package core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

import o.AppLogger;
import o.AttachmentUploadParams;
import o.ClassResolver;
import o.DateRange;
import o.HttpClient;
import o.MetadataFactory;
import o.PreferenceStore;

public class UserAccountDetailsFetcher implements DateRange {
    private Context context;
    private final String key = "AccountDetailsLastSavedTime";
    private PreferenceStore preferences;

    public UserAccountDetailsFetcher(Context context) {
        this.context = context;
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams param) {
        // When offline, this returns false without a request and leaves the saved
        // time unchanged.
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        // Every failure inside fetchSavedData, including an error response, arrives here as null.
        String s = fetchSavedData();
        if (s == null) {
            AppLogger.log("fetch : Response is null", "UserAccountDetailsFetcher");
            return false;
        } else if (!param.save(this.context, s)) {
            AppLogger.log("fetch : Could not save the data " + s, "UserAccountDetailsFetcher");
            return false;
        } else {
            // The time is in epoch milliseconds and is written only after a successful save, so a
            // failed attempt leaves the previous time in place.
            saveLastSavedTime(new Date().getTime());
            return true;
        }
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 when no successful fetch has been recorded.
        return this.preferences.getLong("AccountDetailsLastSavedTime", 0L);
    }

    /**
     * Returns the response body only when the response has no error; a null response, an error
     * response or any Exception yields null.
     */
    private String fetchSavedData() {
        String str = null;
        try {
            HttpClient request = MetadataFactory.create(this.context, 3);
            String requestArgument;
            try {
                Object[] args = {this.context};
                // The request argument comes from a method of a class that is resolved at runtime.
                requestArgument = (String) ((Class<?>) ClassResolver.resolve(9 - View.resolveSizeAndState(0, 0, 0),
                        (char) TextUtils.getOffsetAfter("", 0), 16 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("ICustomTabsCallback$Stub", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exceptions, so the cause is rethrown when present
                // and the throwable itself otherwise; an Exception is then swallowed by the outer
                // catch, while an Error escapes it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The string returned by the reflected method is passed to request.get.
            LSHttpResponse response = request.get(requestArgument);
            if (response != null) {
                str = response.getError() == null ? response.getBody() : null;
            }
        } catch (Exception e) {
            // a failed request leaves the result null
        }
        return str;
    }

    private void saveLastSavedTime(long j) {
        this.preferences.putLong("AccountDetailsLastSavedTime", j);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
