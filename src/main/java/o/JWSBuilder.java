package o;

/**
 * Holds a schema name, readable through getSchemaName.
 */
public class JWSBuilder {
  private String Colspan;
  
  private String SchemaName;
  
  public String getSchemaName() {
    return this.SchemaName;
  }
}
