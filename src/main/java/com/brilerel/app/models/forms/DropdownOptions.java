/*
 * One entry of a dropdown list, holding the text shown, the underlying value, and default and
 * active flags, and parcelable so it can pass between components. isActive starts true, so the
 * three-argument constructor always yields an active option, while the four-argument one sets the
 * flag explicitly. Only displayValue can be changed after construction.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class DropdownOptions implements Parcelable {

    public static final Parcelable.Creator<DropdownOptions> CREATOR = new Parcelable.Creator<DropdownOptions>() {
        @Override
        public DropdownOptions createFromParcel(Parcel in) {
            return create(in);
        }

        @Override
        public DropdownOptions[] newArray(int size) {
            return createArray(size);
        }

        public DropdownOptions create(Parcel in) {
            return new DropdownOptions(in);
        }

        public DropdownOptions[] createArray(int size) {
            return new DropdownOptions[size];
        }
    };

    private String displayValue;
    private String value;

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * This initialiser runs before every constructor body, and the Parcel constructor then
     * overwrites it with the parcelled flag.
     */
    private boolean isActive = true;
    private boolean isDefault;

    protected DropdownOptions(Parcel in) {
        displayValue = in.readString();
        value = in.readString();
        // The flags are read in write order, isDefault then isActive; swapping them here would
        // swap their meaning.
        isDefault = in.readByte() != 0;
        isActive = in.readByte() != 0;
    }

    public DropdownOptions(String displayValue, String value, boolean isDefault) {
        this.displayValue = displayValue;
        this.value = value;
        this.isDefault = isDefault;
    }

    public DropdownOptions(String displayValue, String value, boolean isDefault, boolean isActive) {
        this.displayValue = displayValue;
        this.value = value;
        this.isDefault = isDefault;
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayValue);
        dest.writeString(value);
        // Each flag takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (isActive ? 1 : 0));
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getValue() {
        return value;
    }

    public boolean isDefault() {
        return isDefault;
    }

}
