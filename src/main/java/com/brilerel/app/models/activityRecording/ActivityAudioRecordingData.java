/*
 * Carries timing figures for an audio recording across Parcel boundaries: start and end times, a
 * whole-minute duration and a fractional duration. It also formats the fractional duration for
 * display. The four values are written and read in one fixed order, so writeToParcel and the
 * Parcel constructor must change together.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class ActivityAudioRecordingData implements Parcelable {

    /**
     * Start and end have package-private access, so other classes in this package can set them
     * without going through the setters.
     */
    long recordingStartTime;
    long recordingEndTime;
    private long recordingDurationInMinute;
    private double recordingDurationInDecimal;

    public ActivityAudioRecordingData() {
    }

    protected ActivityAudioRecordingData(Parcel in) {
        recordingStartTime = in.readLong();
        recordingEndTime = in.readLong();
        recordingDurationInMinute = in.readLong();
        recordingDurationInDecimal = in.readDouble();
    }

    public static final Creator<ActivityAudioRecordingData> CREATOR = new Creator<ActivityAudioRecordingData>() {
        @Override
        public ActivityAudioRecordingData createFromParcel(Parcel in) {
            return new ActivityAudioRecordingData(in);
        }

        @Override
        public ActivityAudioRecordingData[] newArray(int size) {
            return new ActivityAudioRecordingData[size];
        }
    };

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

    public long getRecordingDurationInMinute() {
        return recordingDurationInMinute;
    }

    public void setRecordingDurationInMinute(long recordingDurationInMinute) {
        this.recordingDurationInMinute = recordingDurationInMinute;
    }

    public void setRecordingDurationInDecimal(double recordingDurationInDecimal) {
        this.recordingDurationInDecimal = recordingDurationInDecimal;
    }

    /**
     * Formats the fractional duration with two decimals under an English locale, so the separator
     * is a dot: 1.5 gives "1.50" and 12.0 gives "12.00". If formatting throws, it falls back to
     * String.valueOf, which gives for example "1.5" with no padding.
     */
    public String getFormattedRecordingDurationInDecimal() {
        try {
            return String.format(Locale.ENGLISH, "%.2f", recordingDurationInDecimal);
        } catch (Exception ignore) {}
        return String.valueOf(recordingDurationInDecimal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the three longs first, then the double, matching the read order in the
        // constructor.
        dest.writeLong(recordingStartTime);
        dest.writeLong(recordingEndTime);
        dest.writeLong(recordingDurationInMinute);
        dest.writeDouble(recordingDurationInDecimal);
    }
}
