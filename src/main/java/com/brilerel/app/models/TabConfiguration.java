/*
 * Carries one tab's layout settings as seven strings that pass through a Parcel: position, default
 * flag, location, sequence, title and form visibility. Flags and ordinals are kept as text, so
 * whoever uses them must parse them.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TabConfiguration implements Parcelable {
    private String TabPosition;
    private String IsDefault;
    private String Position;
    private String Location;
    private String Sequence;
    private String Title;
    private String ShowInForm;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in field order, and the Parcel constructor reads the same seven in
        // the same order, so a new field must go at the same place in both or every later value
        // shifts by one.
        dest.writeString(this.TabPosition);
        dest.writeString(this.IsDefault);
        dest.writeString(this.Position);
        dest.writeString(this.Location);
        dest.writeString(this.Sequence);
        dest.writeString(this.Title);
        dest.writeString(this.ShowInForm);
    }

    /**
     * Every field is left null, and null strings survive a parcel round trip as null.
     */
    public TabConfiguration() {
    }

    protected TabConfiguration(Parcel in) {
        this.TabPosition = in.readString();
        this.IsDefault = in.readString();
        this.Position = in.readString();
        this.Location = in.readString();
        this.Sequence = in.readString();
        this.Title = in.readString();
        this.ShowInForm = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TabConfiguration> CREATOR = new Parcelable.Creator<TabConfiguration>() {
        @Override
        public TabConfiguration createFromParcel(Parcel source) {
            return new TabConfiguration(source);
        }

        @Override
        public TabConfiguration[] newArray(int size) {
            return new TabConfiguration[size];
        }
    };
}
