/*
 * Carries a schema name that callers read through getSchemaName.
 */
package o;

public class SchemaInfo {
    private String Colspan;
    private String SchemaName;

    public String getSchemaName() {
        return this.SchemaName;
    }
}
