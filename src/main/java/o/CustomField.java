package o;

/**
 * One custom field of an activity as the server takes it: its schema name and value.
 */
public class CustomField {
    private String SchemaName;
    private String Value;

    public String getSchemaName() {
        return SchemaName;
    }

    public String getValue() {
        return Value;
    }
}
