/*
 * Holds one named section of an account form and its list of field entries, and is nested inside
 * AccountFormLayout when that layout is parcelled. The name goes first, then the list, and the
 * Parcel constructor reads them back in that order.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AccountFormSection implements Parcelable{
    private String DisplayName;
    private List<AccountFormFieldsData> Fields;

    public AccountFormSection() {
    }

    protected AccountFormSection(Parcel in) {
        DisplayName = in.readString();
        // readList adds items to the list it is given rather than returning one, so a fresh
        // ArrayList is created first, and the rebuilt section always has a list object.
        Fields = new ArrayList<AccountFormFieldsData>();
        in.readList(Fields, AccountFormFieldsData.class.getClassLoader());
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public List<AccountFormFieldsData> getFields() {
        return Fields;
    }

    public static final Creator<AccountFormSection> CREATOR = new Creator<AccountFormSection>() {
        @Override
        public AccountFormSection createFromParcel(Parcel in) {
            return new AccountFormSection(in);
        }

        @Override
        public AccountFormSection[] newArray(int size) {
            return new AccountFormSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DisplayName);
        // writeList records each element's type along with its value, which is why the reader
        // passes the AccountFormFieldsData class loader to resolve them.
        dest.writeList(Fields);
    }
}
