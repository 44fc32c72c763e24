/*
 * Describes one metadata field of a record as a plain data holder. Each private field carries a
 * broadcastSession annotation whose onNavigationEvent string is the external key for that field.
 * That key is mostly the field name in PascalCase, but "FileURL", "OptionsCSV" and
 * "DependentOptionsCSV" keep their upper-case runs. Values that are not plain text, numbers or
 * flags are typed as Object, so their shape is decided elsewhere. Only the schema name and the
 * value can be read back, through the two getters.
 */
package o;

public class FieldMetadata {

  @broadcastSession(onNavigationEvent = "SchemaName")
  private String schemaName;

  @broadcastSession(onNavigationEvent = "InternalName")
  private Object internalName;

  @broadcastSession(onNavigationEvent = "DisplayName")
  private String displayName;

  @broadcastSession(onNavigationEvent = "DataType")
  private String dataType;

  @broadcastSession(onNavigationEvent = "OptionSet")
  private String optionSet;

  @broadcastSession(onNavigationEvent = "FileURL")
  private Object fileUrl;

  /**
   * Boxed Long and Boolean fields stay null when unset, which keeps an absent value apart from 0
   * or false.
   */
  @broadcastSession(onNavigationEvent = "FileStorageVersion")
  private Long fileStorageVersion;

  @broadcastSession(onNavigationEvent = "ParentField")
  private Object parentField;

  @broadcastSession(onNavigationEvent = "Value")
  private String value;

  @broadcastSession(onNavigationEvent = "IsMandatory")
  private Boolean isMandatory;

  @broadcastSession(onNavigationEvent = "Sequence")
  private Long sequence;

  @broadcastSession(onNavigationEvent = "DependentOptionSet")
  private Object dependentOptionSet;

  @broadcastSession(onNavigationEvent = "FileContentProperties")
  private Object fileContentProperties;

  @broadcastSession(onNavigationEvent = "OptionsCSV")
  private Object optionsCsv;

  @broadcastSession(onNavigationEvent = "IncludeOthersOption")
  private Boolean includeOthersOption;

  @broadcastSession(onNavigationEvent = "IsOthersValue")
  private Boolean isOthersValue;

  @broadcastSession(onNavigationEvent = "IsDerived")
  private Boolean isDerived;

  @broadcastSession(onNavigationEvent = "MaxFieldLength")
  private Long maxFieldLength;

  @broadcastSession(onNavigationEvent = "IsReadOnly")
  private Boolean isReadOnly;

  @broadcastSession(onNavigationEvent = "DependentOptionsCSV")
  private Object dependentOptionsCsv;

  @broadcastSession(onNavigationEvent = "IsDefault")
  private Boolean isDefault;

  @broadcastSession(onNavigationEvent = "ShowInForm")
  private Boolean showInForm;

  /**
   * The only field with its own model type rather than a platform type or Object.
   */
  @broadcastSession(onNavigationEvent = "CustomObjectFormProperties")
  private CustomObjectFormProperties customObjectFormProperties;

  @broadcastSession(onNavigationEvent = "LargeOptionSetImportTransactionId")
  private Object largeOptionSetImportTransactionId;

  @broadcastSession(onNavigationEvent = "ImportOperationStatus")
  private Long importOperationStatus;

  @broadcastSession(onNavigationEvent = "IsLargeOptionSetImportAttempted")
  private Boolean isLargeOptionSetImportAttempted;

  @broadcastSession(onNavigationEvent = "BehaviorOnMissingDropdownOption")
  private Long behaviorOnMissingDropdownOption;

  @broadcastSession(onNavigationEvent = "AllowAutoUpdate")
  private Boolean allowAutoUpdate;

  @broadcastSession(onNavigationEvent = "LeadFieldDetails")
  private Object leadFieldDetails;

  @broadcastSession(onNavigationEvent = "LeadFieldProperties")
  private Object leadFieldProperties;

  /**
   * Returns the schema name as stored, or null if it was never filled.
   */
  public String getSchemaName() {
    return schemaName;
  }

  public String getValue() {
    return value;
  }
}
