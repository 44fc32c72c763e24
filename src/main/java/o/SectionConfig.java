/*
 * Holds a named section configuration. Only the sections list and customization flag have getters;
 * with nothing here assigning them, they read as null and false.
 */
package o;

import java.util.ArrayList;

public class SectionConfig
{
    private String DisplayName;
    private boolean IsCustomizationEnabled;
    private String Name;
    private ArrayList<SectionDetails> Sections;
    
    public ArrayList<SectionDetails> getSections() {
        return this.Sections;
    }
    
    public boolean isCustomizationEnabled() {
        return this.IsCustomizationEnabled;
    }
}
