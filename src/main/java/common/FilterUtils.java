package common;

import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilters;

/**
 * Reads of a list's filters.
 */
public class FilterUtils {
    /**
     * The picked sort ("Field:Order" option ids, comma-joined) of the filters' sort category, or ""
     * where there is none.
     */
    public static String getSortString(Filters filters) {
        if (filters == null || filters.getFilterCategoryList() == null) {
            return "";
        }
        StringBuilder sort = new StringBuilder();
        for (FilterCategory category : filters.getFilterCategoryList()) {
            if (category.getFilterCategoryType() != FilterCategoryType.FilterCategoryTypeSort
                    || category.getSelectedOptionSetList() == null) {
                continue;
            }
            for (OptionSet option : category.getSelectedOptionSetList()) {
                sort.append(sort.length() == 0 ? "" : ",").append(option.getId());
            }
        }
        return sort.toString();
    }

    public static boolean isEmpty(SelectedFilters selectedFilters) {
        return selectedFilters == null || selectedFilters.getSelectedFilterCategoryList() == null
                || selectedFilters.getSelectedFilterCategoryList().isEmpty();
    }
}
