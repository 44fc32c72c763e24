/*
 * Runs a foreground service that performs metadata sync in one of several modes and chains
 * follow-up work afterwards. Each start command reads the mode from the intent, and handleMode
 * decides to start, queue or ignore it based on the current mode and whether a fetch is running.
 * APP_LAUNCH first passes contact and lead validation. MANUAL_SYNC reports progress through
 * preferences and local broadcasts, and other modes run a SyncController without progress reports.
 * When a fetch finishes, the service clears progress, stops itself, queues an offline sync for the
 * finished mode and schedules the next sync.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import common.StringResources;
import core.NotificationHelper;
import kotlinx.coroutines.Dispatchers;

public class Prospect extends Service {


    /**
     * Mode of the fetch last started by startFetch, and while it is MANUAL_SYNC handleMode drops
     * every new request.
     */
    private SyncMode currentMode = null;
    /**
     * True from startFetch until onFetchCompleted, and it decides whether a new mode starts now or
     * is queued.
     */
    private boolean fetchInProgress = false;
    private SyncStatus validator = null;
    /**
     * Together with pendingMode this queues one follow-up fetch, and a later restart request
     * overwrites the earlier pendingMode.
     */
    private boolean restartRequested = false;
    private SyncController syncWorker = null;

    private SyncMode pendingMode = null;


    /**
     * A null mode leaves the extra out, so getSerializableExtra returns null and no fetch starts,
     * though the service still goes to the foreground. Failures from startService are logged, not
     * rethrown.
     */
    public static void start(Context context, SyncMode mode) {
        try {
            Intent intent = new Intent(context, Prospect.class);
            if (mode != null) intent.putExtra("metaFetchMode", mode);
            context.startService(intent);
            AppLogger.info("MetaSyncService start called ", "MetaSyncService");

        } catch (Exception exception) {
            AppLogger.error("error in MetaSyncService start ", "MetaSyncService");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.info("MetaSyncService onStartCommand called ", "MetaSyncService");
        // Runs before the mode is read, so every start command puts the service in the foreground,
        // including commands that start no fetch.
        startForegroundNotification();
        SyncMode mode = readMode(intent);
        if (mode != null) {
            handleMode(mode);
        }
        // With START_STICKY the system may recreate the service with a null intent, which readMode
        // maps to APP_LAUNCH.
        return START_STICKY;
    }

    private SyncMode readMode(Intent intent) {
        // A null intent or a failed cast falls back to APP_LAUNCH.
        if (intent == null) return SyncMode.APP_LAUNCH;
        try {
            return (SyncMode) intent.getSerializableExtra("metaFetchMode");
        } catch (Exception exception) {
            return SyncMode.APP_LAUNCH;
        }
    }

    private void startForegroundNotification() {
        startForeground(
                99910,
                new NotificationHelper(
                        this,
                        StringResources.getString(this, R.string.foreground_notification_title),
                        StringResources.getString(this, R.string.syncing))
                        .build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            clearProgress();
            stopForeground(true);
            cancelActiveWork();
            AppLogger.info("MetaSyncService onDestroy", "MetaSyncService");
        } catch (Exception exception) {
            AppLogger.error("MetaSyncService error while destroying service", "MetaSyncService");
        }
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        try {
            // Removing the task cancels work and stops the service without the completion steps,
            // so no follow-up sync is scheduled.
            cancelActiveWork();
            clearProgress();
            stopSelf();
        } catch (Exception ignore) {}
    }

    private void handleMode(SyncMode newMode) {
        // During a manual sync every request is dropped, even another MANUAL_SYNC.
        if (currentMode != null && currentMode == SyncMode.MANUAL_SYNC) {
            AppLogger.info("Not starting meta fetch as current mode is Manual sync", "MetaSyncService");
            return;
        }
        // APP_LAUNCH never interrupts a running fetch, while any other mode queues a restart when
        // a fetch is running.
        if (newMode == SyncMode.APP_LAUNCH) {
            AppLogger.info("Fetch called for Connectivity or app launch mode", "MetaSyncService");
            if (!fetchInProgress) startFetch(newMode);
        } else {
            if (fetchInProgress) restartFetch(newMode);
            else startFetch(newMode);
        }
    }

    private void restartFetch(SyncMode newMode) {
        // The running sync is not stopped here, and the queued mode runs only when runWorker's
        // listener sees the current sync finish.
        restartRequested = true;
        pendingMode = newMode;
        if (newMode == SyncMode.MANUAL_SYNC) {
            // Publishes an empty Progress so listeners see a manual sync pending straight away.
            handleProgress(new com.brilerel.app.models.metaSync.Progress());
        }
        AppLogger.info("MetaFetch restarted", "MetaSyncService");
    }

    private void startFetch(SyncMode mode) {
        // Clears the restart queue first, because the finish callback also calls this method to
        // run the pending mode.
        restartRequested = false;
        pendingMode = null;
        fetchInProgress = true;
        currentMode = mode;
        clearProgress();
        if (mode == SyncMode.APP_LAUNCH) {
            validateAndStart(mode);
        } else {
            startSync(mode);
            AppLogger.info("Meta Fetch Started", "MetaSyncService");
        }
    }

    /**
     * Either object may be null when no fetch was started in this service instance.
     */
    private void cancelActiveWork() {
        if (validator != null) {
            validator.cancel();
        }
        if (syncWorker != null) {
            syncWorker.stop();
        }
    }

    /**
     * Only APP_LAUNCH goes through validation (the contact and lead checks). A failed check shows
     * the check's error code and message, then stops the service without syncing.
     */
    private void validateAndStart(SyncMode mode) {
        validator = new SyncStatus(this)
                .addConfig(new ContactConfig())
                .addConfig(new LeadConfig());
        // validator is kept in a field so cancelActiveWork can cancel a validation still running
        // on the IO dispatcher.
        validator.validate(Dispatchers.getIO(), vc -> {
            AppLogger.info("AppLaunch Validation result- " + vc.isSuccess(), "MetaSyncService");
            if (vc.isSuccess()) {
                startSync(mode);
            } else {
                ErrorDialogManager.getInstance(Prospect.this).showError(Prospect.this,
                        vc.getErrorCode(), vc.getErrorMessage(), null);
                stopSelfSafely();
            }
        });
    }

    private void startSync(SyncMode mode) {
        AppLogger.debug("Sync Started for mode: " + mode.name(), "MetaSyncService");
        switch (mode) {
            case MANUAL_SYNC:
                runManualSync(mode);
                break;
            default:
                runWorker(mode);
                break;
        }
    }

    private void runWorker(SyncMode mode) {
        syncWorker = new SyncController(mode, 3);
        syncWorker.start(this, new SyncProgressListener() {
            @Override
            public void onProgress(com.brilerel.app.models.metaSync.Progress progress) {
            }
            @Override
            public void onSyncFinished(boolean result) {
                AppLogger.debug("Sync Ended for mode: " + mode.name(), "MetaSyncService");
                // Running the queued mode instead of completing means the completion steps
                // (offline sync and next schedule) happen only after the last fetch in a chain.
                if (restartRequested && pendingMode != null) {
                    startFetch(pendingMode);
                } else {
                    onFetchCompleted();
                }
            }
        });
    }

    private void runManualSync(SyncMode mode) {
        // Publishes an initial empty Progress before the worker starts, so listeners see the sync
        // begin at once.
        handleProgress(new com.brilerel.app.models.metaSync.Progress());
        syncWorker = new SyncController(mode, 3);
        syncWorker.start(this, new SyncProgressListener() {
            @Override
            public void onProgress(com.brilerel.app.models.metaSync.Progress progress) {
                handleProgress(progress);
            }
            @Override
            public void onSyncFinished(boolean result) {
                AppLogger.debug("Sync Ended for mode: " + mode.name(), "MetaSyncService");
                // The result is toasted and broadcast before onFetchCompleted clears progress and
                // stops the service.
                finishSync(result);
                onFetchCompleted();
            }
        });
    }

    private void handleProgress(com.brilerel.app.models.metaSync.Progress progress) {
        // Persists progress under spKeyProgress and broadcasts it on settingSyncProgress.
        saveProgress(progress);
        broadcastProgress(progress);
    }

    private void stopSelfSafely() {
        try {
            stopForeground(true);
            stopSelf();
        } catch (Exception exception) {
             // ignore failures
        }
    }

    private void broadcastProgress(com.brilerel.app.models.metaSync.Progress progress) {
        final Intent intent = new Intent("settingSyncProgress");
        intent.putExtra("syncProgressUpdate", progress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void saveProgress(com.brilerel.app.models.metaSync.Progress progress) {
        new PreferenceStore(this, "spKeySyncProgress").put("spKeyProgress", progress);
    }

    private void clearProgress() {
        new PreferenceStore(this, "spKeySyncProgress").remove("spKeyProgress");
    }

    private void onFetchCompleted() {
        clearProgress();
        fetchInProgress = false;
        AppLogger.info("MetaSyncService Fetch Completed ", "MetaSyncService");
        stopSelfSafely();
        // currentMode still holds the mode of the fetch that just finished, so the follow-up
        // offline sync matches it.
        scheduleSync(currentMode);
        SyncScheduler.instance.scheduleNext(SyncSettings.getInstance());
    }

    private void scheduleSync(SyncMode mode) {
        if (mode == null) return;
        // MANUAL_SYNC maps to an offline sync in SyncMode.MANUAL and APP_LAUNCH to APP_LAUNCH,
        // while other modes queue none.
        switch (mode) {
            case MANUAL_SYNC:
                OfflineSyncRequests.INSTANCE
                        .startOfflineSync(SyncType.ALL, ActivityHistory.UP_AND_DOWN, SyncMode.MANUAL);
                break;
            case APP_LAUNCH:
                OfflineSyncRequests.INSTANCE
                        .startOfflineSync(SyncType.ALL, ActivityHistory.UP_AND_DOWN, SyncMode.APP_LAUNCH);
                break;
            default:
                break;
        }
    }

    private void finishSync(boolean success) {
        try {
            if (success) {
                // Only a successful manual sync records its time under spLastManualSyncTimeStamp,
                // and any exception from toasts or broadcasts is swallowed.
                saveLastManualSyncTime(System.currentTimeMillis());
                Toast.makeText(this, StringResources.getString(this, R.string.meta_sync_successful), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, StringResources.getString(this, R.string.meta_sync_unsuccessful), Toast.LENGTH_SHORT).show();
            }
            broadcastSyncComplete(success);
        } catch (Exception ignore) {}
    }

    private void saveLastManualSyncTime(long timeMillis) {
        new PreferenceStore(this, "spKeySyncProgress").putLong("spLastManualSyncTimeStamp", timeMillis);
    }

    private void broadcastSyncComplete(boolean success) {
        final Intent intent = new Intent("settingSyncComplete");
        intent.putExtra("syncStatus", success);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
