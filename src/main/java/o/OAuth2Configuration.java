/*
 * Schema name and value pair that can nest further pairs in Fields, forming a tree.
 */
package o;

import java.util.List;

public class OAuth2Configuration {
    String SchemaName;
    String Value;
    List<OAuth2Configuration> Fields;

    /**
     * Leaves Fields null rather than empty.
     */
    public OAuth2Configuration(String schemaName, String value){
        SchemaName = schemaName;
        Value = value;
    }

    public OAuth2Configuration(String schemaName, String value,
                               List<OAuth2Configuration> fields){
        SchemaName = schemaName;
        Value = value;
        Fields = fields;
    }

    public String getSchemaName() {
        return SchemaName;
    }

    public void setSchemaName(String schemaName) {
        SchemaName = schemaName;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    /**
     * Fields can be set but has no getter; all three fields are package-private and readable
     * directly within the package.
     */
    public void setFields(List<OAuth2Configuration> fields) {
        Fields = fields;
    }
}
