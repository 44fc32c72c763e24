/*
 * Fetches current-user metadata over HTTP, hands the body to a saver, and records the time of each
 * successful save in the LOGIN_DETAILS preferences. fetch() is the entry point: it checks
 * connectivity, gets the body through fetchMetadata(), and updates the stored time only when the
 * save succeeds. getLastSavedTime() reads that time back. The request target is obtained by
 * reflection at call time.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class SelectedFilters implements DateRange {

    private PreferenceStore preferences;
    private  final String prefKey = "CurrentUserMetaLastSavedTime";
    private Context context;

    public SelectedFilters(Context context) {
        this.context = context;
        preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    /**
     * Returns true only when a body was fetched and the saver accepted it. A null body or a
     * rejected save is logged and returns false, leaving the stored time as it was.
     */
    @Override
    public boolean fetch(AttachmentUploadParams saver) {

        // Bails out before any network work when offline, so the saved
        // time stays unchanged.
        if (common.NetworkUtils.isOffline(context)) return false;

        String currentResp = fetchMetadata();

        if (currentResp == null) {
            AppLogger.log(
                    "fetch : Response is null",
                    "CurrentUserMetaItemFetcher"
            );
            return false;
        } else {
            if (saver.save(context, currentResp)) {
                setLastSavedTime(new Date().getTime());
                return true;
            } else {
                AppLogger.log(
                        "fetch : Could not save the data " + currentResp,
                        "CurrentUserMetaItemFetcher"
                );
                return false;
            }
        }
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 until the first successful save.
        return preferences.getLong(prefKey, 0L);
    }

    private void setLastSavedTime(long value) {
        preferences.putLong(prefKey, value);
    }

    /**
     * Returns the body only when a response came back with no error. A missing response, an error
     * or any Exception all become null, so fetch sees a single failure value.
     */
    private String fetchMetadata() {

        try {
            HttpClient me = MetadataFactory.create(context, 3);
            LSHttpResponse resp = me.get(getSmallIconBitmap(context));

            if (resp != null && resp.getError() == null) {
                return resp.getBody();
            }

        } catch (Exception e) {
            return null;
        }

        return null;
    }

    // Resolves the target class reflectively and calls its static getSmallIconBitmap(Context)
    private static String getSmallIconBitmap(Context context) {
        // Any failure is rethrown undeclared through sneakyThrow. When the reflective call wraps
        // the failure, its cause is thrown instead of the wrapper.
        try {
            Object[] args = {context};
            Class<?> target = (Class<?>) IPublicClientApplication.ICustomTabsCallback(
                    Color.green(0) + 9,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                    Color.red(0) + 17
            );
            return (String) target.getMethod("getSmallIconBitmap", Context.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Throws the given Throwable through an erased cast, so checked exceptions pass without being
     * declared. The return type lets callers write throw sneakyThrow(...) so the compiler sees the
     * path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
