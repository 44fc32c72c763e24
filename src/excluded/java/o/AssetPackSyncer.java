/*
 * Keeps a boolean flag in a shared holder and, each time that flag turns on, asks a lazily
 * obtained service to sync the packs named in the request. The work runs on an executor taken from
 * a second lazy provider. On success the sync result goes back to the request; on failure it is
 * only logged. The binder holder is handed out through a static accessor.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackSyncer {
    private static final Logger logger = new Logger("AssetPackManager");

    private final BinderHolder binderHolder;
    private final PackStateHolder packState;
    private final NamespaceBytes namespaceBytes;
    private final ResourceCounter resourceCounter;
    private final AssetPackRequest assetPackRequest;
    private final SessionFlowHolder sessionFlow;
    private final LazyProvider sessionsData;
    private final LazyProvider executorSource;
    private final ValidationListener validationListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final SyncCallback syncCallback;

    AssetPackSyncer(AssetPackRequest assetPackRequest,
                    LazyProvider sessionsData,
                    PackStateHolder packState,
                    SessionFlowHolder sessionFlow,
                    SyncCallback syncCallback,
                    NamespaceBytes namespaceBytes, BinderHolder binderHolder,
                    LazyProvider executorSource,
                    ValidationListener validationListener,
                    ResourceCounter resourceCounter) {

        this.assetPackRequest = assetPackRequest;
        this.sessionsData = sessionsData;
        this.packState = packState;
        this.sessionFlow = sessionFlow;
        this.syncCallback = syncCallback;
        this.namespaceBytes = namespaceBytes;
        this.binderHolder = binderHolder;
        this.executorSource = executorSource;
        this.validationListener = validationListener;
        this.resourceCounter = resourceCounter;
    }

    private void syncActivePacks() {
        ((Executor) executorSource.get()).execute(() -> {
            PendingTask labels = ((AssetPackService) sessionsData.get()).syncPacks(assetPackRequest.getPacks());
            // Both listeners run on that same executor, and the success result is passed to the
            // request's onPacksSynced callback.
            labels.addOnSuccessListener(
                    (Executor) executorSource.get(),
                    assetPackRequest::onPacksSynced);
            labels.addOnFailureListener(
                    (Executor) executorSource.get(),
                    e -> logger.error(String.format("Could not sync active asset packs. %s", e)));
        });
    }

    final void onActivePacksChanged(boolean isPartialUpdate) {
        // The old value must be read before setValue overwrites it. For example, stored false then
        // true starts a sync, a second true does nothing, and false just stores false.
        boolean wasPartialUpdate = packState.getValue();
        packState.setValue(isPartialUpdate);
        // Sync only when the flag switches from off to on.
        if (isPartialUpdate && !wasPartialUpdate) {
            syncActivePacks();
        }
    }

    public static BinderHolder getBinderHolder(AssetPackSyncer instance) {
        return instance.binderHolder;
    }
}
