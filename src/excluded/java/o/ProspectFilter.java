/*
 * Filters the prospects list by a selected category: with a null category or no options the full
 * list is returned, otherwise only prospects whose filter value matches one option's value,
 * ignoring case, are kept.
 */
package o;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;

import java.util.ArrayList;
import java.util.List;

public class ProspectFilter implements ProspectList{
    @Override
    public List<Prospect> filter(SelectedFilterCategory selectedFilterCategory) {
        if(selectedFilterCategory != null && selectedFilterCategory.getOptions().size() != 0) {
            List<Prospect> filteredProspects = new ArrayList<>();
            for(Prospect prospect : prospects) {
                if( containsOption(selectedFilterCategory.getOptions(), prospect.getFilterValue()) ) {
                    filteredProspects.add(prospect);
                }
            }
            // A new list is returned here, while the unfiltered case returns the stored list
            // itself.
            return filteredProspects;
        }
        return prospects;
    }

    @Override
    public void setProspects(List<Prospect> prospects) {
        // Replaces the list's contents in place instead of swapping the list reference.
        this.prospects.clear();
        this.prospects.addAll(prospects);
    }

    private boolean containsOption(List<OptionSet> options, String key) {
        for(OptionSet option : options) {
            if(option.getValue().equalsIgnoreCase(key))
                return true;
        }
        return false;
    }
}
