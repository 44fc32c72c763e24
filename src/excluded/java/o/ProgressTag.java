/*
 * Holds an identifier, a list of setting sections and a map of setting items keyed by string. All
 * three are checked for null when the object is built.
 */
package o;

import java.util.HashMap;
import java.util.List;

public final class ProgressTag {
   private final String identifier;
   private final List<SettingSection> sections;
   private final HashMap<String, SettingItem> settingItemMap;

   public ProgressTag(String identifier, List<? extends SettingSection> sections, HashMap<String, SettingItem> settingItemMap) {
      NullCheck.checkParameterNotNull(identifier, "identifier");
      NullCheck.checkParameterNotNull(sections, "sections");
      NullCheck.checkParameterNotNull(settingItemMap, "settingItemMap");
      this.identifier = identifier;
      // The cast narrows the wildcard list type to List<SettingSection>. The caller's list itself
      // is stored, so later changes to it show through getSections.
      this.sections = (List<SettingSection>)sections;
      this.settingItemMap = settingItemMap;
   }

   public final List<SettingSection> getSections() {
      return this.sections;
   }

   /**
    * Returns the stored map itself, so callers that change it change this object's state.
    */
   public final HashMap<String, SettingItem> getSettingItemMap() {
      return this.settingItemMap;
   }
}
