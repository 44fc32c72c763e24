/*
 * Holds one entry in an account's activity history: ids, event and type codes, note, timestamps,
 * score, author, display strings, an update permission, and a list of recorded field values. The
 * list is parcelled with writeTypedList and rebuilt with AccountActivityHistoryFields.CREATOR. The
 * Parcel constructor reads all sixteen fields in exactly the order writeToParcel writes them,
 * mixing strings, ints, one typed list and one flag byte. Getters are read-only views; this class
 * has no setters, so values come only from the Parcel constructor or from code that fills the
 * fields directly.
 */
package com.brilerel.app.models.accounts.activities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountActivityHistory implements Parcelable {
    public static final Creator<AccountActivityHistory> CREATOR = new Creator<AccountActivityHistory>() {
        @Override
        public AccountActivityHistory createFromParcel(Parcel in) {
            return new AccountActivityHistory(in);
        }

        @Override
        public AccountActivityHistory[] newArray(int size) {
            return new AccountActivityHistory[size];
        }
    };
    /**
     * RelatedCompanyId, ModifiedOn and ActivityEventName have no getters here; they are only
     * carried across parcelling.
     */
    private String CompanyActivityId;
    private String RelatedCompanyId;
    private int ActivityEvent;
    private String ActivityNote;
    private String ActivityDateTime;
    private int Score;
    private List<AccountActivityHistoryFields> Fields;
    private int ActivityType;
    private String CreatedByName;
    private String ActivityDisplayName;
    private String CreatedOn;
    private String ModifiedOn;
    private String ActivityEventName;
    private String ActivityTypeProperties;
    private boolean CanUpdate;
    private String LogActivityEvent;

    public AccountActivityHistory() {
    }

    /**
     * The read sequence interleaves types (string, string, int, string, string, int, list, int,
     * six strings, byte, string); one misplaced read would misinterpret every value after it.
     */
    protected AccountActivityHistory(Parcel in) {
        this.CompanyActivityId = in.readString();
        this.RelatedCompanyId = in.readString();
        this.ActivityEvent = in.readInt();
        this.ActivityNote = in.readString();
        this.ActivityDateTime = in.readString();
        this.Score = in.readInt();
        // createTypedArrayList pairs with the writeTypedList call in writeToParcel and uses the
        // field class's CREATOR to rebuild each element.
        this.Fields = in.createTypedArrayList(AccountActivityHistoryFields.CREATOR);
        this.ActivityType = in.readInt();
        this.CreatedByName = in.readString();
        this.ActivityDisplayName = in.readString();
        this.CreatedOn = in.readString();
        this.ModifiedOn = in.readString();
        this.ActivityEventName = in.readString();
        this.ActivityTypeProperties = in.readString();
        // CanUpdate arrives as a byte; any non-zero value means true.
        this.CanUpdate = in.readByte() != 0;
        this.LogActivityEvent = in.readString();
    }

    public String getCompanyActivityId() {
        return CompanyActivityId;
    }

    public int getActivityEvent() {
        return ActivityEvent;
    }

    public String getActivityNote() {
        return ActivityNote;
    }

    public String getActivityDateTime() {
        return ActivityDateTime;
    }

    public int getScore() {
        return Score;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it affect this entry.
     */
    public List<AccountActivityHistoryFields> getFields() {
        return Fields;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public String getActivityDisplayName() {
        return ActivityDisplayName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getActivityTypeProperties() {
        return ActivityTypeProperties;
    }

    public boolean isCanUpdate() {
        return CanUpdate;
    }

    public String getLogActivityEvent() {
        return LogActivityEvent;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor; ModifiedOn and ActivityEventName are written
     * even though nothing in this class reads them back out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CompanyActivityId);
        dest.writeString(this.RelatedCompanyId);
        dest.writeInt(this.ActivityEvent);
        dest.writeString(this.ActivityNote);
        dest.writeString(this.ActivityDateTime);
        dest.writeInt(this.Score);
        // Only element contents are written here, not their class names, so the reading side must
        // know the element type.
        dest.writeTypedList(this.Fields);
        dest.writeInt(this.ActivityType);
        dest.writeString(this.CreatedByName);
        dest.writeString(this.ActivityDisplayName);
        dest.writeString(this.CreatedOn);
        dest.writeString(this.ModifiedOn);
        dest.writeString(this.ActivityEventName);
        dest.writeString(this.ActivityTypeProperties);
        dest.writeByte((byte) (this.CanUpdate ? 1 : 0));
        dest.writeString(this.LogActivityEvent);
    }
}
