package app;

public class FormFieldDefinition {
    @JsonName(value = "CustomObjectFormProperties")
    private CustomObjectFormProperties customObjectFormProperties;
    /**
     * Numbers and flags are boxed, so a field that never gets a value stays null rather than 0 or
     * false.
     */
    @JsonName(value = "Colspan")
    private Long colspan;
    @JsonName(value = "CustomObjectType")
    private Long customObjectType;
    @JsonName(value = "DataType")
    private String dataType;
    @JsonName(value = "DependentOptionSet")
    private String dependentOptionSet;
    @JsonName(value = "DisplayName")
    private String displayName;
    @JsonName(value = "ExportAsPlainText")
    private Boolean exportAsPlainText;
    @JsonName(value = "IncludeOthersOption")
    private Boolean includeOthersOption;
    @JsonName(value = "InternalName")
    private String internalName;
    @JsonName(value = "InternalSchemaName")
    private String internalSchemaName;
    @JsonName(value = "IsDefault")
    private Boolean isDefault;
    @JsonName(value = "IsMultiSelectDropdown")
    private Boolean isMultiSelectDropdown;
    @JsonName(value = "IsMandatory")
    private Boolean isMandatory;
    @JsonName(value = "IsOthersValue")
    private Boolean isOthersValue;
    @JsonName(value = "IsReadOnly")
    private Boolean isReadOnly;
    @JsonName(value = "MaxFieldLength")
    private Long maxFieldLength;
    @JsonName(value = "BehaviorOnMissingDropdownOption")
    private Long behaviorOnMissingDropdownOption;
    @JsonName(value = "OptionSet")
    private String optionSet;
    @JsonName(value = "ParentField")
    private String parentField;
    @JsonName(value = "RenderType")
    private String renderType;
    @JsonName(value = "Sequence")
    private Long sequence;
    @JsonName(value = "SchemaName")
    private String schemaName;
    @JsonName(value = "ShowInForm")
    private Boolean showInForm;
    @JsonName(value = "Value")
    private String value;

    /**
     * Returns null when no value was set. Only this and the three getters below are exposed; the
     * other fields have no accessor here.
     */
    public CustomObjectFormProperties getCustomObjectFormProperties() {
        return this.customObjectFormProperties;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getSchemaName() {
        return this.schemaName;
    }

    public String getValue() {
        return this.value;
    }
}
