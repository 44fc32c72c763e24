package common;

import android.content.Context;

import com.brilerel.app.models.sort.SelectedSort;

import o.PreferenceStore;
import o.SortPreferences;

/**
 * The sort a smart view's lead list is fetched in: the one saved for the view under its name, else
 * the stored lead sort.
 */
public class SmartViewFilterBuilder {
    public SelectedSort build(Context context, String smartViewName) {
        SelectedSort saved = new PreferenceStore(context, "KEY_SMART_VIEW_SORTING").getObject(smartViewName, SelectedSort.class);
        return saved != null ? saved : new SortPreferences().getSort(context);
    }
}
