/*
 * Groups one RecordingData, one UploadAudioData, one FillFormData and a list of RecordingData into
 * a single Parcelable. The getters and setters hold plain references, and writeToParcel and the
 * Parcel constructor move all four fields in one fixed order, so the two must be changed together.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RecordingStepsData implements Parcelable {

    private RecordingData recordingData;
    private UploadAudioData uploadAudioData;
    private FillFormData fillFormData;
    private ArrayList<RecordingData> recordingDataList;

    public RecordingStepsData() {
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. A null nested object is
     * read back as null, and a null list is read back as null rather than as an empty list.
     */
    protected RecordingStepsData(Parcel in) {
        // The class loader lets readParcelable find the concrete class whose name writeParcelable
        // stored ahead of the object's data.
        recordingData = in.readParcelable(RecordingData.class.getClassLoader());
        uploadAudioData = in.readParcelable(UploadAudioData.class.getClassLoader());
        fillFormData = in.readParcelable(FillFormData.class.getClassLoader());
        recordingDataList = in.createTypedArrayList(RecordingData.CREATOR);
    }

    public static final Creator<RecordingStepsData> CREATOR = new Creator<RecordingStepsData>() {
        @Override
        public RecordingStepsData createFromParcel(Parcel in) {
            return new RecordingStepsData(in);
        }

        @Override
        public RecordingStepsData[] newArray(int size) {
            return new RecordingStepsData[size];
        }
    };

    public RecordingData getRecordingData() {
        return recordingData;
    }

    public void setRecordingData(RecordingData recordingData) {
        this.recordingData = recordingData;
    }

    public UploadAudioData getUploadAudioData() {
        return uploadAudioData;
    }

    public void setUploadAudioData(UploadAudioData uploadAudioData) {
        this.uploadAudioData = uploadAudioData;
    }

    public FillFormData getFillFormData() {
        return fillFormData;
    }

    public void setFillFormData(FillFormData fillFormData) {
        this.fillFormData = fillFormData;
    }

    public ArrayList<RecordingData> getRecordingDataList() {
        return recordingDataList;
    }

    public void setRecordingDataList(ArrayList<RecordingData> recordingDataList) {
        this.recordingDataList = recordingDataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(recordingData, flags);
        dest.writeParcelable(uploadAudioData, flags);
        dest.writeParcelable(fillFormData, flags);
        // The list goes last, as a count followed by each element without its class name, so it
        // has to be read with RecordingData.CREATOR.
        dest.writeTypedList(recordingDataList);
    }
}
