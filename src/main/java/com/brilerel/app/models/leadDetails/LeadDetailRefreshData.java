/*
 * Immutable pairing of a lead id with a long refresh time that can travel through an Android
 * Parcel and be compared by value. writeToParcel emits the id and then the time, and the Parcel
 * constructor reads them back in that same order through the main constructor, so the two must
 * change together. equals, hashCode and toString all draw on both fields.
 */
package com.brilerel.app.models.leadDetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class LeadDetailRefreshData implements Parcelable {
    /**
     * Creator the Android framework looks up by name to rebuild instances; its constructor is
     * private, so this field is the only instance.
     */
    public static final RefreshDataCreator CREATOR = new RefreshDataCreator();
    private final long refreshTime;
    public final String getLeadId() {
        return this.leadId;
    }

    public final long getRefreshTime() {
        return this.refreshTime;
    }

    private final String leadId;
    public LeadDetailRefreshData(String leadId, long refreshTime) {
        this.leadId = leadId;
        this.refreshTime = refreshTime;
    }

    public LeadDetailRefreshData(Parcel parcel) {
        this(parcel.readString(), parcel.readLong());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.leadId);
        parcel.writeLong(this.refreshTime);
    }

    public static final class RefreshDataCreator implements android.os.Parcelable.Creator<LeadDetailRefreshData> {
        private RefreshDataCreator() {
        }

        @Override
        public final LeadDetailRefreshData createFromParcel(Parcel parcel) {
            return new LeadDetailRefreshData(parcel);
        }

        @Override
        public final LeadDetailRefreshData[] newArray(int size) {
            return new LeadDetailRefreshData[size];
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeadDetailRefreshData)) return false;
        LeadDetailRefreshData leadDetailRefreshData = (LeadDetailRefreshData)other;
        return (Objects.equals(this.leadId, leadDetailRefreshData.leadId) && (this.refreshTime == leadDetailRefreshData.refreshTime));
    }
    
    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31, with the time boxed to Long first, so a null id
        // (hash 0) with time 5 gives 0 * 31 + 5 = 5.
        return (Objects.hashCode(this.leadId) * 31) + Objects.hashCode(this.refreshTime);
    }
    
    @Override
    public final String toString() {
        return "LeadDetailRefreshData(leadId=" + this.leadId + ", refreshTime=" + this.refreshTime + ')';
    }
}
