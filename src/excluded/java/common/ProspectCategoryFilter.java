/*
 * Filters the shared PROSPECTS list by the selected category options, keeping each prospect whose
 * filter value equals any option value, ignoring case.
 */
package common;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;

import java.util.ArrayList;

public class ProspectCategoryFilter implements ProspectFilter {
    @Override
    public java.util.List<Prospect> filter(SelectedFilterCategory selectedFilterCategory) {
        if (selectedFilterCategory == null || selectedFilterCategory.getOptions().size() == 0) {
            // With nothing selected the shared list itself is returned, not a copy, so changes to
            // the result change PROSPECTS.
            return PROSPECTS;
        }
        java.util.List<Prospect> arrayList = new ArrayList<>();
        for (Prospect prospect : PROSPECTS) {
            if (matchesAny(selectedFilterCategory.getOptions(), prospect.getFilterValue())) {
                arrayList.add(prospect);
            }
        }
        return arrayList;
    }

    @Override
    public void setProspects(java.util.List<Prospect> list) {
        // Replaces the shared contents in place, so every holder of PROSPECTS sees the new
        // prospects.
        PROSPECTS.clear();
        PROSPECTS.addAll(list);
    }

    private boolean matchesAny(java.util.List<OptionSet> list, String value) {
        boolean matches = false;
        for (OptionSet optionSet : list) {
            if (optionSet.getValue().equalsIgnoreCase(value)) {
                matches = true;
                break;
            }
        }
        return matches;
    }
}
