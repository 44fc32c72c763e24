/*
 * Read-only description of one form attribute: value, data type, display and schema names,
 * read-only and view-restriction flags, and nested entity metadata. The class has no setters or
 * constructor arguments, so the fields keep their defaults unless set from outside it.
 */
package o;

public class AttributeMetadata {
    private String Value;
    private String DataType;
    private boolean IsReadOnly;
    private String DisplayName;
    private String SchemaName;
    /**
     * ShowInForm is text rather than a boolean, so callers compare strings.
     */
    private String ShowInForm;
    private String IsMandatory;
    private String OptionSet;
    private String Sequence;
    /**
     * Nested metadata through which the form layout and field properties are reached.
     */
    private EntityMetadata CustomObjectFormProperties;
    private boolean IsViewRestrictedField;

    public boolean isReadOnly() {
        return this.IsReadOnly;
    }

    public String getValue() {
        return this.Value;
    }

    public String getDataType() {
        return this.DataType;
    }

    public String getDisplayName() {
        return this.DisplayName;
    }

    public String getShowInForm() {
        return this.ShowInForm;
    }

    public String getSchemaName() {
        return this.SchemaName;
    }

    public EntityMetadata getCustomObjectFormProperties() {
        return this.CustomObjectFormProperties;
    }

    public boolean isViewRestrictedField() {
        return this.IsViewRestrictedField;
    }
}
