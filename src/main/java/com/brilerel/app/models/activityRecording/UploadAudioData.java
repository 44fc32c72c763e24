/*
 * Carries one Attachment, a list of Attachments and a completion flag through a Parcel. The Parcel
 * constructor reads the three values in the same order that writeToParcel writes them.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.Attachment;

import java.util.ArrayList;

public class UploadAudioData implements Parcelable {

    private Attachment attachment;
    private ArrayList<Attachment> attachments;
    private boolean isStepCompleted;

    public UploadAudioData() {
    }

    protected UploadAudioData(Parcel in) {
        attachment = in.readParcelable(Attachment.class.getClassLoader());
        attachments = in.createTypedArrayList(Attachment.CREATOR);
        // The flag travels as one byte. Any nonzero byte reads as true, and writeToParcel only
        // ever emits 1 or 0.
        isStepCompleted = in.readByte() != 0;
    }

    public static final Creator<UploadAudioData> CREATOR = new Creator<UploadAudioData>() {
        @Override
        public UploadAudioData createFromParcel(Parcel in) {
            return new UploadAudioData(in);
        }

        @Override
        public UploadAudioData[] newArray(int size) {
            return new UploadAudioData[size];
        }
    };

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public boolean isStepCompleted() {
        return isStepCompleted;
    }

    public void setStepCompleted(boolean stepCompleted) {
        isStepCompleted = stepCompleted;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(attachment, flags);
        // writeTypedList stores a count and then each element. A null list is written as a marker,
        // so createTypedArrayList rebuilds it as null, while an empty list stays empty.
        dest.writeTypedList(attachments);
        dest.writeByte((byte) (isStepCompleted ? 1 : 0));
    }
}
