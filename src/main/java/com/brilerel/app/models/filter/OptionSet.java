/*
 * Represents one selectable option of a filter: its id, schema name, display text, option type,
 * and disabled and searchable flags. It passes between components as a Parcelable. The Parcel
 * constructor and writeToParcel must list fields in the same order, and that order starts with
 * isDisabled rather than following the field declarations.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import o.SelectOptionType;

public class OptionSet implements Parcelable {
    private String id;
    private String schemaName;
    private String displayValue;
    private SelectOptionType optionType;
    private boolean isDisabled;
    /**
     * Starts as true, so an option is searchable unless a setter or the parcel sets it otherwise;
     * the flag is written to the parcel.
     */
    private boolean isSearchable = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public SelectOptionType getOptionType() {
        return optionType;
    }

    public void setOptionType(SelectOptionType optionType) {
        this.optionType = optionType;
    }

    /**
     * Not written to the parcel, so a recreated option always comes back unselected.
     */
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public OptionSet() {
    }

    /**
     * Reads in write order: isDisabled, id, schemaName, displayValue, option type ordinal, then
     * isSearchable.
     */
    protected OptionSet(Parcel in) {
        isDisabled = in.readByte() != 0;
        id = in.readString();
        schemaName = in.readString();
        displayValue = in.readString();
        int tmpOptionType = in.readInt();
        // -1 stands for a null SelectOptionType. Any other value is an ordinal, which shifts if the
        // SelectOptionType constants are reordered.
        optionType = tmpOptionType == -1 ? null : SelectOptionType.values()[tmpOptionType];
        isSearchable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeString(id);
        dest.writeString(schemaName);
        dest.writeString(displayValue);
        // Example: a null type writes -1 and reads back as null, while the constant at ordinal 2
        // writes 2 and reads back as values()[2].
        dest.writeInt(optionType == null ? -1 : optionType.ordinal());
        dest.writeByte((byte) (isSearchable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptionSet> CREATOR = new Creator<OptionSet>() {
        @Override
        public OptionSet createFromParcel(Parcel in) {
            return new OptionSet(in);
        }

        @Override
        public OptionSet[] newArray(int size) {
            return new OptionSet[size];
        }
    };

    public boolean isSearchable() {
        return isSearchable;
    }

    public void setSearchable(boolean searchable) {
        isSearchable = searchable;
    }
}
