/*
 * Service that initializes the app when it is created. When the app's task is removed, it logs an
 * error, clears the stored sync status and starts MessageReceivingService. Binding is refused with
 * an exception, and each start command writes a debug line and asks the system to restart the
 * service after it is killed.
 */
package common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brilerel.app.services.MessageReceivingService;

import o.AppContext;
import o.AppInitializer;
import o.AppLogger;
import o.BaseService;
import o.PreferenceStore;

public class MasterService extends BaseService {
  public void onCreate() {
    super.onCreate();
    AppInitializer.initialize(AppContext.get());
  }

  public IBinder onBind(Intent intent) {
    super.onBind(intent);
    throw new UnsupportedOperationException("Not yet implemented");
  }

  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    AppLogger.debug("Entered onStartCommand", "AcmeMaster Service");
    super.onStartCommand(intent, flags, startId);
    onCommandStarted();
    // The system recreates the service after killing it.
    return Service.START_STICKY;
  }

  public void onDestroy() {
    super.onDestroy();
    AppLogger.debug("AcmeMaster Service destroyed", "AcmeMaster Service");
  }

  public void onTaskRemoved(Intent intent) {
    AppLogger.error("**** APP IS KILLED ****", "AcmeMasterService");
    clearSyncStatus();
    new MessageReceivingService().start(getApplicationContext());
  }

  private void clearSyncStatus() {
    // Removes only the sync-status entry; any other keys in the SYNC_STATUS store are kept.
    new PreferenceStore(this, "SYNC_STATUS").remove("sync-status");
  }

  private void onCommandStarted() {}
}
