/*
 * Bundles a recording's activity metadata and step data with its own id, a creation time and a
 * state string, so the recording can be passed as a single Parcelable. The two nested objects are
 * written with writeParcelable ahead of the plain fields. The Parcel constructor must read them
 * back in that same order, using the matching class loaders.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

public class PendingRecording implements Parcelable {

    private RecordingActivityMetaData recordingActivityMetaData;
    private RecordingStepsData recordingStepsData;
    private String pendingRecordingId;
    /**
     * The unit of this long is set by callers; this class only stores and parcels it.
     */
    private long createdOn;
    /**
     * The state is a free-form string, and no allowed values are checked here.
     */
    private String state;

    public PendingRecording() {}

    protected PendingRecording(Parcel in) {
        // Each nested read uses its own class's loader, and either object can come back null if
        // null was written.
        recordingActivityMetaData = in.readParcelable(RecordingActivityMetaData.class.getClassLoader());
        recordingStepsData = in.readParcelable(RecordingStepsData.class.getClassLoader());
        pendingRecordingId = in.readString();
        createdOn = in.readLong();
        state = in.readString();
    }

    public static final Creator<PendingRecording> CREATOR = new Creator<PendingRecording>() {
        @Override
        public PendingRecording createFromParcel(Parcel in) {
            return new PendingRecording(in);
        }

        @Override
        public PendingRecording[] newArray(int size) {
            return new PendingRecording[size];
        }
    };

    public RecordingActivityMetaData getRecordingActivityMetaData() {
        return recordingActivityMetaData;
    }

    public void setRecordingActivityMetaData(RecordingActivityMetaData recordingActivityMetaData) {
        this.recordingActivityMetaData = recordingActivityMetaData;
    }

    public RecordingStepsData getRecordingStepsData() {
        return recordingStepsData;
    }

    public void setRecordingStepsData(RecordingStepsData recordingStepsData) {
        this.recordingStepsData = recordingStepsData;
    }

    public String getPendingRecordingId() {
        return pendingRecordingId;
    }

    public void setPendingRecordingId(String pendingRecordingId) {
        this.pendingRecordingId = pendingRecordingId;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(recordingActivityMetaData, i);
        dest.writeParcelable(recordingStepsData, i);
        dest.writeString(pendingRecordingId);
        // createdOn sits between the two strings, matching the readLong position in the
        // constructor.
        dest.writeLong(createdOn);
        dest.writeString(state);
    }
}
