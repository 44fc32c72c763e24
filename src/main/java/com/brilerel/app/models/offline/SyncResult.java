package com.brilerel.app.models.offline;

import android.os.Parcel;
import android.os.Parcelable;

import sync.SyncStatus;

/**
 * {@link Parcelable} object for storing the result of a particular sync object
 */
public final class SyncResult implements Parcelable {

    /**
     * Identifier of the synced object
     */
    private final String id;

    /**
     * The {@link SyncStatus} storing the result of the sync operation
     */
    private final SyncStatus syncStatus;

    /**
     * Constructor for the object
     *
     * @param id
     * The identifier object of the attached object
     *
     * @param syncStatus
     * The {@link SyncStatus} of the attached object
     */
    public SyncResult(final String id, final SyncStatus syncStatus) {
        this.id = id;
        this.syncStatus = syncStatus;
    }

    /**
     * Returns the identifier object of the attached object
     *
     * @return parent object's unique identifier
     */
    public final String getId() {
        return id;
    }

    /**
     * Returns the associated {@link SyncStatus}
     *
     * @return the {@link #syncStatus} of this object
     */
    public final SyncStatus getSyncStatus() {
        return syncStatus;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel out, final int i) {
        out.writeString(id);
        // The status is written by constant name, so syncStatus must be non-null here. Renaming a
        // SyncStatus constant breaks decoding of parcels written under the old name.
        out.writeString(syncStatus.name());
    }

    public static final Parcelable.Creator<SyncResult> CREATOR = new SyncResultCreator();

    public static final class SyncResultCreator implements Parcelable.Creator<SyncResult> {

        @Override
        public final SyncResult createFromParcel(final Parcel parcel) {
            // Arguments are evaluated left to right, so id is read before status, matching the
            // write order. valueOf throws IllegalArgumentException if the name is not a SyncStatus
            // constant.
            return new SyncResult(parcel.readString(), SyncStatus.valueOf(parcel.readString()));
        }

        @Override
        public final SyncResult[] newArray(final int size) {
            return new SyncResult[size];
        }
    }
}
