/*
 * Holds the progress of a sync run and carries it across Android component or process boundaries
 * as a Parcelable: a status code, counts, an error message, a SyncItem and four done flags for
 * leads, smart views, activities and tasks. A Parcel keeps no field names, so writeToParcel and
 * the Parcel constructor must handle the same fields in the same order and with the same widths.
 * The CREATOR rebuilds an instance through that constructor.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import common.SyncItem;

public class SyncStatus implements Parcelable{

    /**
     * These are the possible values of status, though nothing here keeps status within 0 to 3.
     */
    public static final int STATUS_INITIALIZING = 0;
    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_ERROR = 3;

    private int status;
    private int currentCount;
    /**
     * This is a long while currentCount is an int, so the parcel holds eight bytes here and four
     * for currentCount, and the reader must call readLong at this position.
     */
    private long totalCount;
    private String errorMessage;

    private SyncItem syncItems;

    private boolean isLeadSynced;
    private boolean isSmartViewsSynced;
    private boolean isActivitiesSynced;
    private boolean isTasksSynced;

    private int syncCount;
    private int overAllSyncCount;

    public SyncStatus() {

    }

    protected SyncStatus(Parcel in) {
        status = in.readInt();
        currentCount = in.readInt();
        totalCount = in.readLong();
        errorMessage = in.readString();
        // Read back the same way writeToParcel stores it
        syncItems = (SyncItem) in.readSerializable();
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isLeadSynced = in.readByte() != 0;
        isSmartViewsSynced = in.readByte() != 0;
        isActivitiesSynced = in.readByte() != 0;
        isTasksSynced = in.readByte() != 0;
        syncCount = in.readInt();
        overAllSyncCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(currentCount);
        dest.writeLong(totalCount);
        dest.writeString(errorMessage);
        // This compiles only because SyncItem is Serializable, and a null syncItems is written as
        // null and read back as null.
        dest.writeSerializable(syncItems);
        dest.writeByte((byte) (isLeadSynced ? 1 : 0));
        dest.writeByte((byte) (isSmartViewsSynced ? 1 : 0));
        dest.writeByte((byte) (isActivitiesSynced ? 1 : 0));
        dest.writeByte((byte) (isTasksSynced ? 1 : 0));
        dest.writeInt(syncCount);
        dest.writeInt(overAllSyncCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SyncStatus> CREATOR = new Creator<SyncStatus>() {
        @Override
        public SyncStatus createFromParcel(Parcel in) {
            return new SyncStatus(in);
        }

        @Override
        public SyncStatus[] newArray(int size) {
            return new SyncStatus[size];
        }
    };
}
