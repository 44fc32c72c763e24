package o;

import android.content.Context;

import java.util.Date;
import java.util.List;

/**
 * Implements DateRange by fetching work-area process data and recording, in the LOGIN_DETAILS
 * preferences, when it was last saved successfully.
 */
public class Filters implements DateRange {
    private final String processKey;
    private Context context;
    private PreferenceStore preferences;

    @Override // o.DateRange
    public long getLastSavedTime() {
        // Returns 0 when no save has succeeded yet, so callers can treat the data as never saved.
        return preferences.getLong(processKey, 0L);
    }

    public Filters(Context context) {
        this.processKey = "ActivityWorkAreaProcessLastSavedTime";
        this.context = context;
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override // o.DateRange
    public boolean save(AttachmentUploadParams request) {
        // Offline returns false without fetching, and the last-saved time stays unchanged.
        if (NetworkStatus.isOffline(this.context)) {
            return false;
        }
        BrowserTabActivity response = fetchResponse();
        if (response == null) {
            AppLogger.error("fetch : Response is null", "ActivityWorkAreaProcessFetcher");
            return false;
        } else if (request.upload(this.context, response)) {
            // The timestamp is written only after upload succeeds, so a failed upload keeps the
            // previous value.
            setLastSavedTime(new Date().getTime());
            return true;
        } else {
            AppLogger.error("fetch : Could not save the data ", "ActivityWorkAreaProcessFetcher");
            return false;
        }
    }

    private void setLastSavedTime(long time) {
        this.preferences.putLong(processKey, time);
    }

    private BrowserTabActivity fetchResponse() {
        try {
            List<String> urls = UrlRepository.getSavedUrls();
            List<WorkAreaProcess> workAreaProcesses = AndroidActivityInteractiveTokenCommandParameters.extraCallback(this.context, urls, true);
            if (workAreaProcesses == null) {
                return null;
            }
            return new BrowserTabActivity(workAreaProcesses, urls);
        } catch (Exception e) {
            return null;
        }
    }
}
