package o;

import java.util.List;

// Filled by reflection from JSON; the field names are the JSON keys.
public class CustomizationConfig {

   private String Name;

   private String DisplayName;

   /**
    * May be null if the key is missing from the JSON.
    */
   private List<CustomizationSection> Sections;

   /**
    * Defaults to false when the key is missing.
    */
   private boolean IsCustomizationEnabled;

   public boolean isCustomizationEnabled() {
      return IsCustomizationEnabled;
   }

   public List<CustomizationSection> getSections() {
      return Sections;
   }
}
