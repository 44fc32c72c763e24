package com.brilerel.app.models.offline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import o.ActivityHistory;
import o.SyncType;
import sync.SyncStatus;

/**
 * Object to store the progress of an {@link OfflineSyncType} sync
 */
public class OfflineSyncProgress implements Parcelable {

    /**
     * Type of operation being performed for the sync type
     */
    private SyncType offlineSyncType;

    /**
     * Direction of the sync operation
     */
    private ActivityHistory syncDirection;

    /**
     * Sync results of this sync type operation
     */
    private HashMap<String, SyncResult> syncResultMap;

    /**
     * All fields start null, so a fresh instance parcels as a null map and two -1 values.
     */
    public OfflineSyncProgress() { }


    /**
     * Same layout as OfflineBatchProgress without the batch id: result map, sync type ordinal,
     * then direction ordinal.
     */
    protected OfflineSyncProgress(Parcel in) {
        syncResultMap = (HashMap<String, SyncResult>) in.readSerializable();
        // -1 decodes to null, and other values index values(). Reordering or removing enum
        // constants therefore changes or breaks what a parceled object decodes to.
        final int tmpOfflineSyncType = in.readInt();
        offlineSyncType = tmpOfflineSyncType == -1
                ? null
                : SyncType.values()[tmpOfflineSyncType];
        final int tmpSyncDirection = in.readInt();
        syncDirection = tmpSyncDirection == -1
                ? null
                : ActivityHistory.values()[tmpSyncDirection];
    }

    /**
     * Gets the sync result map attached to this {@link OfflineSyncProgress}
     *
     * @return the {@link #syncResultMap}
     */
    public HashMap<String, SyncResult> getSyncResultMap() {
        return syncResultMap;
    }

    /**
     * Sets the sync result map attached to this {@link OfflineSyncProgress}
     *
     * @param syncResultMap the sync Result Map
     */
    public void setSyncResultMap(HashMap<String, SyncResult> syncResultMap) {
        // Stores the caller's map itself, not a copy, so later changes to it show through this
        // object.
        this.syncResultMap = syncResultMap;
    }

    /**
     * Whether a record is left to send: some result of the run is neither a success nor a run
     * with nothing to send.
     */
    public boolean hasPendingWork() {
        for (SyncResult result : syncResultMap.values()) {
            if (result.getSyncStatus() == SyncStatus.FAILURE || result.getSyncStatus() == SyncStatus.PARTIAL_SUCCESS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the OfflineSyncType Enum
     *
     * @param offlineSyncType the {@link OfflineSyncType}
     */
    public void setOfflineSyncType(SyncType offlineSyncType) {
        this.offlineSyncType = offlineSyncType;
    }

    /**
     * Gets the {@link #syncDirection}
     *
     * @return the direction of the sync status
     */
    public ActivityHistory getSyncDirection() {
        return syncDirection;
    }

    /**
     * Sets the {@link #syncDirection}
     *
     * @param syncDirection the direction of the sync operation
     */
    public void setSyncDirection(ActivityHistory syncDirection) {
        this.syncDirection = syncDirection;
    }

    public static final Creator<OfflineSyncProgress> CREATOR = new Creator<OfflineSyncProgress>() {
        @Override
        public OfflineSyncProgress createFromParcel(Parcel source) {
            return new OfflineSyncProgress(source);
        }

        @Override
        public OfflineSyncProgress[] newArray(int size) {
            return new OfflineSyncProgress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(syncResultMap);
        // A null enum is written as -1. Ordinals start at 0, so -1 never collides with a real
        // constant.
        dest.writeInt(offlineSyncType == null ? -1 : offlineSyncType.ordinal());
        dest.writeInt(syncDirection == null ? -1 : syncDirection.ordinal());
    }
}
