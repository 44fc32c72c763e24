/*
 * Fetch task that loads items for the keys from KeyProvider, wraps them with those keys in a
 * BrowserTabActivity and asks the caller's params to save it. A successful save records the
 * current time in milliseconds in the "LOGIN_DETAILS" store under
 * "TaskWorkAreaProcessLastSavedTime", which getLastSavedTime reads back.
 */
package o;

import android.content.Context;

import java.util.Date;
import java.util.List;

public class TwoFactorAuthData implements FetchTask {
    private final String key;
    private final Context context;
    private final PreferenceStore prefs;

    public TwoFactorAuthData(Context context) {
        super();
        this.key = "TaskWorkAreaProcessLastSavedTime";
        this.context = context;
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams params) {
        // When FetchGuard says to skip, nothing is loaded and the saved time stays as it was.
        if (FetchGuard.shouldSkip(this.context)) {
            return false;
        }
        BrowserTabActivity loadActivity = this.loadActivity();
        if (loadActivity == null) {
            AppLog.log("fetch : Response is null", "TaskWorkAreaProcessFetcher");
            return false;
        } else if (params.save(this.context, loadActivity)) {
            this.setLastSavedTime(new Date().getTime());
            return true;
        } else {
            AppLog.log("fetch : Could not save the data ", "TaskWorkAreaProcessFetcher");
            return false;
        }
    }

    private BrowserTabActivity loadActivity() {
        try {
            List<String> keys = KeyProvider.getKeys();
            final List<FetchedItem> items = AndroidActivityInteractiveTokenCommandParameters.load(this.context, keys, true);
            return new BrowserTabActivity(items, keys);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 until the first successful save.
        return this.prefs.getLong(this.key, 0L);
    }

    private void setLastSavedTime(long j) {
        this.prefs.putLong(this.key, j);
    }
}
