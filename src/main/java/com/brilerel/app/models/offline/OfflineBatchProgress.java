package com.brilerel.app.models.offline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import o.ActivityHistory;
import o.SyncType;

/**
 * Object to store details about the {@link OfflineSyncType}
 * processed in an attached batch
 */
public class OfflineBatchProgress implements Parcelable {

    /**
     * Unqiue ID for the sync batch
     */
    private String batchId;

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
     * Leaves every field null.
     */
    public OfflineBatchProgress() { }

    /**
     * Constructor with the parameters
     *
     * @param batchId
     * Unqiue ID for the sync batch
     *
     * @param syncResultMap
     * The sync result attached to this sync batch
     */
    public OfflineBatchProgress(String batchId, HashMap<String, SyncResult> syncResultMap) {
        // offlineSyncType and syncDirection stay null with this constructor and are parceled as
        // -1.
        this.batchId = batchId;
        this.syncResultMap = syncResultMap;
    }

    /**
     * Read order is batch id, result map, sync type, then direction, matching writeToParcel.
     */
    protected OfflineBatchProgress(Parcel in) {
        batchId = in.readString();
        // The map travels through Java serialization as one value rather than entry by entry, so
        // its keys and values must be Serializable.
        syncResultMap = (HashMap<String, SyncResult>) in.readSerializable();
        // -1 stands for null, and any other value is an ordinal. Both ends need the same enum
        // constant order, and an out-of-range value throws ArrayIndexOutOfBoundsException.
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
     * Gets the sync result map attached to this {@link OfflineBatchProgress}
     *
     * @return the {@link #syncResultMap}
     */
    public HashMap<String, SyncResult> getSyncResultMap() {
        return syncResultMap;
    }

    public static final Creator<OfflineBatchProgress> CREATOR = new Creator<OfflineBatchProgress>() {
        @Override
        public OfflineBatchProgress createFromParcel(Parcel source) {
            return new OfflineBatchProgress(source);
        }

        @Override
        public OfflineBatchProgress[] newArray(int size) {
            return new OfflineBatchProgress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(batchId);
        dest.writeSerializable(syncResultMap);
        dest.writeInt(offlineSyncType == null ? -1 : offlineSyncType.ordinal());
        dest.writeInt(syncDirection == null ? -1 : syncDirection.ordinal());
    }
}
