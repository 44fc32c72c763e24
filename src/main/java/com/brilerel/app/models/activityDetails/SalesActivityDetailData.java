/*
 * Holds display data for a sales activity detail and parcels it for Android: id, name, divider
 * drawable id, editable/deletable/cancelable/attachment flags, work area, sales data, creator name
 * and smart view id. Setters fill it. writeToParcel emits the eleven fields in a fixed order, and
 * the protected Parcel constructor reads them back in the same order. The four booleans sit next
 * to each other as bytes, so their relative order matters as much as their presence.
 */
package com.brilerel.app.models.activityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class SalesActivityDetailData implements Parcelable {
    private String activityId;
    private String activityName;
    /**
     * A plain int that is 0 after the no-arg constructor, unlike ActivityDetailData, whose divider
     * defaults to -1.
     */
    private int dividerDrawableId;
    private boolean isEditable;
    private boolean isDeletable;
    private boolean isCancelable;
    private boolean isHasAttachment;
    private int workArea;
    private String salesData;
    private String createdByName;
    private String smartViewId;

    public String getSmartViewId() {
        return smartViewId;
    }

    public void setSmartViewId(String smartViewId) {
        this.smartViewId = smartViewId;
    }

    public SalesActivityDetailData() {
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getDividerDrawableId() {
        return dividerDrawableId;
    }

    public void setDividerDrawableId(int dividerDrawableId) {
        this.dividerDrawableId = dividerDrawableId;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public boolean isHasAttachment() {
        return isHasAttachment;
    }

    public void setHasAttachment(boolean hasAttachment) {
        isHasAttachment = hasAttachment;
    }

    public int getWorkArea() {
        return workArea;
    }

    public void setWorkArea(int workArea) {
        this.workArea = workArea;
    }

    public String getSalesData() {
        return salesData;
    }

    public void setSalesData(String salesData) {
        this.salesData = salesData;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeInt(this.dividerDrawableId);
        // The four flags are written as consecutive bytes in the order editable, deletable,
        // cancelable, attachment; for example, editable and attachment true gives 1, 0, 0, 1.
        dest.writeByte(this.isEditable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeletable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCancelable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHasAttachment ? (byte) 1 : (byte) 0);
        dest.writeInt(this.workArea);
        dest.writeString(this.salesData);
        dest.writeString(this.createdByName);
        dest.writeString(this.smartViewId);
    }

    protected SalesActivityDetailData(Parcel in) {
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.dividerDrawableId = in.readInt();
        // These reads mirror the four bytes in the same order. Because all are bytes, swapping two
        // reads would not fail but would silently exchange their values.
        this.isEditable = in.readByte() != 0;
        this.isDeletable = in.readByte() != 0;
        this.isCancelable = in.readByte() != 0;
        this.isHasAttachment = in.readByte() != 0;
        this.workArea = in.readInt();
        this.salesData = in.readString();
        this.createdByName = in.readString();
        this.smartViewId = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances from a Parcel and to make typed
     * arrays.
     */
    public static final Parcelable.Creator<SalesActivityDetailData> CREATOR = new Parcelable.Creator<SalesActivityDetailData>() {
        @Override
        public SalesActivityDetailData createFromParcel(Parcel source) {
            return new SalesActivityDetailData(source);
        }

        @Override
        public SalesActivityDetailData[] newArray(int size) {
            return new SalesActivityDetailData[size];
        }
    };
}
