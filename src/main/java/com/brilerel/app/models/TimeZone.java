/*
 * Carries a time zone's name, abbreviation, display name, offset and MySQL time zone name through
 * a Parcel as five strings, with the offset kept as text rather than a number. Inside this package
 * the simple name TimeZone means this class, not java.util.TimeZone, unless a file imports that
 * one by name.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeZone implements Parcelable {
    private String Name;
    private String Abbreviation;
    private String DisplayName;
    private String Offset;
    private String MySqlTimeZone;

    public TimeZone() {

    }

    /**
     * The five strings are read in the order writeToParcel writes them: name, abbreviation,
     * display name, offset, MySQL name.
     */
    protected TimeZone(Parcel in) {
        Name = in.readString();
        Abbreviation = in.readString();
        DisplayName = in.readString();
        Offset = in.readString();
        MySqlTimeZone = in.readString();
    }

    public static final Creator<TimeZone> CREATOR = new Creator<TimeZone>() {
        @Override
        public TimeZone createFromParcel(Parcel in) {
            return new TimeZone(in);
        }

        @Override
        public TimeZone[] newArray(int size) {
            return new TimeZone[size];
        }
    };

    public String getName() {
        return Name;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getMySqlTimeZone() {
        return MySqlTimeZone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(Abbreviation);
        dest.writeString(DisplayName);
        dest.writeString(Offset);
        dest.writeString(MySqlTimeZone);
    }
}
