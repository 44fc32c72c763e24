/*
 * Plain mutable holder for a schema name, data type, display name and value, each with a getter
 * and setter and no validation; all start as null.
 */
package o;

public class OAuth2Strategy {

    private String schemaName;
    private String dataType;
    private String displayName;
    private String value;

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
