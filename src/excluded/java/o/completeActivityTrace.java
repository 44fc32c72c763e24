/*
 * Contract for a source of filter state with two type parameters. Implementers accept the
 * available and selected filters, a string and a date range. They return filters, a view-holder
 * binding typed by F and a value of type S.
 */
package o;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.SelectedFilters;

public interface completeActivityTrace<F, S> {
    void ICustomTabsCallback(Filters filters, SelectedFilters selectedFilters);

    void ICustomTabsCallback(String value);

    Filters extraCallbackWithResult();

    OpportunityListItemViewHolder_ViewBinding<F> ICustomTabsCallback();

    void extraCallbackWithResult(FromToDate dateRange);

    S onNavigationEvent();
}
