/*
 * Parcelable wrapper carrying a single session id string; instances are created only through
 * CREATOR from a Parcel, which reads back the one string writeToParcel writes.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class FormSession implements Parcelable {

    public static final Creator<FormSession> CREATOR = new Creator<FormSession>() {
        @Override
        public FormSession createFromParcel(Parcel in) {
            return new FormSession(in);
        }

        @Override
        public FormSession[] newArray(int size) {
            return new FormSession[size];
        }
    };
    /**
     * Package-private and without a setter, so only same-package code or parcel reading assigns
     * it.
     */
    String sessionID;

    protected FormSession(Parcel in) {
        sessionID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionID);
    }
}
