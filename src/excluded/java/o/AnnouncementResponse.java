/*
 * Wraps another options source and, for the first page of an unfiltered option list, puts an "Any
 * Owner" option at the top of the loaded options. Loading and page numbers come from a delegate
 * built from the same context, show-all flag and search string. Only the returned list is changed.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.OptionSet;

import java.util.List;

public final class AnnouncementResponse implements OptionsSource {
    private final OptionsSource delegate;
    private final String searchString;

    public AnnouncementResponse(Context context, boolean showAll, String searchString) {
        this.searchString = searchString;
        this.delegate = (OptionsSource) new ActivityFields(context, showAll, searchString);
    }

    @Override
    public final ClientInfo<List<OptionSet>> loadOptions() {
        ClientInfo<List<OptionSet>> result = this.delegate.loadOptions();
        // Later pages and searched lists are returned untouched, so the extra option appears once,
        // at the head of page one.
        if (this.delegate.getPageNumber() != 1) {
            return result;
        }
        if (!TextUtils.isEmpty(this.searchString)) {
            return result;
        }
        // A missing data list passes the delegate's result through, keeping any error it
        // returned.
        if (result.getData() == null) {
            return result;
        }
        // The first page of an unfiltered list starts with the "Any Owner" option
        ((List) result.getData()).add(0, createAnyOwnerOption());
        return result;
    }

    @Override
    public final int getPageNumber() {
        return this.delegate.getPageNumber();
    }

    /**
     * Id and value share one fixed key, so a chosen "Any Owner" entry can be told apart from real
     * owners by that key.
     */
    private final OptionSet createAnyOwnerOption() {
        OptionSet optionSet = new OptionSet();
        optionSet.setId("any_Owner");
        optionSet.setValue("any_Owner");
        optionSet.setDisplayName("Any Owner");
        return optionSet;
    }
}
