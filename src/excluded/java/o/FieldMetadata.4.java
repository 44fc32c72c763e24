/*
 * Describes one form field's schema: names, data type, limits, options, layout and property
 * objects, and flags such as mandatory, read-only, sortable and unique. The class only reads its
 * fields and assigns none of them, so until something outside fills them every getter returns
 * null, false or 0. Several values that look numeric or boolean, such as MaxLength, RangeMin and
 * IsLeadIdentifier, are kept as strings, so callers must parse them.
 */
package o;

public class FieldMetadata {
    private String SchemaName;
    private String DisplayName;
    private String DataType;
    private boolean IsMandatory;
    private String MaxLength;
    private java.util.List<FieldOption> Options;
    private String RenderTypeTextValue;
    private MandateCommentsInfo MandateComments;
    private int RenderType;
    private UniqueFieldConfiguration UniqFieldConfiguration;
    private LosFieldPropertiesInfo LOSFieldProperties;
    private String ParentField;
    private FieldPropertiesInfo FieldProperties;
    private FormLayoutInfo FormLayout;
    private int EntityAttributeType;
    private boolean IsSortable;
    private boolean IsUnique;
    private String DefaultValue;
    private boolean IsReadOnly;
    private int LockAfterCreate;
    private int Num_Scale;
    private String RangeMin;
    private String OptionsSerialized;
    private java.util.List<RestrictedOperation> RestrictedOperations;
    private boolean ShowInMailMerge;
    private DependentFieldOption[] DependentFieldOptions;
    private String ModifiedOn;
    private String IsLeadIdentifier;

    /**
     * Returns a String, not a boolean, so callers compare its text rather than test it.
     */
    public String getIsLeadIdentifier() {
        return IsLeadIdentifier;
    }

    public String getOptionsSerialized() {
        return OptionsSerialized;
    }

    public java.util.List<RestrictedOperation> getRestrictedOperations() {
        return RestrictedOperations;
    }

    public int getNumScale() {
        return Num_Scale;
    }

    public boolean isShowInMailMerge() {
        return ShowInMailMerge;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public DependentFieldOption[] getDependentFieldOptions() {
        return DependentFieldOptions;
    }

    public String getParentField() {
        return ParentField;
    }

    /**
     * LockAfterCreate is an int, not a boolean; its values are not interpreted here.
     */
    public int getLockAfterCreate() {
        return LockAfterCreate;
    }

    public String getRangeMin() {
        return RangeMin;
    }

    public boolean isReadOnly() {
        return IsReadOnly;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getSchemaName() {
        return SchemaName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getDataType() {
        return DataType;
    }

    public boolean isMandatory() {
        return IsMandatory;
    }

    /**
     * Returns the stored list reference, so adding or removing items changes this object; the list
     * may be null.
     */
    public java.util.List<FieldOption> getOptions() {
        return Options;
    }

    public String getMaxLength() {
        return MaxLength;
    }

    public String getRenderTypeTextValue() {
        return RenderTypeTextValue;
    }

    public MandateCommentsInfo getMandateComments() {
        return MandateComments;
    }

    public UniqueFieldConfiguration getUniqFieldConfiguration() {
        return UniqFieldConfiguration;
    }

    public LosFieldPropertiesInfo getLOSFieldProperties() {
        return LOSFieldProperties;
    }

    public FieldPropertiesInfo getFieldProperties() {
        return FieldProperties;
    }

    public FormLayoutInfo getFormLayout() {
        return FormLayout;
    }

    public int getEntityAttributeType() {
        return EntityAttributeType;
    }

    public boolean isSortable() {
        return IsSortable;
    }

    public boolean isUnique() {
        return IsUnique;
    }


}
