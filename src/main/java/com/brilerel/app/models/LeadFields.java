/*
 * Holds one pair of strings, a value and an attribute, and lets Android carry it between
 * components inside a Parcel. The protected constructor reads back exactly what writeToParcel
 * wrote, so both must keep the same order, Value then Attribute, or the two strings come back
 * swapped.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LeadFields implements Parcelable {

    private String Value;
    private String Attribute;

    public LeadFields() {
    }

    /**
     * Reads in the same order writeToParcel wrote; a null string that was written comes back as
     * null.
     */
    protected LeadFields(Parcel in) {
        Value = in.readString();
        Attribute = in.readString();
    }

    public String getValue() {
        return Value;
    }

    public String getAttribute() {
        return Attribute;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setAttribute(String attribute) {
        Attribute = attribute;
    }

    public static final Creator<LeadFields> CREATOR = new Creator<LeadFields>() {
        @Override
        public LeadFields createFromParcel(Parcel in) {
            return new LeadFields(in);
        }

        @Override
        public LeadFields[] newArray(int size) {
            return new LeadFields[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only two strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Value);
        dest.writeString(Attribute);
    }
}
