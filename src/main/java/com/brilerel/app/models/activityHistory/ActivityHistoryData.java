/*
 * Holds one activity history entry as strings, ints and one boolean, and moves it between Android
 * components through Parcel. writeToParcel and the Parcel constructor must list the ten fields in
 * the same order and with the same types. CREATOR is how the platform rebuilds an instance from
 * that stream.
 */
package com.brilerel.app.models.activityHistory;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityHistoryData implements Parcelable {

    /**
     * Both date fields are plain strings, and no parsing or format check happens in this class.
     */
    private String ActivityDateTime;
    private int ActivityEvent;
    private String ActivityName;
    private int ActivityType;
    private String AdditionalDetails;
    private boolean CanDeleteActivity;
    private int IsEditable;
    private String ProspectActivityID;
    private String ProspectID;
    private String SystemDate;

    public ActivityHistoryData() {}

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Moving, adding or
     * removing one read without the matching write shifts every later field and corrupts the
     * object.
     */
    protected ActivityHistoryData(Parcel in) {
        ActivityDateTime = in.readString();
        ActivityEvent = in.readInt();
        ActivityName = in.readString();
        ActivityType = in.readInt();
        AdditionalDetails = in.readString();
        // The boolean travels as one byte, so any non-zero byte reads as true. writeToParcel only
        // emits 1 or 0.
        CanDeleteActivity = in.readByte() != 0;
        IsEditable = in.readInt();
        ProspectActivityID = in.readString();
        ProspectID = in.readString();
        SystemDate = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, so it must keep this
     * name and these modifiers.
     */
    public static final Creator<ActivityHistoryData> CREATOR = new Creator<ActivityHistoryData>() {
        @Override
        public ActivityHistoryData createFromParcel(Parcel in) {
            return new ActivityHistoryData(in);
        }

        @Override
        public ActivityHistoryData[] newArray(int size) {
            return new ActivityHistoryData[size];
        }
    };

    public String getActivityDateTime() {
        return ActivityDateTime;
    }

    public void setActivityDateTime(String activityDateTime) {
        ActivityDateTime = activityDateTime;
    }

    public int getActivityEvent() {
        return ActivityEvent;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getAdditionalDetails() {
        return AdditionalDetails;
    }

    public void setAdditionalDetails(String additionalDetails) {
        AdditionalDetails = additionalDetails;
    }

    public boolean isCanDeleteActivity() {
        return CanDeleteActivity;
    }

    public int getIsEditable() {
        return IsEditable;
    }

    public String getProspectActivityID() {
        return ProspectActivityID;
    }

    public void setProspectActivityID(String prospectActivityID) {
        ProspectActivityID = prospectActivityID;
    }

    public String getProspectID() {
        return ProspectID;
    }

    public void setProspectID(String prospectID) {
        ProspectID = prospectID;
    }

    public String getSystemDate() {
        return SystemDate;
    }

    public void setSystemDate(String systemDate) {
        SystemDate = systemDate;
    }

    public int getActivityType() {
        return ActivityType;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(ActivityDateTime);
        dest.writeInt(ActivityEvent);
        dest.writeString(ActivityName);
        dest.writeInt(ActivityType);
        dest.writeString(AdditionalDetails);
        // Encodes the boolean as 1 or 0 to match the readByte check in the constructor.
        dest.writeByte((byte) (CanDeleteActivity ? 1 : 0));
        dest.writeInt(IsEditable);
        dest.writeString(ProspectActivityID);
        dest.writeString(ProspectID);
        dest.writeString(SystemDate);
    }
}
