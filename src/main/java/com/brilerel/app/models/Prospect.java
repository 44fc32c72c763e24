/*
 * Holds one lead as a mutable bean that can move between Android components as a Parcel or through
 * Java serialization. The four dates are stored exactly as they were set. getCreatedOn and
 * getProspectActivityDate_Max return copies shifted by the device zone offset, and getModifiedOn
 * hands its date to DateUtils.toLocalTime. The formatX methods print the stored values unshifted,
 * while getFormattedProspectActivityDate_Max prints the shifted one. Do-not-call and do-not-email
 * are kept as strings and read back as 1 or 0. getDisplayName picks the first usable value from
 * the names, email, mobile and phone. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import util.DateUtils;

/**
 * Prospect
 */
public class Prospect implements android.os.Parcelable, Serializable {

    /**
     * Java serialization compares this value when it reads a stored Prospect, and the read fails
     * when it differs from the value the writer used.
     */
    private static final transient long serialVersionUID = 1;

    /**
     * Android calls createFromParcel to rebuild a Prospect through the protected Parcel
     * constructor, and newArray to size typed arrays of Prospects.
     */
    public static final Creator<Prospect> CREATOR = new Creator<Prospect>() {
        @Override
        public Prospect createFromParcel(Parcel source) {
            return new Prospect(source);
        }

        @Override
        public Prospect[] newArray(int size) {
            return new Prospect[size];
        }
    };

    private String ProspectID;
    private String FirstName;
    private String LastName;
    private String EmailAddress;
    private String Phone;
    private String Mobile;
    private String Source;
    private String ProspectStage;
    private String ProspectActivityName_Max;
    /**
     * Stored unshifted; each call to getProspectActivityDate_Max builds a new shifted copy and
     * leaves this value as it is.
     */
    private Date ProspectActivityDate_Max;
    private Date ModifiedOn;
    private Date CreatedOn;
    private String OwnerIdName;
    private String OwnerId;
    private boolean IsStarredLead;
    /**
     * Kept as a string, and only the exact value "1" counts as set when getDoNotCall reads it.
     */
    private String DoNotCall;
    private String DoNotEmail;
    private String EngagementScore;
    private String QualityScore01;
    private String ProspectAutoId;
    /**
     * Kept as one JSON string and parceled as plain text; nothing in this class parses it.
     */
    private String CustomFieldsJson;
    private int IsSynced;
    private int SyncAction;
    private String mxcomments_ProspectStage;
    private int IsEdit;
    private String FailureReason;
    private boolean IsStarredEdited;
    private String StageChangeComments;
    private String FlagLevel;
    private String FlagAdditionalInfo;
    private String FlagStatus;
    private String FlagMessage;
    private String Latitude;
    private String Longitude;
    private Date FlaggingModifiedOn;
    private String Score;
    private String mx_Country;
    private String mx_Street1;
    private String mx_State;
    private String mx_City;
    private float ToDistance;
    private String AccountName;
    private String ContactDetails;

    public String getMx_City() {
        return mx_City;
    }

    public void setMx_City(String mx_City) {
        this.mx_City = mx_City;
    }

    public String getMx_Country() {
        return mx_Country;
    }

    public void setMx_Country(String mx_Country) {
        this.mx_Country = mx_Country;
    }

    public String getMx_State() {
        return mx_State;
    }

    public void setMx_State(String mx_State) {
        this.mx_State = mx_State;
    }

    public float getToDistance() {
        return ToDistance;
    }

    public void setToDistance(float toDistance) {
        ToDistance = toDistance;
    }

    public String getMx_Street1() {
        return mx_Street1;
    }

    public void setMx_Street1(String mx_Street1) {
        this.mx_Street1 = mx_Street1;
    }

    public String getLatitude() {
        return this.Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return this.Longitude;
    }

    public void setLongitude(String longitude) {
        this.Longitude = longitude;
    }

    public String getFlagLevel() {
        return FlagLevel;
    }

    public void setFlagLevel(String FlagLevel) {
        this.FlagLevel = FlagLevel;
    }

    public String getFlagAdditionalInfo() {
        return FlagAdditionalInfo;
    }

    public void setFlagAdditionalInfo(String FlagAdditionalInfo) {
        this.FlagAdditionalInfo = FlagAdditionalInfo;
    }

    public String getFlagStatus() {
        return FlagStatus;
    }

    public void setFlagStatus(String FlagStatus) {
        this.FlagStatus = FlagStatus;
    }

    public String getFlagMessage() {
        return FlagMessage;
    }

    public void setFlagMessage(String FlagMessage) {
        this.FlagMessage = FlagMessage;
    }

    public Date getFlaggingModifiedOn() {
        return FlaggingModifiedOn;
    }

    public void setFlaggingModifiedOn(Date FlaggingModifiedOn) {
        this.FlaggingModifiedOn = FlaggingModifiedOn;
    }

    public String getStageChangeComments() {
        return StageChangeComments;
    }

    public void setStageChangeComments(String stageChangeComments) {
        this.StageChangeComments = stageChangeComments;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        this.Score = score;
    }

    public void setIsStarredEdited(boolean isStarredEdited) {
        this.IsStarredEdited = isStarredEdited;
    }

    public String getEngagementScore() {
        return this.EngagementScore;
    }

    public void setEngagementScore(String engagementScore) {
        this.EngagementScore = engagementScore;
    }

    public String getQualityScore01() {
        return this.QualityScore01;
    }

    public void setQualityScore01(String qualityScore01) {
        this.QualityScore01 = qualityScore01;
    }

    /**
     * Returns 1 only when DoNotEmail equals "1" exactly; null, "0", " 1" and "true" all give 0.
     */
    public int getDoNotEmail() {
        if((this.DoNotEmail!=null) && this.DoNotEmail.equals("1")) {
            return 1;
        }else return 0;
    }

    public void setDoNotEmail(String doNotEmail) {
        this.DoNotEmail = doNotEmail;
    }

    /**
     * Uses the same rule as getDoNotEmail: 1 only for the string "1", and 0 for null and every
     * other value.
     */
    public int getDoNotCall() {

        if((this.DoNotCall!=null) && this.DoNotCall.equals("1")) {
            return 1;
        }else {
            return 0;
        }
    }

    public void setDoNotCall(String doNotCall) {
        this.DoNotCall = doNotCall;
    }

    public boolean getIsStarredLead() {
        return this.IsStarredLead;
    }

    public void setIsStarredLead(boolean isStarredLead) {
        this.IsStarredLead = isStarredLead;
    }

    public String getProspectAutoId() {
        return this.ProspectAutoId;
    }

    public void setProspectAutoId(String prospectAutoId) {
        this.ProspectAutoId = prospectAutoId;
    }

    public String getCustomFieldsJson() {
        return CustomFieldsJson;
    }

    public void setCustomFieldsJson(String customFieldsJson) {
        CustomFieldsJson = customFieldsJson;
    }

    public int getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(int isSynced) {
        IsSynced = isSynced;
    }
    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int isEdit) {
        IsEdit = isEdit;
    }
    public String getFailureReason() {
        return FailureReason;
    }

    public void setFailureReason(String failureReason) {
        FailureReason = failureReason;
    }
    public String getSource() {
        return this.Source;
    }

    public void setSource(String source) {
        this.Source = source;
    }

    public String getProspectStage() {
        return this.ProspectStage;
    }

    public void setProspectStage(String prospectStage) {
        this.ProspectStage = prospectStage;
    }

    public String getOwnerIdName() {
        return this.OwnerIdName;
    }

    public void setOwnerIdName(String ownerIdName) {
        this.OwnerIdName = ownerIdName;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    /**
     * Returns a new Date and leaves the stored CreatedOn untouched; formatCreatedOn prints that
     * untouched value.
     */
    public Date getCreatedOn() {
        if (this.CreatedOn == null) {
            return null;
        }

        Calendar calendar;

        //Convert to device's timezone (from corresponding timezone)
        TimeZone tz = TimeZone.getDefault();
        // The offset is the one in force at the stored date, so daylight saving follows that
        // date. Example: a zone at UTC+5:30 gives 19800000 ms /
        // 1000 = 19800 seconds.
        int seconds=tz.getOffset(CreatedOn.getTime())/1000;
        // Adding the seconds moves the instant itself, so the result is a different moment. A zone
        // at UTC-5 gives -18000 seconds, which makes the result five hours earlier than the stored
        // date.
        calendar = Calendar.getInstance();
        calendar.setTime(CreatedOn);
        calendar.add(Calendar.SECOND, seconds);//now we have device time

        return calendar.getTime();
    }

    public void setCreatedOn(Date createdOn) {
        this.CreatedOn = createdOn;
    }

    public String getProspectActivityName_Max() {
        return this.ProspectActivityName_Max;
    }

    public void setProspectActivityName_Max(String prospectActivityName_Max) {
        this.ProspectActivityName_Max = prospectActivityName_Max;
    }

    /**
     * Same shift as getCreatedOn: a new Date moved by the device offset at that date, with the field
     * itself unchanged.
     */
    public Date getProspectActivityDate_Max() {
        if (this.ProspectActivityDate_Max == null) {
            return null;
        }

        Calendar calendar;

        //Convert to device's timezone (from corresponding timezone)
        TimeZone tz = TimeZone.getDefault();
        // The offset is the one in force at the stored instant, so a summer date gets the
        // daylight-saving offset even when it is read in winter.
        int seconds = tz.getOffset(ProspectActivityDate_Max.getTime())/1000;
        calendar = Calendar.getInstance();
        calendar.setTime(ProspectActivityDate_Max);
        calendar.add(Calendar.SECOND, seconds);//now we have device time

        return calendar.getTime();
    }

    public void setProspectActivityDate_Max(Date prospectActivityDate_Max) {
        this.ProspectActivityDate_Max = prospectActivityDate_Max;
    }

    /***
     *Date format for Prospect activity date is yyyy/MM/dd HH:mm:ss
     */
    public String getFormattedProspectActivityDate_Max() {
        // Goes through the getter, so the printed time is the device-shifted one.
        // formatProspectActivityDate_Max prints the stored value instead.
        Date date = this.getProspectActivityDate_Max();

        if (date == null) {
            return null;
        }

        return DateUtils.format(date, "yyyy/MM/dd HH:mm:ss");
    }

    public Date getModifiedOn() {
        if (this.ModifiedOn == null) {
            return null;
        }

        // Unlike getCreatedOn, this getter leaves the conversion to DateUtils.toLocalTime and does
        // no offset arithmetic of its own.
        return DateUtils.toLocalTime(this.ModifiedOn);
    }

    public void setModifiedOn(Date modifiedOn) {
        this.ModifiedOn = modifiedOn;
    }

    /**
     * Prints the stored ModifiedOn as yyyy/MM/dd HH:mm:ss, without the conversion that
     * getModifiedOn applies, and returns null when the date is unset.
     */
    public String formatModifiedOn() {
        if (this.ModifiedOn == null) {
            return null;
        }

        return DateUtils.format(this.ModifiedOn, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * Formats the stored date unshifted, so its text can differ from
     * getFormattedProspectActivityDate_Max by the device zone offset.
     */
    public String formatProspectActivityDate_Max() {
        if (this.ProspectActivityDate_Max == null) {
            return null;
        }

        return DateUtils.format(this.ProspectActivityDate_Max, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * This is the unshifted text form of CreatedOn. When the device zone is not UTC, it can differ
     * from a format of getCreatedOn's result.
     */
    public String formatCreatedOn() {
        if (this.CreatedOn == null) {
            return null;
        }

        return DateUtils.format(this.CreatedOn, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * Works like formatModifiedOn, except that the caller's pattern goes straight to
     * DateUtils.format.
     */
    public String formatModifiedOn(String format) {
        if (this.ModifiedOn == null) {
            return null;
        }

        return DateUtils.format(this.ModifiedOn, format);
    }

    /**
     * Works like formatCreatedOn with a caller-supplied pattern, and also prints the unshifted
     * date.
     */
    public String formatCreatedOn(String format) {
        if (this.CreatedOn == null) {
            return null;
        }

        return DateUtils.format(this.CreatedOn, format);
    }

    public String getProspectID() {
        return this.ProspectID;
    }

    public void setProspectID(String prospectID) {
        this.ProspectID = prospectID;
    }

    /**
     * Trims on read, so a name made only of spaces comes back empty and getDisplayName treats it
     * as missing. The stored value keeps its spaces and is parceled untrimmed.
     */
    public String getFirstName() {
        if (this.FirstName != null) {
            return this.FirstName.trim();
        }

        return null;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getLastName() {
        if (this.LastName != null) {
            return this.LastName.trim();
        }

        return null;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getEmailAddress() {
        return this.EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.EmailAddress = emailAddress;
    }

    public String getPhone() {
        return this.Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getMobile() {
        return this.Mobile;
    }

    /** The account the lead belongs to, as the server names it; null when it has none. */
    public String getAccountName() {
        return this.AccountName;
    }

    /** The lead's contact details as the server gives them; null when it gives none. */
    public String getContactDetails() {
        return this.ContactDetails;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    /**
     * Leaves every field null, zero or false for the setters to fill.
     */
    public Prospect() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Moving, adding or removing a
     * field on one side only shifts every later read onto the wrong value or type.
     */
    protected Prospect(Parcel source) {
        ProspectID = source.readString();
        FirstName = source.readString();
        LastName = source.readString();
        EmailAddress = source.readString();
        Phone = source.readString();
        Mobile = source.readString();
        Source = source.readString();
        ProspectStage = source.readString();
        ProspectActivityName_Max = source.readString();
        // Dates come back through readSerializable and are cast to Date, which matches
        // writeSerializable on the write side. A null date is written as null and read back as
        // null.
        ProspectActivityDate_Max = (Date)source.readSerializable();
        ModifiedOn = (Date)source.readSerializable();
        CreatedOn = (Date)source.readSerializable();
        OwnerIdName = source.readString();
        OwnerId = source.readString();
        // Booleans travel as text. Boolean.parseBoolean gives true only for "true" in any letter
        // case, so null or any other string reads as false.
        IsStarredLead = Boolean.parseBoolean(source.readString());
        DoNotCall = source.readString();
        DoNotEmail = source.readString();
        EngagementScore=source.readString();
        QualityScore01=source.readString();
        ProspectAutoId=source.readString();
        CustomFieldsJson=source.readString();
        IsSynced=source.readInt();
        IsEdit=source.readInt();
        FailureReason=source.readString();
        IsStarredEdited = Boolean.parseBoolean(source.readString());
        StageChangeComments = source.readString();
        FlagLevel = source.readString();
        FlagAdditionalInfo = source.readString();
        FlagStatus = source.readString();
        FlagMessage = source.readString();
        FlaggingModifiedOn = (Date)source.readSerializable();
        Score = source.readString();
        Latitude = source.readString();
        Longitude= source.readString();
        // SyncAction sits here, after Longitude and not beside IsSynced, and writeToParcel must
        // put it in the same slot.
        SyncAction = source.readInt();
        mxcomments_ProspectStage = source.readString();
        mx_Country = source.readString();
        mx_Street1 = source.readString();
        mx_State = source.readString();
        mx_City = source.readString();
        ToDistance = source.readFloat();
        AccountName = source.readString();
        ContactDetails = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ProspectID);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(EmailAddress);
        dest.writeString(Phone);
        dest.writeString(Mobile);
        dest.writeString(Source);
        dest.writeString(ProspectStage);
        dest.writeString(ProspectActivityName_Max);
        // Dates are written as Serializable objects, which the constructor casts back to Date in
        // the same three slots.
        dest.writeSerializable(ProspectActivityDate_Max);
        dest.writeSerializable(ModifiedOn);
        dest.writeSerializable(CreatedOn);
        dest.writeString(OwnerIdName);
        dest.writeString(OwnerId);
        // Written as "true" or "false" text so that Boolean.parseBoolean on the read side restores
        // the value.
        dest.writeString(Boolean.toString(IsStarredLead));
        dest.writeString(DoNotCall);
        dest.writeString(DoNotEmail);
        dest.writeString(EngagementScore);
        dest.writeString(QualityScore01);
        dest.writeString(ProspectAutoId);
        dest.writeString(CustomFieldsJson);
        dest.writeInt(IsSynced);
        dest.writeInt(IsEdit);
        dest.writeString(FailureReason);
        dest.writeString(Boolean.toString(IsStarredEdited));
        dest.writeString(StageChangeComments);
        dest.writeString(FlagLevel);
        dest.writeString(FlagAdditionalInfo);
        dest.writeString(FlagStatus);
        dest.writeString(FlagMessage);
        dest.writeSerializable(FlaggingModifiedOn);
        dest.writeString(Score);
        dest.writeString(Latitude);
        dest.writeString(Longitude);
        dest.writeInt(SyncAction);
        dest.writeString(mxcomments_ProspectStage);
        dest.writeString(mx_Country);
        dest.writeString(mx_Street1);
        dest.writeString(mx_State);
        dest.writeString(mx_City);
        // Written as a float, so the constructor must call readFloat in this same slot.
        dest.writeFloat(ToDistance);
        dest.writeString(AccountName);
        dest.writeString(ContactDetails);
    }

    /**
     * Returns "First Last" when both names are present, otherwise whichever name exists, then the
     * email, mobile and phone in that order, and finally " No name" with its leading space. For
     * example, FirstName "  Ann " with LastName "" gives "Ann", and all fields blank except Phone
     * "555" gives "555".
     */
    public String getDisplayName() {
        String name;
        if (this.getFirstName() == null || this.getFirstName().isEmpty()) {
            if (this.getLastName() == null || this.getLastName().isEmpty()) {
                if (this.getEmailAddress() == null || this.getEmailAddress().isEmpty()) {
                    if (this.getMobile() == null || this.getMobile().isEmpty()) {
                        if (this.getPhone() == null || this.getPhone().isEmpty()) {
                            name = " No name";
                        } else {
                            name = this.getPhone();
                        }
                    } else {
                        name = this.getMobile();
                    }
                } else {
                    name = this.getEmailAddress();
                }
            } else {
                name = this.getLastName();
            }
        } else if (this.getLastName() == null || this.getLastName().isEmpty()) {
            name = this.getFirstName();
        } else {
            // Both getters return trimmed names, so exactly one space joins them.
            name = this.getFirstName() + " " + this.getLastName();
        }

        return name;
    }

    /** 1 when the row is a local edit of a lead the server has, anything else a lead made here. */
    public int getSyncAction() {
        return SyncAction;
    }

    public void setSyncAction(int syncAction) {
        SyncAction = syncAction;
    }

    public String getMxCommentsProspectStage() {
        return mxcomments_ProspectStage;
    }

    public void setMxCommentsProspectStage(String comments) {
        mxcomments_ProspectStage = comments;
    }

    /**
     * True only when the stored DoNotCall string is "1".
     */
    public boolean isDoNotCall() {
        return getDoNotCall() == 1;
    }

    public boolean isDoNotEmail() {
        return getDoNotEmail() == 1;
    }
}
