package o;

import android.content.Context;

import com.brilerel.app.offline.sync.workers.OfflineSyncWorker;

/**
 * Single entry point for counting, building and enqueuing offline sync work; all state lives in
 * the arguments passed per call.
 */
public final class OfflineSyncRequests {

    public static final OfflineSyncRequests INSTANCE = new OfflineSyncRequests();

    private OfflineSyncRequests() {
    }

    /**
     * Returns how many records of the given type are still waiting to sync.
     */
    public final int getPendingCount(Context context, OfflineSyncType offlineSyncType) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(offlineSyncType, "offlineSyncType");
        return new PendingSyncCounter().forType(offlineSyncType).count(context);
    }

    /**
     * Always enqueues a non-expedited request.
     */
    public final void startOfflineSync(OfflineSyncType offlineSyncType, SyncDirection syncDirection, SyncMode syncMode) {
        licenseKey.extraCallback(offlineSyncType, "offlineSyncType");
        licenseKey.extraCallback(syncDirection, "syncDirection");
        licenseKey.extraCallback(syncMode, "syncMode");
        startOfflineSyncService(offlineSyncType, syncDirection, syncMode, false);
    }

    public final OfflineSyncJob createSyncJob(OfflineSyncType offlineSyncType, SyncDirection syncDirection, SyncMode syncMode, boolean expedited) {
        licenseKey.extraCallback(offlineSyncType, "offlineSyncType");
        licenseKey.extraCallback(syncDirection, "syncDirection");
        licenseKey.extraCallback(syncMode, "syncMode");
        Context context = ContextProvider.getContext();
        licenseKey.extraCallbackWithResult(context, "getContext()");
        return new OfflineSyncJob(context, offlineSyncType, syncDirection, syncMode, expedited);
    }

    /**
     * Any failure while building or enqueuing is logged and swallowed, so callers get no signal
     * that nothing was scheduled.
     */
    public final void startOfflineSyncService(OfflineSyncType offlineSyncType, SyncDirection syncDirection, SyncMode syncMode, boolean expedited) {
        licenseKey.extraCallback(offlineSyncType, "offlineSyncType");
        licenseKey.extraCallback(syncDirection, "syncDirection");
        licenseKey.extraCallback(syncMode, "syncMode");
        try {
            TaggedWorkRequest request = buildSyncRequest(offlineSyncType, syncDirection, syncMode, expedited);
            WorkRequestScheduler.getInstance().enqueue(request);
        } catch (Exception e) {
            ErrorLogger.log("Exception in startOfflineSyncService- " + e.getMessage(), "OfflineService");
        }
    }

    public final FullOfflineSyncJob createFullSyncJob(SyncDirection syncDirection, SyncMode syncMode) {
        licenseKey.extraCallback(syncDirection, "syncDirection");
        licenseKey.extraCallback(syncMode, "syncMode");
        Context context = ContextProvider.getContext();
        licenseKey.extraCallbackWithResult(context, "getContext()");
        OfflineSyncCanceller cancelOfflineSyncRequest = new OfflineSyncCanceller();
        return new FullOfflineSyncJob(context, syncDirection, syncMode, cancelOfflineSyncRequest);
    }

    /**
     * Packs type, direction and mode as enum names into the input data, so the worker must read
     * them back with the same keys and valueOf on the same enums.
     */
    public final TaggedWorkRequest buildSyncRequest(OfflineSyncType offlineSyncType, SyncDirection syncDirection, SyncMode syncMode, boolean expedited) {
        licenseKey.extraCallback(offlineSyncType, "offlineSyncType");
        licenseKey.extraCallback(syncDirection, "syncDirection");
        licenseKey.extraCallback(syncMode, "syncMode");
        OnTextChanged$Callback build = new OnTextChanged$Callback.extraCallback().onMessageChannelReady("intent_offline_sync_type", offlineSyncType.name()).onMessageChannelReady("intent_offline_sync_direction", syncDirection.name()).onMessageChannelReady("intent_offline_sync_mode", syncMode.name()).onMessageChannelReady();
        licenseKey.extraCallbackWithResult(build, "Builder()\n            .p…E, syncMode.name).build()");
        // The tag is shared by every request built here, so tag-based lookups or cancellation
        // cover all offline sync requests at once.
        R$style.extraCallbackWithResult requestBuilder = (R$style.extraCallbackWithResult) ((R$style.extraCallbackWithResult) ((R$style.extraCallbackWithResult) new R$style.extraCallbackWithResult(OfflineSyncWorker.class).onMessageChannelReady("OneTimeOfflineDataSyncRequestTag")).onMessageChannelReady(new OnItemSelected$Callback.ICustomTabsCallback().onMessageChannelReady(R$styleable.CONNECTED).ICustomTabsCallback())).onNavigationEvent(build);
        // The expedited policy falls back to normal work when the expedited quota is exhausted
        // rather than failing.
        if (expedited) {
            requestBuilder.ICustomTabsCallback(Setter.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        setDefaultSelector request = requestBuilder.onNavigationEvent();
        return new TaggedWorkRequest("OneTimeOfflineDataSyncRequestTag", request);
    }
}
