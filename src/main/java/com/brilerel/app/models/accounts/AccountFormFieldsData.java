/*
 * Carries the same kind of form-field metadata as AccountField but keeps most values as strings,
 * including ColSpan, Sequence, RenderType, DataTypeField, Num_Scale and IsSortable. Four flags are
 * held as primitive booleans. writeToParcel and the Parcel constructor walk the fields in
 * declaration order: strings through writeString, the four flags as single bytes and IsPrimary
 * through writeValue. Getters expose a subset of the fields, and toString renders most of them.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountFormFieldsData implements Parcelable {

    public static final Creator<AccountFormFieldsData> CREATOR = new Creator<AccountFormFieldsData>() {
        @Override
        public AccountFormFieldsData createFromParcel(Parcel in) {
            return new AccountFormFieldsData(in);
        }

        @Override
        public AccountFormFieldsData[] newArray(int size) {
            return new AccountFormFieldsData[size];
        }
    };
    private String CreatedByName;
    private String Entity;
    private String Description;
    private String DisplaySchemaName;
    private String ModifiedOn;
    private String ModifiedBy;
    private String ColSpan;
    private String Name;
    /**
     * This is primitive, so it cannot be null. An instance built with the no-argument constructor
     * reports false, and the Parcel round trip only ever carries 0 or 1.
     */
    private boolean IsMandatory;
    private String BaseTable;
    private boolean IsUnique;
    private String ParentField;
    private String DisplayName;
    private boolean ShownInForm;
    private String DataType;
    private String RangeMin;
    private String EntityAttributeType;
    private String CreatedOn;
    private boolean IsReadOnly;
    private String CreatedBy;
    private String DataTypeField;
    private String Sequence;
    private String RangeMax;
    private String RenderType;
    private String ModifiedByName;
    private String EntityAttributeId;
    private String Num_Scale;
    private String DependentOptionSet;
    private String OptionSet;
    private String SchemaName;
    /**
     * Unlike the four primitive flags, this is held as a String, so it round-trips through
     * writeString and may be null.
     */
    private String IsSortable;
    private String Value;
    private String GroupName;
    /**
     * The only boxed field, so it alone can be null apart from the strings; it is parcelled
     * through writeValue and readValue rather than as a byte.
     */
    private Boolean IsPrimary;

    /**
     * Every String field and IsPrimary start null, and the four boolean flags start false.
     */
    public AccountFormFieldsData() {
    }

    protected AccountFormFieldsData(Parcel in) {
        CreatedByName = in.readString();
        Entity = in.readString();
        Description = in.readString();
        DisplaySchemaName = in.readString();
        ModifiedOn = in.readString();
        ModifiedBy = in.readString();
        ColSpan = in.readString();
        Name = in.readString();
        // This byte read must sit at the same position as the byte written. Reading a byte where a
        // string was written would throw every later field out of step.
        IsMandatory = in.readByte() != 0;
        BaseTable = in.readString();
        IsUnique = in.readByte() != 0;
        ParentField = in.readString();
        DisplayName = in.readString();
        ShownInForm = in.readByte() != 0;
        DataType = in.readString();
        RangeMin = in.readString();
        EntityAttributeType = in.readString();
        CreatedOn = in.readString();
        IsReadOnly = in.readByte() != 0;
        CreatedBy = in.readString();
        DataTypeField = in.readString();
        Sequence = in.readString();
        RangeMax = in.readString();
        RenderType = in.readString();
        ModifiedByName = in.readString();
        EntityAttributeId = in.readString();
        Num_Scale = in.readString();
        DependentOptionSet = in.readString();
        OptionSet = in.readString();
        SchemaName = in.readString();
        IsSortable = in.readString();
        Value = in.readString();
        GroupName = in.readString();
        // The last value in the stream; the cast expects the Boolean or null that writeValue
        // produced.
        IsPrimary = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * @return The IsMandatory
     */
    public boolean isMandatory() {
        // Returns the primitive flag, so a value that was never set and an explicit false look the
        // same.
        return IsMandatory;
    }

    /**
     * @return The ParentField
     */
    public String getParentField() {
        return ParentField;
    }

    /**
     * @return The DisplayName
     */
    public String getDisplayName() {
        return DisplayName;
    }

    /**
     * @return The DataType
     */
    public String getDataType() {
        return DataType;
    }

    /**
     * @return The RangeMin
     */
    public String getRangeMin() {
        return RangeMin;
    }

    /**
     * @return The IsReadOnly
     */
    public boolean isReadOnly() {
        return IsReadOnly;
    }

    /**
     * @return The DataTypeField
     */
    public String getDataTypeField() {
        return DataTypeField;
    }

    /**
     * @return The RangeMax
     */
    public String getRangeMax() {
        return RangeMax;
    }

    /**
     * @return The RenderType
     */
    public String getRenderType() {
        // Returns the raw string with no conversion, so it may be null; a caller that needs a
        // number must parse it.
        return RenderType;
    }

    /**
     * @return The EntityAttributeId
     */
    public String getEntityAttributeId() {
        return EntityAttributeId;
    }

    /**
     * @return The Num_Scale
     */
    public String getNumScale() {
        // Returns the Num_Scale field as an unparsed string.
        return Num_Scale;
    }

    /**
     * @return The DependentOptionSet
     */
    public String getDependentOptionSet() {
        return DependentOptionSet;
    }

    /**
     * @return The OptionSet
     */
    public String getOptionSet() {
        return OptionSet;
    }

    /**
     * @return The SchemaName
     */
    public String getSchemaName() {
        return SchemaName;
    }

    /**
     * @return The Value
     */
    public String getValue() {
        return Value;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null. The output covers the fields
        // from CreatedByName through IsSortable in declaration order, and leaves out Value,
        // GroupName and IsPrimary.
        return "ClassPojo [CreatedByName = " + CreatedByName + ", Entity = " + Entity + ", Description = " + Description + ", DisplaySchemaName = " + DisplaySchemaName + ", ModifiedOn = " + ModifiedOn + ", ModifiedBy = " + ModifiedBy + ", ColSpan = " + ColSpan + ", Name = " + Name + ", IsMandatory = " + IsMandatory + ", BaseTable = " + BaseTable + ", IsUnique = " + IsUnique + ", ParentField = " + ParentField + ", DisplayName = " + DisplayName + ", ShownInForm = " + ShownInForm + ", DataType = " + DataType + ", RangeMin = " + RangeMin + ", EntityAttributeType = " + EntityAttributeType + ", CreatedOn = " + CreatedOn + ", IsReadOnly = " + IsReadOnly + ", CreatedBy = " + CreatedBy + ", DataTypeField = " + DataTypeField + ", Sequence = " + Sequence + ", RangeMax = " + RangeMax + ", RenderType = " + RenderType + ", ModifiedByName = " + ModifiedByName + ", EntityAttributeId = " + EntityAttributeId + ", Num_Scale = " + Num_Scale + ", DependentOptionSet = " + DependentOptionSet + ", OptionSet = " + OptionSet + ", SchemaName = " + SchemaName + ", IsSortable = " + IsSortable + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field. Because strings and bytes are
     * interleaved, a misplaced line shifts every read that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CreatedByName);
        dest.writeString(Entity);
        dest.writeString(Description);
        dest.writeString(DisplaySchemaName);
        dest.writeString(ModifiedOn);
        dest.writeString(ModifiedBy);
        dest.writeString(ColSpan);
        dest.writeString(Name);
        dest.writeByte((byte) (IsMandatory ? 1 : 0));
        dest.writeString(BaseTable);
        dest.writeByte((byte) (IsUnique ? 1 : 0));
        dest.writeString(ParentField);
        dest.writeString(DisplayName);
        dest.writeByte((byte) (ShownInForm ? 1 : 0));
        dest.writeString(DataType);
        dest.writeString(RangeMin);
        dest.writeString(EntityAttributeType);
        dest.writeString(CreatedOn);
        dest.writeByte((byte) (IsReadOnly ? 1 : 0));
        dest.writeString(CreatedBy);
        dest.writeString(DataTypeField);
        dest.writeString(Sequence);
        dest.writeString(RangeMax);
        dest.writeString(RenderType);
        dest.writeString(ModifiedByName);
        dest.writeString(EntityAttributeId);
        dest.writeString(Num_Scale);
        dest.writeString(DependentOptionSet);
        dest.writeString(OptionSet);
        dest.writeString(SchemaName);
        dest.writeString(IsSortable);
        dest.writeString(Value);
        dest.writeString(GroupName);
        // writeValue tags the Boolean with its type, so the reading side can tell a null IsPrimary
        // from false.
        dest.writeValue(IsPrimary);
    }
}
