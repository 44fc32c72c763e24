package o;

/**
 * Holds a field name and a RestrictionKind, each readable through its own getter.
 */
public class QueryParamsAdapter {
   private String Field;
   private RestrictionKind RestrictionType;

   public String getField() {
      return this.Field;
   }

   public RestrictionKind getRestrictionType() {
      return this.RestrictionType;
   }
}
