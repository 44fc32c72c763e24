/*
 * Declares a mapping from a SelectedFilters value to a Filters value.
 */
package common;

import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.SelectedFilters;

public interface FiltersMapper {
    Filters getFilters(SelectedFilters selectedFilters);
}
