/*
 * Pairs a session id with a phone number and moves both through a Parcel, written and read back in
 * that order. With no setters, the two values are set only by the constructors.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class FormExtra implements Parcelable {
    /**
     * Package-private, so code in the same package can still change these fields directly.
     */
    String sessionID;
    String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public FormExtra(String sessionID, String phoneNumber) {
        this.sessionID = sessionID;
        this.phoneNumber = phoneNumber;
    }

    public String getSessionID() {
        return sessionID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionID);
        dest.writeString(this.phoneNumber);
    }

    protected FormExtra(Parcel in) {
        this.sessionID = in.readString();
        this.phoneNumber = in.readString();
    }

    public static final Creator<FormExtra> CREATOR = new Creator<FormExtra>() {
        @Override
        public FormExtra createFromParcel(Parcel in) {
            return new FormExtra(in);
        }

        @Override
        public FormExtra[] newArray(int size) {
            return new FormExtra[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
