/*
 * Holds the description of one form field: schema and display names, data type, option sets,
 * numeric range, scale, and flags such as mandatory, read-only and shown-in-form. Getters cover a
 * subset of the fields, and the range bounds are the only values with setters.
 */
package o;

import androidx.annotation.Nullable;

public class FieldMetadata {

    private String SchemaName;
    private String DisplayName;
    private String OptionSet;
    private String DependentOptionSet;
    private String DataType;
    private int DataTypeField;
    /**
     * The range bounds are kept as text, so any numeric comparison must parse them first.
     */
    private String RangeMin;
    private String RangeMax;
    private String ParentField;
    private String Entity;
    private boolean IsMandatory;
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
    private int Sequence;
    private String Name;
    private String CreatedByName;
    private String ModifiedByName;

    public String getSchemaName() {
        return SchemaName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getOptionSet() {
        return OptionSet;
    }

    public boolean isMandatory() {
        return IsMandatory;
    }

    public boolean isReadOnly() {
        return IsReadOnly;
    }

    /**
     * Exposes Num_Scale as an int, which is 0 when never assigned.
     */
    public int getNumScale() {
        return Num_Scale;
    }

    public String getDataType() {
        return DataType;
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

    /**
     * Annotated nullable, so callers must handle a missing dependent option set.
     */
    @Nullable
    public String getDependentOptionSet() {
        return DependentOptionSet;
    }

    public String getParentField() {
        return ParentField;
    }

}
