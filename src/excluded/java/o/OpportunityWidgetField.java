/*
 * Loads the work-area processes for the ids from WorkAreaProcessIds and passes them, together with
 * those ids, to the caller's AttachmentUploadParams for saving. fetch returns false when offline,
 * when loading yields nothing or when the save fails. On success it stores the current time in the
 * LOGIN_DETAILS PreferenceStore. getLastSaveTime returns that time, or 0 before any save.
 */
package o;

import android.content.Context;

import java.util.Date;
import java.util.List;

public class OpportunityWidgetField implements DateRange {
  private final String lastSavedTimeKey = "OpportunityWorkAreaProcessLastSavedTime";
  
  private Context context;
  
  private PreferenceStore preferenceStore;
  
  public OpportunityWidgetField(Context context) {
    this.context = context;
    this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
  }
  
  @Override
  public boolean fetch(AttachmentUploadParams params) {
    if (NetworkState.isOffline(this.context))
      return false; 
    BrowserTabActivity browserTabActivity = fetchActivity();
    if (browserTabActivity == null) {
      AppLog.error("fetch : Response is null", "OpportunityWorkAreaProcessFetcher");
      return false;
    } 
    if (params.save(this.context, browserTabActivity)) {
      saveLastSaveTime((new Date()).getTime());
      return true;
    } 
    AppLog.error("fetch : Could not save the data ", "OpportunityWorkAreaProcessFetcher");
    return false;
  }
  
  @Override
  public long getLastSaveTime() {
    return this.preferenceStore.getLong("OpportunityWorkAreaProcessLastSavedTime", 0L);
  }
  
  private void saveLastSaveTime(long time) {
    this.preferenceStore.putLong("OpportunityWorkAreaProcessLastSavedTime", time);
  }
  
  private BrowserTabActivity fetchActivity() {
    try {
      // Any Exception while reading ids or loading processes yields null, and so does a null
      // process list. fetch then logs "Response is null" in both cases.
      List<String> processIds = WorkAreaProcessIds.getAll();
      List<WorkAreaProcess> processes = AndroidActivityInteractiveTokenCommandParameters.loadProcesses(this.context, processIds, true);
      return (processes == null) ? null : new BrowserTabActivity(processes, processIds);
    } catch (Exception exception) {
      return null;
    } 
  }
}
