/*
 * Describes a file attached to a prospect or activity: its display name, server location, local
 * and server-side IDs, several integer flags and optional FileData. Callers build it with the
 * no-argument constructor and setters. It moves between Android components through a Parcel, with
 * writeToParcel and the Parcel constructor sharing one field order that places the nested FileData
 * last.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Attachment implements Parcelable {

    private String name;
    private String serverURL;
    private String activityId;
    /**
     * Kept as an int rather than a boolean. The class passes it through unchanged and gives no
     * meaning to particular values, which also holds for isLinked and isSalesActivity.
     */
    private int isActivityCreated;
    private String prospectID;
    /**
     * Two identifiers coexist: this int ID and the string attachmentIDServer. Each is set
     * independently through its own setter, so neither is derived from the other here.
     */
    private int attachmentID;
    private int isLinked;
    private int isSalesActivity;
    private String attachmentIDServer;
    /**
     * Defaults to false for objects built with the no-argument constructor; the Parcel constructor
     * overwrites it with the stored byte.
     */
    private boolean notDeletable = false;
    private FileData fileData;


    public Attachment(){

    }

    public String getAttachmentIDServer() {
        return attachmentIDServer;
    }

    public void setAttachmentIDServer(String attachmentIDServer) {
        this.attachmentIDServer = attachmentIDServer;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getIsActivityCreated() {
        return isActivityCreated;
    }

    public void setIsActivityCreated(int isActivityCreated) {
        this.isActivityCreated = isActivityCreated;
    }

    public String getProspectID() {
        return prospectID;
    }

    public void setProspectID(String prospectID) {
        this.prospectID = prospectID;
    }

    public int getAttachmentID() {
        return attachmentID;
    }

    public void setAttachmentID(int attachmentID) {
        this.attachmentID = attachmentID;
    }

    public int getIsLinked() {
        return isLinked;
    }

    public void setIsLinked(int isLinked) {
        this.isLinked = isLinked;
    }

    public int getIsSalesActivity() {
        return isSalesActivity;
    }

    public void setIsSalesActivity(int isSalesActivity) {
        this.isSalesActivity = isSalesActivity;
    }

    public String getServerURL() {
        return serverURL;
    }

    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNotDeletable() {
        return notDeletable;
    }

    public void setNotDeletable(boolean notDeletable) {
        this.notDeletable = notDeletable;
    }

    public FileData getFileData() {
        return fileData;
    }

    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    protected Attachment(Parcel in) {
        name = in.readString();
        serverURL = in.readString();
        activityId = in.readString();
        isActivityCreated = in.readInt();
        prospectID = in.readString();
        attachmentID = in.readInt();
        isLinked = in.readInt();
        isSalesActivity = in.readInt();
        attachmentIDServer = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads as
        // true.
        notDeletable = in.readByte() != 0;
        // The nested FileData is read with its own class loader so Android can locate its CREATOR.
        // A null written by writeParcelable comes back as null.
        fileData = in.readParcelable(FileData.class.getClassLoader());
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(serverURL);
        dest.writeString(activityId);
        dest.writeInt(isActivityCreated);
        dest.writeString(prospectID);
        dest.writeInt(attachmentID);
        dest.writeInt(isLinked);
        dest.writeInt(isSalesActivity);
        dest.writeString(attachmentIDServer);
        dest.writeByte((byte) (notDeletable ? 1 : 0));
        dest.writeParcelable(fileData, flags);
    }
}
