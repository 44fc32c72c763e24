/*
 * Replaces its stored prospect list on each setProspects call and filters it by a selected
 * category. Only prospects whose filter value matches an option value, ignoring case, are kept.
 */
package o;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;

import java.util.ArrayList;
import java.util.List;

public class ProspectFilter implements ProspectListFilter {
    @Override
    public void setProspects(List<Prospect> list) {
        this.prospects.clear();
        this.prospects.addAll(list);
    }

    @Override
    public List<Prospect> filter(SelectedFilterCategory selectedFilterCategory) {
        // A null category, or one with no options, returns the stored list itself rather than a
        // new list, so no filtering is applied.
        if (selectedFilterCategory == null || selectedFilterCategory.getOptions().size() == 0) {
            return this.prospects;
        }
        ArrayList<Prospect> arrayList = new ArrayList<>();
        for (Prospect prospect : this.prospects) {
            if (containsOption(selectedFilterCategory.getOptions(), prospect.getFilterValue())) {
                arrayList.add(prospect);
            }
        }
        return arrayList;
    }

    private boolean containsOption(List<OptionSet> list, String str) {
        for (OptionSet optionSet : list) {
            // The match ignores case, so option "Hot" matches filter value "hot", and the first
            // hit ends the scan.
            if (optionSet.getValue().equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }
}
