/*
 * Data holder exposing a value and its unit as strings through two getters.
 */
package o;

public class ValueInfo {
   private boolean IsEnabled;
   private String Value;
   private String ValueUnit;
   private Object Values;

   public String getValueUnit() {
      return this.ValueUnit;
   }

   public String getValue() {
      return this.Value;
   }
}
