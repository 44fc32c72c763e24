package o;

/**
 * Metadata for one form field. OptionSet and DependentOptionSet are raw strings, and there are no
 * setters for them.
 */
public class FieldMetadata {

    /**
     * Field names match the payload keys, so renaming them breaks mapping.
     */
    private String OptionSet;
    private String DisplayName;
    private String SchemaName;
    private String Value;
    private String DataType;
    private boolean IsMandatory;
    private boolean ShowInForm;
    private String ParentField;
    private String DependentOptionSet;
    private int Sequence;
    private boolean ReadOnly;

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
}
