/*
 * Fetches privacy data over HTTP, passes the body to a saver, and keeps the time of the last
 * successful save under its own key in the LOGIN_DETAILS preferences. fetch() checks connectivity,
 * gets the body from fetchMetadata(), and updates the time only when the saver accepts it.
 * getLastSavedTime() reads the time back and gives 0 before any save. The request target comes
 * from a reflective static call made on each fetch.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class ServerLocationLoggerData implements DateRange {

    private PreferenceStore preferences;
    private final String lastSavedKey = "PrivacyDataLastSavedTime";
    private Context context;

    public ServerLocationLoggerData(Context context) {
        this.context = context;
        preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams saver) {

        // Skips fetching when offline, so the saved time is not touched.
        if (common.NetworkUtils.isOffline(context)) return false;

        String currentResp = fetchMetadata();

        if (currentResp == null) {
            AppLogger.log(
                    "fetch : Response is null",
                    "PrivacyDataFetcher"
            );
            return false;
        } else {
            // On rejection, the full body is logged with the message.
            if (saver.save(context, currentResp)) {
                setLastSavedTime(new Date().getTime());
                return true;
            } else {
                AppLogger.log(
                        "fetch : Could not save the data " + currentResp,
                        "PrivacyDataFetcher"
                );
                return false;
            }
        }
    }

    @Override
    public long getLastSavedTime() {
        return preferences.getLong(lastSavedKey, 0L);
    }

    /**
     * Returns null when the response is missing, carries an error, or anything throws. Exceptions,
     * including those rethrown by resolveRequest, stop here.
     */
    private String fetchMetadata() {
        try {
            HttpClient me = MetadataFactory.create(context, 3);
            LSHttpResponse resp = me.get(resolveRequest(context));

            if(resp != null && resp.getError() == null)
                return resp.getBody();
        }
        catch (Exception e) { /*Do nothing*/ }

        return null;
    }

    // Resolves the target class reflectively and calls its static method with the context
    private static String resolveRequest(Context context) {
        // Invokes the named static method with the context. On failure, the cause of the
        // reflective wrapper, or the failure itself, is rethrown undeclared.
        try {
            Object[] args = {context};
            Class<?> target = (Class<?>) IPublicClientApplication.ICustomTabsCallback(
                    8 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                    17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
            );
            return (String) target.getMethod("MediaBrowserCompat$MediaBrowserImplApi21$5", Context.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    private void setLastSavedTime(long value)
    {
        preferences.putLong(lastSavedKey, value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
