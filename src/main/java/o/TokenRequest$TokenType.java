/*
 * Holds a schema name and a field id, with no accessors.
 */
package o;

public class TokenRequest$TokenType {

    private String SchemaName;
    private String FieldId;

}
