/*
 * Carries the four identifiers needed to act on one account activity: activity id, account id,
 * activity code and activity name. Callers fill it through the setters, pass it through a Parcel,
 * and the receiver gets a copy rebuilt by CREATOR through the protected constructor. The read
 * order in that constructor has to match writeToParcel exactly.
 */
package com.brilerel.app.models.accounts.activities;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountActivityDetailActionData implements Parcelable {

    /**
     * CREATOR is what Android calls to rebuild instances; createFromParcel delegates to the
     * protected constructor, and newArray supplies typed arrays for parcelled lists.
     */
    public static final Creator<AccountActivityDetailActionData> CREATOR = new Creator<AccountActivityDetailActionData>() {
        @Override
        public AccountActivityDetailActionData createFromParcel(Parcel in) {
            return new AccountActivityDetailActionData(in);
        }

        @Override
        public AccountActivityDetailActionData[] newArray(int size) {
            return new AccountActivityDetailActionData[size];
        }
    };
    private String activityId;
    private String accountId;
    private String activityCode;
    private String activityName;

    public AccountActivityDetailActionData() {
    }

    /**
     * Reads activityId, accountId, activityCode, activityName, the same order writeToParcel uses;
     * swapping two reads would silently swap those values, since all four are strings.
     */
    protected AccountActivityDetailActionData(Parcel in) {
        this.activityId = in.readString();
        this.accountId = in.readString();
        this.activityCode = in.readString();
        this.activityName = in.readString();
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

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Writes four strings in the order the Parcel constructor expects; a null string is written as
     * null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.accountId);
        dest.writeString(this.activityCode);
        dest.writeString(this.activityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
