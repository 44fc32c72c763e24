/*
 * Holds one recorded field inside an activity history entry: a schema name, its value and a
 * display name, all strings. Lists of these are parcelled as part of AccountActivityHistory
 * through writeTypedList and rebuilt through CREATOR, with reads in the same order as writes.
 */
package com.brilerel.app.models.accounts.activities;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountActivityHistoryFields implements Parcelable {

    public static final Creator<AccountActivityHistoryFields> CREATOR = new Creator<AccountActivityHistoryFields>() {
        @Override
        public AccountActivityHistoryFields createFromParcel(Parcel in) {
            return new AccountActivityHistoryFields(in);
        }

        @Override
        public AccountActivityHistoryFields[] newArray(int size) {
            return new AccountActivityHistoryFields[size];
        }
    };
    private String SchemaName;
    private String Value;
    /**
     * DisplayName has no getter in this class; it survives parcelling but is not exposed.
     */
    private String DisplayName;

    public AccountActivityHistoryFields() {
    }

    /**
     * Reads SchemaName, Value, DisplayName in the same order writeToParcel writes them.
     */
    protected AccountActivityHistoryFields(Parcel in) {
        this.SchemaName = in.readString();
        this.Value = in.readString();
        this.DisplayName = in.readString();
    }

    public String getSchemaName() {
        return SchemaName;
    }

    public String getValue() {
        return Value;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Three strings written in the fixed order the Parcel constructor expects; nulls are allowed
     * and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SchemaName);
        dest.writeString(this.Value);
        dest.writeString(this.DisplayName);
    }
}
