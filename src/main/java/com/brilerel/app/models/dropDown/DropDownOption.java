/*
 * Holds one drop-down choice (an id, the text shown, the value to post, and flags for "selected"
 * and "others") and carries it through Android Parcels. writeToParcel and the Parcel constructor
 * must handle the five fields in the same order: id, isOthers, isSelected, postValue, displayName.
 * A Parcel stores no field names, so a mismatch would put values into the wrong fields.
 */
package com.brilerel.app.models.dropDown;

import android.os.Parcel;
import android.os.Parcelable;

public class DropDownOption implements Parcelable {

    private String id;
    private boolean isOthers;
    private boolean isSelected;
    private String postValue;
    private String displayName;

    public DropDownOption() {
    }

    protected DropDownOption(Parcel in) {
        id = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        isOthers = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        postValue = in.readString();
        displayName = in.readString();
    }

    public boolean isOthers() {
        return isOthers;
    }

    public void setOthers(boolean others) {
        isOthers = others;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPostValue() {
        return postValue;
    }

    public void setPostValue(String postValue) {
        this.postValue = postValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Lets Android rebuild options from a Parcel by delegating to the protected constructor.
     */
    public static final Creator<DropDownOption> CREATOR = new Creator<DropDownOption>() {
        @Override
        public DropDownOption createFromParcel(Parcel in) {
            return new DropDownOption(in);
        }

        @Override
        public DropDownOption[] newArray(int size) {
            return new DropDownOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte) (isOthers ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(postValue);
        dest.writeString(displayName);
    }
}
