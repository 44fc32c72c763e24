/*
 * Supplies the current Filters object to callers through a single getter.
 */
package o;

import com.brilerel.app.models.filter.Filters;

public interface FiltersProvider {
    Filters getFilters();
}
