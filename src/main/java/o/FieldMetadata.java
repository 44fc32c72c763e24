/*
 * Describes one form field's schema: names, data type, option sets, mandatory and visibility
 * flags, read-only flags, numeric range and scale, ordering and audit data. Only a subset has
 * accessors. Ranges and option sets are kept as raw strings.
 */
package o;

import androidx.annotation.Nullable;

public class FieldMetadata {

    /**
     * Unparsed option set text, returned as is by getOptionSet.
     */
    private String OptionSet;
    private String DisplayName;
    private String SchemaName;
    private String Value;
    private String DataType;
    private boolean IsMandatory;
    /**
     * ShowInForm and ShownInForm are separate flags behind isShowInForm and isShownInForm; nothing
     * here keeps them in step.
     */
    private boolean ShowInForm;
    private String ParentField;
    /**
     * Raw dependent option set text. Its getter is marked Nullable, so readers must allow for
     * null.
     */
    private String DependentOptionSet;
    private int Sequence;
    /**
     * isReadOnly and setReadOnly use this field; IsReadOnly below has no accessor.
     */
    private boolean ReadOnly;
    private int DataTypeField;
    /**
     * Range bounds are stored and returned as strings; any numeric parsing happens outside this
     * class.
     */
    private String RangeMin;
    private String RangeMax;
    private String Entity;
    private boolean IsReadOnly;
    private String BaseTable;
    private String CreatedBy;
    private String CreatedOn;
    private String ModifiedBy;
    private String ModifiedOn;
    private String Description;
    private int Num_Scale;
    private boolean IsSortable;
    private String DisplaySchemaName;
    private boolean IsUnique;
    private String EntityAttributeId;
    private int EntityAttributeType;
    private boolean ShownInForm;
    private int RenderType;
    private int ColSpan;
    private String Name;
    private String CreatedByName;
    private String ModifiedByName;
    private int EntityType;

    @Nullable
    public String getDependentOptionSet() {
        return DependentOptionSet;
    }

    public String getParentField() {
        return ParentField;
    }

    public String getSchemaName() {
        return SchemaName;
    }

    public void setSchemaName(String schemaName) {
        SchemaName = schemaName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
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

    public boolean isMandatory() {
        return IsMandatory;
    }

    public void setMandatory(boolean mandatory) {
        IsMandatory = mandatory;
    }

    public boolean isShowInForm() {
        return ShowInForm;
    }

    public void setShowInForm(boolean showInForm) {
        ShowInForm = showInForm;
    }

    public String getOptionSet() {
        return OptionSet;
    }

    public boolean isReadOnly() {
        return ReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        ReadOnly = readOnly;
    }

    public int getNumScale() {
        return Num_Scale;
    }

    public boolean isShownInForm() {
        return ShownInForm;
    }

    public String getRangeMin() {
        return RangeMin;
    }

    public void setRangeMin(String rangeMin) {
        RangeMin = rangeMin;
    }

    public String getRangeMax() {
        return RangeMax;
    }

    public void setRangeMax(String rangeMax) {
        RangeMax = rangeMax;
    }

    public int getEntityType() {
        return EntityType;
    }
}
