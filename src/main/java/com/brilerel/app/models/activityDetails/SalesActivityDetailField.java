/*
 * Describes one field of a sales activity detail (its value, data type, display name, a
 * show-in-form flag and schema name) and carries it across Android components as a Parcelable. The
 * protected Parcel constructor and writeToParcel handle the five fields in the same order: Value,
 * DataType, DisplayName, ShowInForm, SchemaName.
 */
package com.brilerel.app.models.activityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class SalesActivityDetailField implements Parcelable {
    private String Value;
    private String DataType;
    private String DisplayName;
    private boolean ShowInForm;
    private String SchemaName;

    protected SalesActivityDetailField(Parcel in) {
        Value = in.readString();
        DataType = in.readString();
        DisplayName = in.readString();
        // ShowInForm occupies one byte, written as 1 or 0 and read back as true for any non-zero
        // byte.
        ShowInForm = in.readByte() != 0;
        SchemaName = in.readString();
    }

    /**
     * Android locates this public static CREATOR by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<SalesActivityDetailField> CREATOR = new Creator<SalesActivityDetailField>() {
        @Override
        public SalesActivityDetailField createFromParcel(Parcel in) {
            return new SalesActivityDetailField(in);
        }

        @Override
        public SalesActivityDetailField[] newArray(int size) {
            return new SalesActivityDetailField[size];
        }
    };

    /**
     * Leaves every String null and ShowInForm false until the setters run.
     */
    public SalesActivityDetailField() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Value);
        dest.writeString(DataType);
        dest.writeString(DisplayName);
        dest.writeByte((byte) (ShowInForm ? 1 : 0));
        dest.writeString(SchemaName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public boolean isShowInForm() {
        return ShowInForm;
    }

    public void setShowInForm(boolean showInForm) {
        ShowInForm = showInForm;
    }

    public String getSchemaName() {
        return SchemaName;
    }

    public void setSchemaName(String schemaName) {
        SchemaName = schemaName;
    }
}
