/*
 * Holds one form field definition read by Gson, where each SerializedName ties a field to its
 * PascalCase JSON key. Only four getters are exposed, so the other fields are filled on parsing
 * but not read through this class.
 */
package app;

import com.google.gson.annotations.SerializedName;

import o.CustomObjectFormProperties;

public class FormFieldDefinition {
    /**
     * A nested JSON object parsed into CustomObjectFormProperties; it stays null when the key is
     * absent.
     */
    @SerializedName(value = "CustomObjectFormProperties")
    private CustomObjectFormProperties customObjectFormProperties;
    /**
     * Numeric and flag fields use Long and Boolean, so a missing JSON key leaves null rather than
     * 0 or false, and callers must check before unboxing.
     */
    @SerializedName(value = "Colspan")
    private Long colspan;
    @SerializedName(value = "CustomObjectType")
    private Long customObjectType;
    @SerializedName(value = "DataType")
    private String dataType;
    @SerializedName(value = "DependentOptionSet")
    private String dependentOptionSet;
    @SerializedName(value = "DisplayName")
    private String displayName;
    @SerializedName(value = "ExportAsPlainText")
    private Boolean exportAsPlainText;
    @SerializedName(value = "IncludeOthersOption")
    private Boolean includeOthersOption;
    @SerializedName(value = "InternalName")
    private String internalName;
    @SerializedName(value = "InternalSchemaName")
    private String internalSchemaName;
    @SerializedName(value = "IsDefault")
    private Boolean isDefault;
    @SerializedName(value = "IsMultiSelectDropdown")
    private Boolean isMultiSelectDropdown;
    @SerializedName(value = "IsMandatory")
    private Boolean isMandatory;
    @SerializedName(value = "IsOthersValue")
    private Boolean isOthersValue;
    @SerializedName(value = "IsReadOnly")
    private Boolean isReadOnly;
    @SerializedName(value = "MaxFieldLength")
    private Long maxFieldLength;
    @SerializedName(value = "BehaviorOnMissingDropdownOption")
    private Long behaviorOnMissingDropdownOption;
    @SerializedName(value = "OptionSet")
    private String optionSet;
    @SerializedName(value = "ParentField")
    private String parentField;
    @SerializedName(value = "RenderType")
    private String renderType;
    @SerializedName(value = "Sequence")
    private Long sequence;
    @SerializedName(value = "SchemaName")
    private String schemaName;
    @SerializedName(value = "ShowInForm")
    private Boolean showInForm;
    /**
     * The value is kept as a String whatever DataType holds, so reading it as a number or flag
     * means pairing it with getDataType.
     */
    @SerializedName(value = "Value")
    private String value;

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
