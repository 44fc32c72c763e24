/*
 * Describes one account activity as shown in a detail list: its ids, name and code, whether it can
 * be edited or deleted, and which drawable to use as its divider. It is filled through setters and
 * moved between components through a Parcel, and writeToParcel and the Parcel constructor share
 * one fixed order: four strings, two flag bytes, then the drawable id.
 */
package com.brilerel.app.models.accounts.activities;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountActivityDetailData implements Parcelable {

    public static final Creator<AccountActivityDetailData> CREATOR = new Creator<AccountActivityDetailData>() {
        @Override
        public AccountActivityDetailData createFromParcel(Parcel in) {
            return new AccountActivityDetailData(in);
        }

        @Override
        public AccountActivityDetailData[] newArray(int size) {
            return new AccountActivityDetailData[size];
        }
    };
    private String activityId;
    private String accountId;
    private String activityName;
    private String activityCode;
    /**
     * The two permission flags default to false for a new instance and are kept as bytes when
     * parcelled.
     */
    private boolean isEditable;
    private boolean isDeletable;
    // Default divider drawable resource id
    private int dividerDrawableId = 2131231183;

    /**
     * A new instance starts with the default divider id and both flags false until the setters
     * change them.
     */
    public AccountActivityDetailData() {
    }

    /**
     * Every field, the divider id included, is taken from the parcel, so the default divider id
     * only applies to instances built with the no-arg constructor.
     */
    protected AccountActivityDetailData(Parcel in) {
        this.activityId = in.readString();
        this.accountId = in.readString();
        this.activityName = in.readString();
        this.activityCode = in.readString();
        // Each flag comes back as true for any non-zero byte; the writer emits 1 for true and 0
        // for false.
        this.isEditable = in.readByte() != 0;
        this.isDeletable = in.readByte() != 0;
        this.dividerDrawableId = in.readInt();
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setDeletable(boolean deletable) {
        isDeletable = deletable;
    }

    public int getDividerDrawableId() {
        return dividerDrawableId;
    }

    /**
     * Any int is accepted and parcelled unchanged; nothing here checks that it names an existing
     * drawable.
     */
    public void setDividerDrawableId(int dividerDrawableId) {
        this.dividerDrawableId = dividerDrawableId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.accountId);
        dest.writeString(this.activityName);
        dest.writeString(this.activityCode);
        dest.writeByte((byte) (this.isEditable ? 1 : 0));
        dest.writeByte((byte) (this.isDeletable ? 1 : 0));
        // The divider id is written last, matching the final read in the Parcel constructor.
        dest.writeInt(this.dividerDrawableId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
