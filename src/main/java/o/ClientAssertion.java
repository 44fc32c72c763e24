/*
 * Holds a string value with its schema name, each readable through a getter and never set here.
 */
package o;

public class ClientAssertion {
    private String Value;
    private String SchemaName;
    private String DisplayName;

    public String getSchemaName() {
        return SchemaName;
    }

    public String getValue() {
        return Value;
    }
}
