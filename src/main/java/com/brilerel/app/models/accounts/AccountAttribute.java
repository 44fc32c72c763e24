/*
 * Stores one attribute name with its string value and moves it through a Parcel as two strings,
 * name first.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountAttribute implements Parcelable {

    public static final Creator<AccountAttribute> CREATOR = new Creator<AccountAttribute>() {
        @Override
        public AccountAttribute createFromParcel(Parcel in) {
            return new AccountAttribute(in);
        }

        @Override
        public AccountAttribute[] newArray(int size) {
            return new AccountAttribute[size];
        }
    };
    private String Attribute;
    private String Value;

    /**
     * Leaves both fields null until the setters are called; a null written by writeString reads
     * back as null, so an empty instance survives a round trip unchanged.
     */
    public AccountAttribute() {
    }

    protected AccountAttribute(Parcel in) {
        Attribute = in.readString();
        Value = in.readString();
    }

    /**
     * @return The Attribute
     */
    public String getAttribute() {
        return Attribute;
    }

    /**
     * @param Attribute The Attribute
     */
    public void setAttribute(String Attribute) {
        this.Attribute = Attribute;
    }

    /**
     * @return The Value
     */
    public String getValue() {
        return Value;
    }

    /**
     * @param Value The Value
     */
    public void setValue(String Value) {
        this.Value = Value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. Both fields are strings, so swapping them
        // would not fail but would silently exchange name and value.
        dest.writeString(Attribute);
        dest.writeString(Value);
    }
}
