/*
 * Bundles what actions on a sales activity detail need into a Parcelable: activity id, prospect,
 * work area, sales data string, creator name, an offline-action flag and smart view id.
 * writeToParcel and the protected Parcel constructor handle the seven fields in the same order, so
 * any change to one must be made to the other.
 */
package com.brilerel.app.models.activityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.Prospect;

@SuppressWarnings("ALL")
public class SalesActivityDetailActionData implements Parcelable {
    private String activityId;
    private Prospect prospect;
    private int workArea;
    private String salesData;
    private String createdByName;
    /**
     * Defaults to false and is the only boolean here, travelling across the parcel as a single
     * byte.
     */
    private boolean isOfflineActionAllowed;
    private String smartViewId;

    public String getSmartViewId() {
        return smartViewId;
    }

    public void setSmartViewId(String smartViewId) {
        this.smartViewId = smartViewId;
    }

    public boolean isOfflineActionAllowed() {
        return isOfflineActionAllowed;
    }

    public void setOfflineActionAllowed(boolean offlineActionAllowed) {
        isOfflineActionAllowed = offlineActionAllowed;
    }

    public SalesActivityDetailActionData() {
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getWorkArea() {
        return workArea;
    }

    public void setWorkArea(int workArea) {
        this.workArea = workArea;
    }

    public Prospect getProspect() {
        return prospect;
    }

    public void setProspect(Prospect prospect) {
        this.prospect = prospect;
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
        dest.writeParcelable(this.prospect, flags);
        dest.writeInt(this.workArea);
        dest.writeString(this.salesData);
        dest.writeString(this.createdByName);
        // The flag becomes byte 1 or 0; the reader maps any non-zero byte back to true.
        dest.writeByte((byte) (this.isOfflineActionAllowed ? 1 : 0));
        dest.writeString(this.smartViewId);
    }

    protected SalesActivityDetailActionData(Parcel in) {
        this.activityId = in.readString();
        // Prospect's class loader lets the nested Parcelable be rebuilt; a null written here reads
        // back as null.
        this.prospect = in.readParcelable(Prospect.class.getClassLoader());
        this.workArea = in.readInt();
        this.salesData = in.readString();
        this.createdByName = in.readString();
        this.isOfflineActionAllowed = in.readByte() != 0;
        this.smartViewId = in.readString();
    }

    /**
     * Android finds this CREATOR by name to recreate instances from a Parcel and to allocate
     * arrays of them.
     */
    public static final Creator<SalesActivityDetailActionData> CREATOR = new Creator<SalesActivityDetailActionData>() {
        @Override
        public SalesActivityDetailActionData createFromParcel(Parcel source) {
            return new SalesActivityDetailActionData(source);
        }

        @Override
        public SalesActivityDetailActionData[] newArray(int size) {
            return new SalesActivityDetailActionData[size];
        }
    };
}
