/*
 * Carries one account tab's settings: an id, three on/off flags, a numeric type, and two nested
 * Parcelable configuration objects. The Parcel constructor and writeToParcel use their own field
 * order (id, flags, the two nested objects, then type), not the declaration order, and the two
 * must stay in step.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.TabConfiguration;
import com.brilerel.app.models.TabContentConfiguration;

public class AccountTabConfiguration implements Parcelable {
    private TabConfiguration TabConfiguration;
    private TabContentConfiguration TabContentConfiguration;
    private String Id;
    private boolean IsEnabled;
    private boolean ShowInMobile;
    private boolean ShowInWeb;
    private int Type;

    public AccountTabConfiguration() {
    }

    /**
     * Reads fields in write order, not declaration order: Id, the three flags, the two nested
     * objects, then Type.
     */
    protected AccountTabConfiguration(Parcel in) {
        Id = in.readString();
        // Booleans travel as single bytes; any non-zero byte reads back as true, and the writer
        // only emits 1 or 0.
        IsEnabled = in.readByte() != 0;
        ShowInMobile = in.readByte() != 0;
        ShowInWeb = in.readByte() != 0;
        // readParcelable looks up the class name that writeParcelable stored and uses the given
        // class loader to find the matching creator for the nested object.
        TabConfiguration = in.readParcelable(TabConfiguration.class.getClassLoader());
        TabContentConfiguration = in.readParcelable(com.brilerel.app.models.TabContentConfiguration.class.getClassLoader());
        Type = in.readInt();
    }

    public static final Creator<AccountTabConfiguration> CREATOR = new Creator<AccountTabConfiguration>() {
        @Override
        public AccountTabConfiguration createFromParcel(Parcel in) {
            return new AccountTabConfiguration(in);
        }

        @Override
        public AccountTabConfiguration[] newArray(int size) {
            return new AccountTabConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeByte((byte) (IsEnabled ? 1 : 0));
        dest.writeByte((byte) (ShowInMobile ? 1 : 0));
        dest.writeByte((byte) (ShowInWeb ? 1 : 0));
        // writeParcelable writes the nested object's class name before its contents, so the reader
        // needs no fixed type for these two slots.
        dest.writeParcelable(TabConfiguration, flags);
        dest.writeParcelable(TabContentConfiguration, flags);
        dest.writeInt(Type);
    }
}
