/*
 * Loads pages of string options for a filter and wraps each string as an OptionSet. load returns a
 * no-internet error when offline, otherwise calls loadPage, which runs OptionListFetcher with the
 * current attemptCount and advances that counter only after a successful fetch. getCurrentPage
 * reports the same counter, so repeated loads walk successive pages.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.List;

public class OptionSetLoader implements OptionLoader {
    private final Context context;
    private final String query;
    private final int page;
    private final String sortField;
    private final int entityType;
    private final boolean multiSelect;
    /**
     * Starts at 1, is incremented after each successful fetch, and is passed as the first argument
     * to OptionListFetcher.
     */
    private int attemptCount = 1;

    public OptionSetLoader(Context context, String query, int page, String sortField, int entityType, boolean multiSelect) {
        this.context = context;
        this.query = query;
        this.page = page;
        this.sortField = sortField;
        this.entityType = entityType;
        this.multiSelect = multiSelect;
    }

    @Override
    public LoadResult<List<OptionSet>> load() {
        if (AppUtils.isNetworkUnavailable(context)) {
            LSError error = new LSError(ResourceHelper.getString(context, R.string.str_no_internet_error));
            LoadResult<List<OptionSet>> result =
                    new LoadResult<>(null, error);
            return result;
        }
        if (query == null || query.isEmpty()) {
            // With no query, only the first successful load reaches the fetcher; once attemptCount
            // exceeds 1, later loads return a result with neither data nor error.
            if (attemptCount > 1) {
                return new LoadResult<>(null, null);
            }
        }
        return loadPage();
    }

    @Override
    public int getCurrentPage() {
        return attemptCount;
    }

    private LoadResult<List<OptionSet>> loadPage() {
        // Locking on this keeps concurrent loads from fetching with the same attemptCount or
        // skipping one.
        synchronized (this) {
            try {
                FetchResult result = new OptionListFetcher(context, attemptCount,
                        entityType, page, sortField, query).fetch();

                // A non-zero status leaves attemptCount unchanged, so a retry asks for the same
                // page.
                if (result.getStatus() != 0) {
                    return new LoadResult<>(null, errorFrom(result));
                }
                attemptCount++;
                List<?> optionSets = result.getData();
                return new LoadResult<>(toOptionSets(optionSets), null);
            } catch (Exception e) {
                // An exception gives a result with neither data nor error, the same shape as the
                // exhausted no-query case.
                return new LoadResult<>(null, null);
            }
        }
    }

    private List<OptionSet> toOptionSets(List<?> items) {
        if (items == null || items.isEmpty()) {
            // Null or empty data gives null rather than an empty list.
            return null;
        }

        List<OptionSet> optionSets = new ArrayList<>();
        try {
            // If an element is not a String the cast fails inside the loop, the catch ends it, and
            // the options built so far are returned.
            for (String item : (List<String>) items) {
                OptionSet optionSet = new OptionSet();
                optionSet.setValue(item);
                // The same string serves as value, label and display text.
                optionSet.setLabel(item);
                optionSet.setDisplayText(item);
                optionSet.setMultiSelect(multiSelect);
                optionSets.add(optionSet);
            }
        } catch (Exception ignore) {
        }

        return optionSets;
    }

    private LSError errorFrom(FetchResult<?> result) {
        // Uses the fetcher's message when it is non-empty, otherwise a generic unexpected-error
        // string.
        if (result.getError() != null && !TextUtils.isEmpty(result.getError().getMessage())) {
            return new LSError(result.getError().getMessage());
        } else {
            return new LSError(ResourceHelper.getString(context, R.string.unexpected_error));
        }
    }
}
