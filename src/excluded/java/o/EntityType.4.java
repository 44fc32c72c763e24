/*
 * Holds the description of an entity type. Getters exist only for display name, default currency
 * symbol and field list, and the list is returned as stored. No field is assigned inside the
 * class, so values come from outside it.
 */
package o;

import java.util.List;

public class EntityType
{
    private boolean ConvertToCustomer;
    private String ID;
    private String CustomerStageName;
    private String DefaultCurrencyAbbreviation;
    private String DefaultCurrencyName;
    private String DefaultCurrencySymbol;
    private String DisplayName;
    private List<EntityField> Fields;
    private String Name;
    
    public String getDisplayName() {
        return this.DisplayName;
    }
    
    public String getDefaultCurrencySymbol() {
        return this.DefaultCurrencySymbol;
    }
    
    public List<EntityField> getFields() {
        return this.Fields;
    }
}
