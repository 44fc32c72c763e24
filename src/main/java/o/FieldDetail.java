package o;

/**
 * One field of an activity's form data: its display name, schema name and value.
 */
public class FieldDetail {
    private String DisplayName;
    private String SchemaName;
    private String Value;

    public String getDisplayName() {
        return DisplayName;
    }

    public String getSchemaName() {
        return SchemaName;
    }

    public String getValue() {
        return Value;
    }

    void setValue(String value) {
        Value = value;
    }
}
