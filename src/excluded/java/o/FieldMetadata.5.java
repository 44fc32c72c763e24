/*
 * Plain holder for the properties of one field definition, filled through setters with no
 * validation or conversion; only a few values have getters.
 */
package o;

public class FieldMetadata {
    private int ColSpan;
    private String DataType;
    private String DefaultValue;
    private boolean isReadOnly;
    /**
     * Held as a String despite the Is prefix, and setLeadIdentifier stores it unchanged.
     */
    private String IsLeadIdentifier;
    private String DisplayName;
    private boolean IsMandatory;
    private int LockAfterCreate;
    /**
     * MaxLength and RangeMin are Strings; nothing in this class parses them or checks them against
     * each other.
     */
    private String MaxLength;
    private String RangeMin;
    private UniqueFieldConfig UniqFieldConfiguration;
    private java.util.List<ClientAssertion> Options;
    /**
     * Kept separately from Options; neither setter updates the other, so the two can disagree.
     */
    private String OptionsSerialized;
    private String SchemaName;
    private String RenderTypeTextValue;
    private String DispositionField;
    private String ParentField;
    private boolean ShowInMailMerge;
    private MicrosoftStsAccount LOSFieldProperties;
    /**
     * The setter stores the caller's array reference, so later changes to that array show through
     * this object.
     */
    private DependentFieldOption[] DependentFieldOptions;
    private java.util.List<RestrictedOperation> RestrictedOperations;
    private int Num_Scale;

    /**
     * Leaves every field at the Java default (0, false or null), so getDataType, getSchemaName and
     * the other getters return null until the value is set.
     */
    public FieldMetadata() {
    }

    public void setOptionsSerialized(String optionsSerialized) {
        OptionsSerialized = optionsSerialized;
    }

    public java.util.List<RestrictedOperation> getRestrictedOperations() {
        return RestrictedOperations;
    }

    public void setRestrictedOperations(java.util.List<RestrictedOperation> restrictedOperations) {
        RestrictedOperations = restrictedOperations;
    }

    public void setNumScale(int num_Scale) {
        Num_Scale = num_Scale;
    }

    public void setShowInMailMerge(boolean showInMailMerge) {
        ShowInMailMerge = showInMailMerge;
    }

    public void setDependentFieldOptions(DependentFieldOption[] dependentFieldOptions) {
        DependentFieldOptions = dependentFieldOptions;
    }

    public String getParentField() {
        return ParentField;
    }

    public void setParentField(String parentField) {
        ParentField = parentField;
    }

    public void setLockAfterCreate(int lockAfterCreate) {
        LockAfterCreate = lockAfterCreate;
    }

    public void setMaxLength(String maxLength) {
        MaxLength = maxLength;
    }

    public void setRangeMin(String rangeMin) {
        RangeMin = rangeMin;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    /**
     * Keeps the boolean pair isReadOnly()/setReadOnly() as the accessors for the isReadOnly field.
     */
    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public void setMandatory(boolean mandatory) {
        IsMandatory = mandatory;
    }

    public void setOptions(java.util.List<ClientAssertion> options) {
        Options = options;
    }

    public void setLeadIdentifier(String leadIdentifier) {
        IsLeadIdentifier = leadIdentifier;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setRenderTypeTextValue(String renderTypeTextValue) {
        RenderTypeTextValue = renderTypeTextValue;
    }

    public String getSchemaName() {
        return SchemaName;
    }

    public void setUniqFieldConfiguration(UniqueFieldConfig uniqFieldConfiguration) {
        UniqFieldConfiguration = uniqFieldConfiguration;
    }

    public void setLOSFieldProperties(MicrosoftStsAccount properties) {
        LOSFieldProperties = properties;
    }
}
