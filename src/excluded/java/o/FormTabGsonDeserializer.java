/*
 * Fetches work-area items for the current process ids, wraps them with those ids and passes the
 * result to the caller's MetaSaver. The time is stamped under "LeadsWorkAreaProcessLastSavedTime"
 * only after a successful save. Offline, a null result or a failed save each return false.
 */
package o;

import android.content.Context;

import java.util.Date;
import java.util.List;

public class FormTabGsonDeserializer implements MetaFetcher
{
    private final String key;
    private Context context;
    private PreferenceStore prefs;
    
    public FormTabGsonDeserializer(final Context context) {
        super();
        this.key = "LeadsWorkAreaProcessLastSavedTime";
        this.context = context;
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }
    
    @Override
    public boolean fetch(final MetaSaver metaSaver) {
        if (NetworkChecks.isOffline(this.context)) {
            return false;
        }
        final WorkAreaProcess process = this.fetchProcess();
        if (process == null) {
            FetchLogger.warn("fetch : Response is null", "LeadsWorkAreaProcessFetcher");
            return false;
        }
        if (metaSaver.save(this.context, process)) {
            this.saveTime(new Date().getTime());
            return true;
        }
        FetchLogger.warn("fetch : Could not save the data ", "LeadsWorkAreaProcessFetcher");
        return false;
    }
    
    @Override
    public long lastSavedTime() {
        return this.prefs.getLong("LeadsWorkAreaProcessLastSavedTime", 0L);
    }
    
    private void saveTime(final long n) {
        this.prefs.putLong("LeadsWorkAreaProcessLastSavedTime", n);
    }
    
    private WorkAreaProcess fetchProcess() {
        try {
            // The ids are read once and used for both the request and the wrapper, so the saved
            // items and ids come from the same list.
            final List<String> ids = ProcessIds.getIds();
            final List<WorkAreaItem> fetch = WorkAreaRequests.fetch(this.context, ids, true);
            if (fetch == null) {
                return null;
            }
            return new WorkAreaProcess(fetch, ids);
        }
        catch (final Exception ex) {
            return null;
        }
    }
}
