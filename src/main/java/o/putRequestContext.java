/*
 * Abstract base for one batch of sync work: the constructor fixes a batch id and an item list, and
 * a subclass does the work in execute, reading the items through the protected getter.
 */
package o;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class putRequestContext {
    private final String batchId;

    private final List<OfflineSyncTask> syncItems;

    public putRequestContext(String batchId, List<? extends OfflineSyncTask> syncItems) {
        // A null for either argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(syncItems, "syncItems");
        this.batchId = batchId;
        // The cast only widens the element type, so the caller's list is kept by reference.
        this.syncItems = (List<OfflineSyncTask>)syncItems;
    }

    public abstract Object execute(Context context, Continuation<? super Unit> streams);

    protected final List<OfflineSyncTask> getSyncItems() {
        return syncItems;
    }

    public final String getBatchId() {
        return batchId;
    }
}
