/*
 * Holds a named group of form fields with a hidden flag; the list getter returns the stored
 * ArrayList itself, so changes made through it change the group.
 */
package o;

import java.util.ArrayList;

public class FieldGroup
{
    private ArrayList<FormField> Fields;
    private boolean IsHidden;
    private String Id;
    private String Name;
    
    public ArrayList<FormField> getFields() {
        return this.Fields;
    }
    
    /**
     * Returns the Id field under a different method name.
     */
    public String getIdentifier() {
        return this.Id;
    }
    
    public String getName() {
        return this.Name;
    }
    
    public boolean isHidden() {
        return this.IsHidden;
    }
}
