package o;

/**
 * Holds a schema name, readable through onMessageChannelReady.
 */
public class JWSBuilder {
  private String Colspan;
  
  private String SchemaName;
  
  public String onMessageChannelReady() {
    return this.SchemaName;
  }
}
