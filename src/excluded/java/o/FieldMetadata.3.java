package o;

/**
 * EntityType has no setter and ColSpan has no accessor, so both read 0 unless set outside these
 * methods.
 */
public class FieldMetadata {
  private String SchemaName;
  private String DisplayName;
  private int EntityType;
  private int ColSpan;

  public String getSchemaName() {
    return SchemaName;
  }

  public void setSchemaName(final String schemaName) {
    SchemaName = schemaName;
  }

  public String getDisplayName() {
    return DisplayName;
  }

  public void setDisplayName(final String displayName) {
    DisplayName = displayName;
  }

  public int getEntityType() {
    return EntityType;
  }
}
