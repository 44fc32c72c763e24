/*
 * Holds a schema name and a display name, exposing only the schema name.
 */
package o;

public class NamedSchema {
    private String DisplayName;
    private String SchemaName;

    public String getSchemaName()
    {
        return SchemaName;
    }
}
