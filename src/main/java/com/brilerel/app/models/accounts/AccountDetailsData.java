/*
 * Wraps one AccountFormSection with an id and an edit-icon flag for passing through a Parcel; the
 * class itself exposes no accessors for these fields.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountDetailsData implements Parcelable {

    public static final Creator<AccountDetailsData> CREATOR = new Creator<AccountDetailsData>() {
        @Override
        public AccountDetailsData createFromParcel(Parcel in) {
            return new AccountDetailsData(in);
        }

        @Override
        public AccountDetailsData[] newArray(int size) {
            return new AccountDetailsData[size];
        }
    };
    private AccountFormSection accountFormSectionList;
    private String id;
    private boolean showEditIcon;

    public AccountDetailsData() {
    }

    /**
     * Reads the id before the section even though the fields are declared the other way round,
     * because writeToParcel writes them in that order; the flag is a single byte where nonzero
     * means true.
     */
    protected AccountDetailsData(Parcel in) {
        id = in.readString();
        accountFormSectionList = in.readParcelable(AccountFormSection.class.getClassLoader());
        showEditIcon = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(accountFormSectionList, flags);
        dest.writeByte((byte) (showEditIcon ? 1 : 0));
    }
}
