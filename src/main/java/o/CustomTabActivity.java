/*
 * Holds Colspan and SchemaName strings; only SchemaName is exposed, through its getter.
 */
package o;

public class CustomTabActivity {
    private String Colspan;

    private String SchemaName;

    public String getSchemaName() {
        return this.SchemaName;
    }
}
