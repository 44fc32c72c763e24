/*
 * Plain holder for a column's schema name, disabled value and colspan. The colspan can be set but
 * has no getter, and all fields start as null or 0.
 */
package o;

public class ColumnInfo {
    private String disabled;
    private String schemaName;
    private int colspan;

   public void setColspan(int colspan) {
      this.colspan = colspan;
   }

   public String getDisabled() {
      return disabled;
   }

   public void setDisabled(String disabled) {
      this.disabled = disabled;
   }

   public String getSchemaName() {
      return schemaName;
   }

   public void setSchemaName(String schemaName) {
      this.schemaName = schemaName;
   }
}
