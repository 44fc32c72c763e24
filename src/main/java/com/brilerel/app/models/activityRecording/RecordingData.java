/*
 * Holds the state of one recording step: the audio file's path and name, whether the step is done,
 * a time string, start and end times, a duration in seconds and a length value. It moves across
 * Parcel boundaries using one fixed field order shared by writeToParcel and the Parcel
 * constructor.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordingData implements Parcelable {
    private String audioFilePath;
    private String audioFileName;
    private boolean isStepCompleted;
    private String recordingTime;
    /**
     * The four long fields start at -1 rather than Java's default 0. A new instance reports -1 for
     * each until a setter runs, so a real 0 stays distinguishable.
     */
    private long recordingStartTime = -1;
    private long recordingEndTime = -1;
    private long recordingDurationInSeconds = -1;
    /**
     * The unit of length is not fixed by this class; the value is stored and parceled as given.
     */
    private long length = -1;

    public RecordingData() {
    }

    /**
     * Every field, including the -1 defaults, is overwritten from the stream. An unset value
     * arrives as -1 only because writeToParcel wrote -1.
     */
    protected RecordingData(Parcel in) {
        audioFilePath = in.readString();
        audioFileName = in.readString();
        // A non-zero byte means the step is completed. writeToParcel only writes 1 or 0.
        isStepCompleted = in.readByte() != 0;
        recordingTime = in.readString();
        recordingStartTime = in.readLong();
        recordingEndTime = in.readLong();
        recordingDurationInSeconds = in.readLong();
        length = in.readLong();
    }

    public static final Creator<RecordingData> CREATOR = new Creator<RecordingData>() {
        @Override
        public RecordingData createFromParcel(Parcel in) {
            return new RecordingData(in);
        }

        @Override
        public RecordingData[] newArray(int size) {
            return new RecordingData[size];
        }
    };

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public boolean isStepCompleted() {
        return isStepCompleted;
    }

    public void setStepCompleted(boolean isStepCompleted) {
        this.isStepCompleted = isStepCompleted;
    }

    public String getRecordingTime() {
        return recordingTime;
    }

    public void setRecordingTime(String recordingTime) {
        this.recordingTime = recordingTime;
    }

    public String getAudioFileName() {
        return audioFileName;
    }

    public void setAudioFileName(String audioFileName) {
        this.audioFileName = audioFileName;
    }

    public long getRecordingStartTime() {
        return recordingStartTime;
    }

    public void setRecordingStartTime(long recordingStartTime) {
        this.recordingStartTime = recordingStartTime;
    }

    public long getRecordingEndTime() {
        return recordingEndTime;
    }

    public void setRecordingEndTime(long recordingEndTime) {
        this.recordingEndTime = recordingEndTime;
    }

    public long getRecordingDurationInSeconds() {
        return recordingDurationInSeconds;
    }

    public void setRecordingDurationInSeconds(long recordingDurationInSeconds) {
        this.recordingDurationInSeconds = recordingDurationInSeconds;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(audioFilePath);
        dest.writeString(audioFileName);
        dest.writeByte((byte) (isStepCompleted ? 1 : 0));
        dest.writeString(recordingTime);
        // Writes four longs in the order start, end, duration, length, and the constructor reads
        // them in that order.
        dest.writeLong(recordingStartTime);
        dest.writeLong(recordingEndTime);
        dest.writeLong(recordingDurationInSeconds);
        dest.writeLong(length);
    }
}
