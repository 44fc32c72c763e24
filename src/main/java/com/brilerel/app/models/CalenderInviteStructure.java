/*
 * Holds one invite template, a subject line plus content, with flags for whether it is enabled and
 * whether it has been sent, and carries them through a Parcel.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CalenderInviteStructure implements Parcelable {

    private boolean IsEnabled;

    public void setIsEnabled(boolean isEnabled) {
        IsEnabled = isEnabled;
    }

    public boolean isSent() {
        return IsSent;
    }

    public void setSent(boolean sent) {
        IsSent = sent;
    }

    private String TemplateContent;
    private boolean IsSent;
    private String Subject;

    public CalenderInviteStructure() {
    }

    /**
     * Reads TemplateContent, Subject, IsSent and IsEnabled, which is the write order rather than
     * the declaration order. A null Parcel leaves both strings null and both flags false.
     */
    public CalenderInviteStructure(Parcel in) {
        if (in != null) {
            TemplateContent = in.readString();
            Subject = in.readString();
            IsSent = in.readByte() != 0;
            IsEnabled = in.readByte() != 0;
        }
    }

    public static final Creator<CalenderInviteStructure> CREATOR = new Creator<CalenderInviteStructure>() {
        @Override
        public CalenderInviteStructure createFromParcel(Parcel in) {
            return new CalenderInviteStructure(in);
        }

        @Override
        public CalenderInviteStructure[] newArray(int size) {
            return new CalenderInviteStructure[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TemplateContent);
        dest.writeString(Subject);
        // Each flag is one byte, 1 for true and 0 for false, and the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (IsSent ? 1 : 0));
        dest.writeByte((byte) (IsEnabled ? 1 : 0));
    }
}
