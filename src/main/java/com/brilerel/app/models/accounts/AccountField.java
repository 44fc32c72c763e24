/*
 * Describes one form field with its metadata (names, type codes, flags, ranges and audit strings)
 * and moves all thirty-four fields through an Android Parcel. Boxed Integer and Boolean fields go
 * through writeValue and readValue so a null stays null, while String fields use writeString and
 * readString. writeToParcel and the Parcel constructor list the fields in declaration order, and
 * the two must stay in step. Only some of the fields have getters, and none have setters.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountField implements Parcelable {

    public static final Creator<AccountField> CREATOR = new Creator<AccountField>() {
        @Override
        public AccountField createFromParcel(Parcel in) {
            return new AccountField(in);
        }

        @Override
        public AccountField[] newArray(int size) {
            return new AccountField[size];
        }
    };
    private String EntityAttributeId;
    private String Name;
    private String Description;
    private String SchemaName;
    private String DisplayName;
    /**
     * These are boxed rather than primitive so that an absent value can be held as null and still
     * round-trip through the Parcel.
     */
    private Integer DataTypeField;
    private Integer EntityAttributeType;
    private Integer RenderType;
    private String OptionSet;
    private Boolean IsMandatory;
    private Boolean IsReadOnly;
    private Boolean IsUnique;
    private String DisplaySchemaName;
    private String Value;
    private Integer NumScale;
    private Boolean IsSortable;
    private String BaseTable;
    private String DataType;
    private Integer Sequence;
    private Integer ColSpan;
    private Boolean ShownInForm;
    private String RangeMin;
    private String RangeMax;
    private String Entity;
    private String CreatedBy;
    private String CreatedByName;
    private String CreatedOn;
    private String ModifiedBy;
    private String ModifiedByName;
    private String ModifiedOn;
    private String ParentField;
    private String DependentOptionSet;
    private String GroupName;
    private Boolean IsPrimary;

    /**
     * Leaves every field null, and this class offers no setter to fill them.
     */
    public AccountField() {
    }

    protected AccountField(Parcel in) {
        EntityAttributeId = in.readString();
        Name = in.readString();
        Description = in.readString();
        SchemaName = in.readString();
        DisplayName = in.readString();
        // readValue returns the boxed object that writeValue tagged, or null. The cast throws
        // ClassCastException if the read order drifts from the write order so that a value of
        // another type is read here.
        DataTypeField = (Integer) in.readValue(Integer.class.getClassLoader());
        EntityAttributeType = (Integer) in.readValue(Integer.class.getClassLoader());
        RenderType = (Integer) in.readValue(Integer.class.getClassLoader());
        OptionSet = in.readString();
        // Booleans use the same tagged read, so a flag that was never set stays null rather than
        // becoming false.
        IsMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        IsReadOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        IsUnique = (Boolean) in.readValue(Boolean.class.getClassLoader());
        DisplaySchemaName = in.readString();
        Value = in.readString();
        NumScale = (Integer) in.readValue(Integer.class.getClassLoader());
        IsSortable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        BaseTable = in.readString();
        DataType = in.readString();
        Sequence = (Integer) in.readValue(Integer.class.getClassLoader());
        ColSpan = (Integer) in.readValue(Integer.class.getClassLoader());
        ShownInForm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        RangeMin = in.readString();
        RangeMax = in.readString();
        Entity = in.readString();
        CreatedBy = in.readString();
        CreatedByName = in.readString();
        CreatedOn = in.readString();
        ModifiedBy = in.readString();
        ModifiedByName = in.readString();
        ModifiedOn = in.readString();
        ParentField = in.readString();
        DependentOptionSet = in.readString();
        GroupName = in.readString();
        IsPrimary = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * @return The SchemaName
     */
    public String getSchemaName() {
        return SchemaName;
    }

    /**
     * @return The Display Name
     */
    public String getDisplayName() {
        return DisplayName;
    }

    /**
     * Returns the Integer as stored, which may be null; unboxing it to int without a check throws
     * NullPointerException.
     */
    public Integer getDataTypeField() {
        return DataTypeField;
    }

    public Integer getRenderType() {
        return RenderType;
    }

    public String getOptionSet() {
        return OptionSet;
    }

    public String getValue() {
        return Value;
    }

    public String getGroupName() {
        return GroupName;
    }

    /**
     * May return null when the value was never set, so using it in a boolean condition must guard
     * against unboxing a null.
     */
    public Boolean getIsPrimary() {
        return IsPrimary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. A new field needs the same position
     * on both sides, or every later string and value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EntityAttributeId);
        dest.writeString(Name);
        dest.writeString(Description);
        dest.writeString(SchemaName);
        dest.writeString(DisplayName);
        dest.writeValue(DataTypeField);
        dest.writeValue(EntityAttributeType);
        dest.writeValue(RenderType);
        dest.writeString(OptionSet);
        dest.writeValue(IsMandatory);
        dest.writeValue(IsReadOnly);
        dest.writeValue(IsUnique);
        dest.writeString(DisplaySchemaName);
        dest.writeString(Value);
        dest.writeValue(NumScale);
        dest.writeValue(IsSortable);
        dest.writeString(BaseTable);
        dest.writeString(DataType);
        dest.writeValue(Sequence);
        dest.writeValue(ColSpan);
        dest.writeValue(ShownInForm);
        dest.writeString(RangeMin);
        dest.writeString(RangeMax);
        dest.writeString(Entity);
        dest.writeString(CreatedBy);
        dest.writeString(CreatedByName);
        dest.writeString(CreatedOn);
        dest.writeString(ModifiedBy);
        dest.writeString(ModifiedByName);
        dest.writeString(ModifiedOn);
        dest.writeString(ParentField);
        dest.writeString(DependentOptionSet);
        dest.writeString(GroupName);
        dest.writeValue(IsPrimary);
    }
}
