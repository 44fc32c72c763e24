/*
 * Implements DateRange for location data. update queries location records, wraps them in a
 * BrowserTabActivity and hands it to the caller's AttachmentUploadParams to save. After a
 * successful save it stores the current time in the "LOGIN_DETAILS" preference store, and
 * getLastSavedTime reads that time back, 0 before any save.
 */
package o;

import android.content.Context;

import java.util.Date;
import java.util.List;

public class LSLocationResult implements DateRange
{
    private final String key;
    private Context context;
    private PreferenceStore preferences;
    
    public LSLocationResult(final Context context) {
        this.key = "SmartViewWorkAreaProcessLastSavedTime";
        this.context = context;
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }
    
    @Override
    public boolean update(final AttachmentUploadParams params) {
        // When restricted, update returns false without fetching or logging, and the saved time is
        // left unchanged.
        if (AppRestrictions.isRestricted(this.context)) {
            return false;
        }
        final BrowserTabActivity fetchLocationBundle = this.fetchLocationBundle();
        if (fetchLocationBundle == null) {
            FetchLogger.log("fetch : Response is null", "SmartViewWorkAreaProcessFetcher");
            return false;
        }
        if (params.save(this.context, fetchLocationBundle)) {
            // Epoch milliseconds, written only after save succeeds, so a failed save keeps the
            // previous time.
            this.saveLastSavedTime(new Date().getTime());
            return true;
        }
        FetchLogger.log("fetch : Could not save the data ", "SmartViewWorkAreaProcessFetcher");
        return false;
    }
    
    @Override
    public long getLastSavedTime() {
        return this.preferences.getLong("SmartViewWorkAreaProcessLastSavedTime", 0L);
    }
    
    private void saveLastSavedTime(final long time) {
        this.preferences.putLong("SmartViewWorkAreaProcessLastSavedTime", time);
    }
    
    private BrowserTabActivity fetchLocationBundle() {
        try {
            final List<String> names = ProviderRegistry.names();
            // The provider names are used for the query and also kept in the result bundle. Any
            // exception turns into null, which update logs as a null response.
            final List<LocationRecord> query = AndroidActivityInteractiveTokenCommandParameters.query(this.context, names, true);
            if (query == null) {
                return null;
            }
            return new BrowserTabActivity(query, names);
        }
        catch (Exception ex) {
            return null;
        }
    }
}
