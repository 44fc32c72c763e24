/*
 * Abstract base for a sync batch that holds a batch id, the items to sync and a list of child
 * batches, leaving the actual sync work to subclasses through sync.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivitySighting {
    private final String batchId;
    private final ArrayList<ActivitySighting> children;
    private final List<ConnectInformation> syncItems;

    public abstract Object sync(Context context, SyncSession syncSession, SyncCallback<? super SyncProgress> syncCallback);

    public ActivitySighting(String batchId, List<? extends ConnectInformation> syncItems) {
        Validator.checkNotNull(batchId, "batchId");
        Validator.checkNotNull(syncItems, "syncItems");
        this.batchId = batchId;
        // The cast keeps the caller's list object itself, so later changes to that list are seen
        // here.
        this.syncItems = (List<ConnectInformation>) syncItems;
        this.children = new ArrayList();
    }

    protected final List<ConnectInformation> getSyncItems() {
        return this.syncItems;
    }

    protected final ArrayList<ActivitySighting> getChildren() {
        return this.children;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    /**
     * Returns this so additions can be chained; the children list starts empty in the constructor.
     */
    public final ActivitySighting addChild(ActivitySighting offlineBatch) {
        Validator.checkNotNull(offlineBatch, "offlineBatch");
        this.children.add(offlineBatch);
        return this;
    }
}
