/*
 * Carries the sync result of one batch: its id, its item total, a boolean status flag, and
 * separate lists of succeeded and failed item ids, all fixed at construction.
 */
package o;

import java.util.List;

public class putRequestQueryParams
{
    private final String batchId;
    private final int totalItemsInBatch;
    private final List<String> syncSuccessItemIds;
    private final List<String> syncFailedItemIds;
    private final boolean currentItemSyncStatus;
    
    /**
     * The parameter order differs from the field order, with failed ids before success ids; both
     * are List<String>, so swapping those two arguments still compiles but silently exchanges the
     * results.
     */
    public putRequestQueryParams(final String batchId, final boolean currentItemSyncStatus, final int totalItemsInBatch, final List<String> syncFailedItemIds, final List<String> syncSuccessItemIds) {
        this.batchId = batchId;
        this.currentItemSyncStatus = currentItemSyncStatus;
        this.totalItemsInBatch = totalItemsInBatch;
        this.syncFailedItemIds = syncFailedItemIds;
        this.syncSuccessItemIds = syncSuccessItemIds;
    }
    
    public String getBatchId() {
        return this.batchId;
    }
    
    public boolean isCurrentItemSyncStatus() {
        return this.currentItemSyncStatus;
    }
    
    public List<String> getSyncFailedItemIds() {
        return this.syncFailedItemIds;
    }
    
    public List<String> getSyncSuccessItemIds() {
        return this.syncSuccessItemIds;
    }
}
