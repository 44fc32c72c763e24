/*
 * Holds the state of one traced item: a fixed identifier and item type set at construction, plus
 * changeable result and secondary strings, a payload, a flag and a sync status. The status starts
 * null and only updateSyncStatus changes it, by folding a batch of SyncResult values into SUCCESS
 * or FAILURE.
 */
package o;

import com.brilerel.app.models.offline.SyncResult;

import kotlin.jvm.internal.Intrinsics;

public final class TraceState {
    private final String identifier;
    private final ItemType itemType;
    private String resultValue;
    private String secondaryValue;
    private SyncStatus syncStatus;
    private TracePayload payload;
    private boolean flagged;

    public TraceState(String identifier, ItemType pendingItemType) {
        super();
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(pendingItemType, "pendingItemType");
        this.identifier = identifier;
        this.itemType = pendingItemType;
    }

    public final ItemType getItemType() {
        return this.itemType;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final String getResultValue() {
        return this.resultValue;
    }

    public final void setResultValue(String s) {
        this.resultValue = s;
    }

    public final void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public final String getSecondaryValue() {
        return this.secondaryValue;
    }

    public final SyncStatus getSyncStatus() {
        return this.syncStatus;
    }

    public final void setPayload(TracePayload payload) {
        this.payload = payload;
    }

    public final TracePayload getPayload() {
        return this.payload;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public final void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * Sets SUCCESS only when every result is non-null with status SUCCESS; the first non-success
     * result sets FAILURE and stops. Example: (SUCCESS, FAILURE) gives FAILURE, while (SUCCESS,
     * null) and (null, FAILURE) keep the old status because the null is reached first.
     */
    public final void updateSyncStatus(SyncResult... syncResult) {
        Intrinsics.checkNotNullParameter(syncResult, "syncResult");
        // An empty batch keeps the previous status, including null.
        if (syncResult.length == 0) {
            return;
        }
        for (SyncResult result : syncResult) {
            // A missing result leaves the status untouched
            if (result == null) {
                return;
            }
            if (result.getStatus() != SyncStatus.SUCCESS) {
                this.syncStatus = SyncStatus.FAILURE;
                return;
            }
        }
        this.syncStatus = SyncStatus.SUCCESS;
    }
}
