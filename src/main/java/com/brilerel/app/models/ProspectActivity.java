/*
 * Carries one activity logged against a lead, with its location, sync state and key/value data, as
 * a Parcelable bean. The Parcel constructor reads fields in the same order writeToParcel writes
 * them. Marker values for the nullable date and list let null survive the round trip. getCreatedOn
 * gives a device-shifted copy of the stored date, while getRawCreatedOn gives the stored one.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ProspectActivity implements android.os.Parcelable {

    /**
     * Android rebuilds instances through the protected Parcel constructor using this creator.
     */
    public static final Creator<ProspectActivity> CREATOR = new Creator<ProspectActivity>() {
        @Override
        public ProspectActivity createFromParcel(Parcel in) {
            return new ProspectActivity(in);
        }

        @Override
        public ProspectActivity[] newArray(int size) {
            return new ProspectActivity[size];
        }
    };
    private String Id;
    private int EventCode;
    private String EventName;
    private int ActivityType;
    private int ActivityScore;
    private Date CreatedOn;
    private boolean IsEmailType;
    private String EmailType;
    private String SessionId;
    private double Latitude;
    private double Longitude;
    private int isSynced;
    private String ProspectID;
    private String failureReason;
    /**
     * May be null, which is distinct from an empty list; the Parcel form keeps the two apart with
     * a presence byte.
     */
    private List<KeyValue> Data;
    private String customFieldsFromDataBase;
    private int isEdit;
    private int IsCancelled;
    private int IsOfflineCreatedActivity;

    /**
     * Written with writeParcelable, so a null value reads back as null.
     */
    private ActivityFields ActivityFields;

    private String Address;
    private String State;
    private String City;
    private String Country;
    private String Owner;
    private String Source;

    public String getOwner() {
        return Owner;
    }

    public String getSource() {
        return Source;
    }

    public ActivityFields getActivityFields() {
        return ActivityFields;
    }

    public int getIsOfflineCreatedActivity() {
        return IsOfflineCreatedActivity;
    }

    public void setIsOfflineCreatedActivity(int mIsOfflineCreatedActivity) {
        this.IsOfflineCreatedActivity = mIsOfflineCreatedActivity;
    }

    public int getIsCancelled() {
        return IsCancelled;
    }

    public void setIsCancelled(int cancelled) {
        IsCancelled = cancelled;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public String getCustomFieldsFromDataBase() {
        return customFieldsFromDataBase;
    }

    public void setCustomFieldsFromDataBase(String customFieldsFromDataBase) {
        this.customFieldsFromDataBase = customFieldsFromDataBase;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }


    public int getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public String getProspectID() {
        return ProspectID;
    }

    public void setProspectID(String prospectID) {
        ProspectID = prospectID;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int activityType) {
        ActivityType = activityType;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getEventCode() {
        return EventCode;
    }

    public void setEventCode(int eventCode) {
        EventCode = eventCode;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public int getActivityScore() {
        return ActivityScore;
    }

    public void setActivityScore(int activityScore) {
        ActivityScore = activityScore;
    }

    /**
     * Returns a new Date moved by the device zone's offset at that date, for example
     * +19800 seconds at UTC+5:30. The field is left as stored; use getRawCreatedOn for the
     * unshifted value.
     */
    public Date getCreatedOn() {
        if (CreatedOn == null) {
            return null;
        }

        //Convert to device's timezone (from corresponding timezone)
        TimeZone tz = TimeZone.getDefault();
        // Takes the offset at the stored instant, so daylight saving follows that date. UTC-5
        // gives -18000 seconds and moves the result five hours back.
        int seconds = tz.getOffset(CreatedOn.getTime()) / 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.CreatedOn);
        calendar.add(Calendar.SECOND, seconds);//now we have device time
        return calendar.getTime();
    }

    /**
     * Returns the stored Date object itself, null included, without the zone shift. A caller that
     * changes the returned object therefore changes this activity's value.
     */
    public Date getRawCreatedOn() {
        if (CreatedOn == null) {
            return null;
        }
        return CreatedOn;
    }

    /**
     * Stores the caller's Date reference as it is; getCreatedOn shifts only the copies it returns.
     */
    public void setCreatedOn(Date createdOn) {
        CreatedOn = createdOn;
    }

    public boolean getIsEmailType() {
        return IsEmailType;
    }

    public void setIsEmailType(boolean isEmailType) {
        IsEmailType = isEmailType;
    }

    public String getEmailType() {
        return EmailType;
    }

    public void setEmailType(String emailType) {
        EmailType = emailType;
    }

    public void setSessionId(String _sessionId) {
        SessionId = _sessionId;
    }

    public List<KeyValue> getData() {
        return Data;
    }

    public void setData(List<KeyValue> data) {
        this.Data = data;
    }

    public String getAddress() {
        return this.Address;
    }

    public String getCity() {
        return this.City;
    }

    public String getState() {
        return this.State;
    }

    public String getCountry() {
        return this.Country;
    }

    /**
     * Reads fields in writeToParcel's order, so a field added on one side only misaligns every
     * later read.
     */
    protected ProspectActivity(Parcel in) {
        Id = in.readString();
        EventCode = in.readInt();
        EventName = in.readString();
        ActivityType = in.readInt();
        ActivityScore = in.readInt();

        // -1 stands for a null date, matching writeToParcel; any other value is milliseconds since
        // the epoch.
        long dateLong = in.readLong();
        CreatedOn = (dateLong != -1 ? new Date(dateLong) : null);

        // Byte 0 means false and anything else means true, and the writer only ever writes 0 or 1.
        IsEmailType = in.readByte() != 0;
        EmailType = in.readString();
        SessionId = in.readString();
        Latitude = in.readDouble();
        Longitude = in.readDouble();
        isSynced = in.readInt();
        ProspectID = in.readString();
        failureReason = in.readString();

        // A presence byte of 0x01 means a list follows, which is read into a fresh ArrayList with
        // KeyValue's class loader. Any other byte leaves Data null, so an empty list and null stay
        // distinct.
        if (in.readByte() == 0x01) {
            Data = new ArrayList<KeyValue>();
            in.readList(Data, KeyValue.class.getClassLoader());
        } else {
            Data = null;
        }
        customFieldsFromDataBase = in.readString();
        isEdit = in.readInt();
        IsCancelled = in.readInt();
        IsOfflineCreatedActivity = in.readInt();
        Address = in.readString();
        State = in.readString();
        City = in.readString();
        Country = in.readString();
        // Reads the last slot, matching the final writeParcelable call.
        ActivityFields = in.readParcelable(ActivityFields.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeInt(EventCode);
        dest.writeString(EventName);
        dest.writeInt(ActivityType);
        dest.writeInt(ActivityScore);

        // Encodes a null date as -1 so that the constructor's readLong can tell an absent date
        // apart.
        dest.writeLong(CreatedOn != null ? CreatedOn.getTime() : -1L);
        dest.writeByte((byte) (IsEmailType ? 1 : 0));
        dest.writeString(EmailType);
        dest.writeString(SessionId);
        dest.writeDouble(Latitude);
        dest.writeDouble(Longitude);
        dest.writeInt(isSynced);
        dest.writeString(ProspectID);
        dest.writeString(failureReason);

        // Writes the 0x00 or 0x01 marker that the constructor reads before the list.
        if (Data == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Data);
        }

        dest.writeString(customFieldsFromDataBase);
        dest.writeInt(isEdit);
        dest.writeInt(IsCancelled);
        dest.writeInt(IsOfflineCreatedActivity);

        dest.writeString(Address);
        dest.writeString(State);
        dest.writeString(City);
        dest.writeString(Country);
        // Passes the flags through to ActivityFields' own writeToParcel.
        dest.writeParcelable(ActivityFields, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are in the contents.
        return 0;
    }


    public ProspectActivity() {

    }
}
