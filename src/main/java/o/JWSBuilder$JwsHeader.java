/*
 * Tree node of a schema name and a value. Child nodes are attached afterwards through setFields,
 * which stores the given list reference.
 */
package o;

public class JWSBuilder$JwsHeader {
  private java.util.List<JWSBuilder$JwsHeader> Fields;
  
  private String SchemaName;
  
  private String Value;
  
  public JWSBuilder$JwsHeader(String schemaName, String value) {
    this.SchemaName = schemaName;
    this.Value = value;
  }
  
  public void setFields(java.util.List<JWSBuilder$JwsHeader> fields) {
    this.Fields = fields;
  }
}
