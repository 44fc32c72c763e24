/*
 * Holds one attachment together with its upload state (id, error text, progress, status and error
 * kind) and lets Android carry it between components as a Parcelable. Setters fill the object.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order, with CREATOR handing out instances. Both enum fields travel as
 * ordinals, with -1 marking null.
 */
package com.brilerel.app.models.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.Attachment;

import common.UploadErrorType;
import o.UploadStatus;

/**
 * Model object used to keep track of each attachment and its upload state.
 */
@SuppressWarnings("unused")
public class AttachmentField implements Parcelable
{
    private String id;
    private String errorMessage;
    /**
     * Stored exactly as given; neither the setter nor the parcel code limits its range.
     */
    private int progress;
    private Attachment attachment;
    private UploadStatus uploadStatus;
    private UploadErrorType uploadErrorType;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public Attachment getAttachment()
    {
        return attachment;
    }

    public void setAttachment(Attachment attachment)
    {
        this.attachment = attachment;
    }

    public UploadStatus getUploadStatus()
    {
        return uploadStatus;
    }

    public void setUploadStatus(UploadStatus uploadStatus)
    {
        this.uploadStatus = uploadStatus;
    }

    public UploadErrorType getUploadErrorType()
    {
        return uploadErrorType;
    }

    public void setUploadErrorType(UploadErrorType uploadErrorType)
    {
        this.uploadErrorType = uploadErrorType;
    }

    public AttachmentField()
    {
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.errorMessage);
        dest.writeInt(this.progress);
        dest.writeParcelable(this.attachment, flags);
        // Each enum is written as its ordinal int. -1 stands for null, so the reader can tell a
        // missing value from the first constant, whose ordinal is 0.
        dest.writeInt(this.uploadStatus == null ? -1 : this.uploadStatus.ordinal());
        dest.writeInt(this.uploadErrorType == null ? -1 : this.uploadErrorType.ordinal());
    }

    protected AttachmentField(Parcel in)
    {
        this.id = in.readString();
        this.errorMessage = in.readString();
        this.progress = in.readInt();
        // The class loader of Attachment is passed so the nested Parcelable can be instantiated; a
        // null written by writeParcelable reads back as null.
        this.attachment = in.readParcelable(Attachment.class.getClassLoader());
        int tmpUploadStatus = in.readInt();
        // Any value other than -1 is used as an index into values(), so it must be an ordinal of
        // this same enum or the lookup throws ArrayIndexOutOfBoundsException.
        this.uploadStatus = tmpUploadStatus == -1 ? null : UploadStatus.values()[tmpUploadStatus];
        int tmpUploadErrorType = in.readInt();
        this.uploadErrorType = tmpUploadErrorType == -1 ? null : UploadErrorType.values()[tmpUploadErrorType];
    }

    /**
     * Android looks up this public static field by name to rebuild AttachmentField objects;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<AttachmentField> CREATOR = new Parcelable.Creator<AttachmentField>()
    {
        @Override
        public AttachmentField createFromParcel(Parcel source)
        {
            return new AttachmentField(source);
        }

        @Override
        public AttachmentField[] newArray(int size)
        {
            return new AttachmentField[size];
        }
    };
}
