/*
 * Carries what an activity detail view needs as a Parcelable: ids, name, note, event data, icon
 * flags, divider resource, address, prospect, work area and smart view id. Values are set through
 * setters. writeToParcel emits every field in declaration order, and the protected Parcel
 * constructor reads them back in exactly that order. Adding, removing or reordering a field must
 * be mirrored on both sides, or later fields are read from the wrong bytes. The nested address and
 * prospect travel as Parcelables, and booleans as single bytes.
 */
package com.brilerel.app.models.activityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.MxAddress;

public class ActivityDetailData implements Parcelable {
    private String activityId;
    private String prospectId;
    private String opportunityId;
    private String activityName;
    private boolean showEditIcon;
    private boolean showDeleteIcon;
    /**
     * Defaults to -1 for objects made with the no-arg constructor. The Parcel constructor
     * overwrites it with whatever int was written, so -1 survives a round trip only if it was
     * still set when written.
     */
    private int dividerDrawable = -1;
    private boolean hasAttachment;
    private MxAddress mxAddress;
    private String activityNote;
    private long createdOn;
    private String eventName;
    private int eventCode;
    private Prospect prospect;
    private int workArea;
    private String opportunityEventCode;
    /**
     * Defaults to true rather than false, so an object built with the no-arg constructor reports
     * being from an opportunity until setFromOpportunity(false) is called; the parcel keeps the
     * current value.
     */
    private boolean isFromOpportunity = true;
    private String smartViewId;

    public ActivityDetailData() {
    }

    public String getSmartViewId() {
        return smartViewId;
    }

    public void setSmartViewId(String smartViewId) {
        this.smartViewId = smartViewId;
    }

    public boolean isFromOpportunity() {
        return isFromOpportunity;
    }

    public void setFromOpportunity(boolean fromOpportunity) {
        isFromOpportunity = fromOpportunity;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getProspectId() {
        return prospectId;
    }

    public void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isShowEditIcon() {
        return showEditIcon;
    }

    public void setShowEditIcon(boolean showEditIcon) {
        this.showEditIcon = showEditIcon;
    }

    public boolean isShowDeleteIcon() {
        return showDeleteIcon;
    }

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        this.showDeleteIcon = showDeleteIcon;
    }

    public int getDividerDrawable() {
        return dividerDrawable;
    }

    public void setDividerDrawable(int dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    public void setMxAddress(MxAddress mxAddress) {
        this.mxAddress = mxAddress;
    }

    public boolean isHasAttachment() {
        return hasAttachment;
    }

    public void setHasAttachment(boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public String getActivityNote() {
        return activityNote;
    }

    public void setActivityNote(String activityNote) {
        this.activityNote = activityNote;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public Prospect getProspect() {
        return prospect;
    }

    public void setProspect(Prospect prospect) {
        this.prospect = prospect;
    }

    public int getWorkArea() {
        return workArea;
    }

    public void setWorkArea(int workArea) {
        this.workArea = workArea;
    }

    public String getOpportunityEventCode() {
        return opportunityEventCode;
    }

    public void setOpportunityEventCode(String opportunityEventCode) {
        this.opportunityEventCode = opportunityEventCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.prospectId);
        dest.writeString(this.opportunityId);
        dest.writeString(this.activityName);
        // Each boolean is packed into one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.showEditIcon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDeleteIcon ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dividerDrawable);
        dest.writeByte(this.hasAttachment ? (byte) 1 : (byte) 0);
        // writeParcelable records the nested object's class so the reader can rebuild it; a null
        // address or prospect is written as null and read back as null.
        dest.writeParcelable(this.mxAddress, flags);
        dest.writeString(this.activityNote);
        dest.writeLong(this.createdOn);
        dest.writeString(this.eventName);
        dest.writeInt(this.eventCode);
        dest.writeParcelable(this.prospect, flags);
        dest.writeInt(this.workArea);
        dest.writeString(this.opportunityEventCode);
        dest.writeByte(this.isFromOpportunity ? (byte) 1 : (byte) 0);
        dest.writeString(this.smartViewId);
    }

    /**
     * Reads must match writeToParcel one for one. After activityName come two bytes (edit,
     * delete), one int (dividerDrawable) and one byte (hasAttachment). Swapping two reads of the
     * same type silently exchanges values, while mixing types misaligns every later field.
     */
    protected ActivityDetailData(Parcel in) {
        this.activityId = in.readString();
        this.prospectId = in.readString();
        this.opportunityId = in.readString();
        this.activityName = in.readString();
        this.showEditIcon = in.readByte() != 0;
        this.showDeleteIcon = in.readByte() != 0;
        this.dividerDrawable = in.readInt();
        this.hasAttachment = in.readByte() != 0;
        // Each nested read passes the class loader of the expected type so Android can instantiate
        // the stored class.
        this.mxAddress = in.readParcelable(MxAddress.class.getClassLoader());
        this.activityNote = in.readString();
        this.createdOn = in.readLong();
        this.eventName = in.readString();
        this.eventCode = in.readInt();
        this.prospect = in.readParcelable(Prospect.class.getClassLoader());
        this.workArea = in.readInt();
        this.opportunityEventCode = in.readString();
        this.isFromOpportunity = in.readByte() != 0;
        this.smartViewId = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances through the protected
     * constructor and to size arrays for typed lists.
     */
    public static final Parcelable.Creator<ActivityDetailData> CREATOR = new Parcelable.Creator<ActivityDetailData>() {
        @Override
        public ActivityDetailData createFromParcel(Parcel source) {
            return new ActivityDetailData(source);
        }

        @Override
        public ActivityDetailData[] newArray(int size) {
            return new ActivityDetailData[size];
        }
    };
}
