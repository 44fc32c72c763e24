/*
 * Runs a batch sync over a fixed list of items. Each item is asked in turn whether it synced, and
 * its id goes into the synced list or the failed list. After each item a new SyncResult is built
 * and, if a callback was given, passed to it, so progress is reported item by item. The last
 * result built is the one returned. An exception from isSynced marks that item as failed and does
 * not stop the batch.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Syncs a batch item by item. The id lists are cleared at the start of every sync(), so each call
 * records only its own ids.
 */
public final class LeadsNearMeV2Activity_ViewBinding implements AuthenticationScheme {

    private final String batchId;

    private final List<LeadsNearMeActivity_ViewBinding> items;

    private final ArrayList<String> failedIds;

    private final ArrayList<String> syncedIds;

    @Override
    public String getBatchId() {
        return this.batchId;
    }

    public LeadsNearMeV2Activity_ViewBinding(String batchId, List<? extends LeadsNearMeActivity_ViewBinding> syncItems) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(syncItems, "syncItems");
        this.batchId = batchId;
        // The caller's list is stored as is, not copied, so later changes to that list affect
        // later syncs.
        this.items = (List<LeadsNearMeActivity_ViewBinding>) syncItems;
        this.failedIds = (ArrayList<String>) new ArrayList();
        this.syncedIds = (ArrayList<String>) new ArrayList();
    }

    @Override
    public SyncResult sync(final Context context, ResultCallback<SyncResult> resultCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.failedIds.clear();
        this.syncedIds.clear();
        // With an empty item list the loop never runs. This result is then returned with status
        // false and empty id lists, and the callback is never called.
        SyncResult syncResult = buildResult(false);
        for (final LeadsNearMeActivity_ViewBinding syncItem : this.items) {
            boolean flag = false;
            boolean synced;
            try {
                synced = syncItem.isSynced(context);
            }
            catch (Exception ex) {
                // A throwing item counts as not synced, so its id goes to failedIds and the loop
                // moves on to the next item.
                synced = flag;
            }
            final String itemId = syncItem.getItemId();
            // A null id throws here, outside the try, and that ends the whole sync.
            Intrinsics.checkNotNullExpressionValue(itemId, "syncItem.itemId");
            this.addItem(synced, itemId);
            // The status reflects only the item just processed, not the whole batch. For example,
            // if A passes and B fails, the final result has status false, syncedIds [A] and
            // failedIds [B].
            syncResult = this.buildResult(synced);
            if (resultCallback != null) {
                resultCallback.onResult(syncResult);
            }
        }
        return syncResult;
    }

    private final void addItem(final boolean b, final String s) {
        if (b) {
            this.syncedIds.add(s);
        }
        else {
            this.failedIds.add(s);
        }
    }

    private final SyncResult buildResult(final boolean b) {
        // The count is the size of the whole batch, not the number of items processed so far.
        return new SyncResult(batchId, b, this.getItemCount(), this.failedIds, this.syncedIds);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
