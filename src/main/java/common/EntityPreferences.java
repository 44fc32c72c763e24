package common;

import android.content.Context;

import o.PreferenceStore;

/**
 * The sort the user picked for each opportunity type's list, as the list screen saves it (JSON
 * {"ColumnName", "Direction"}) in the "opportunity_sort" preferences under the type's event code;
 * null for none.
 */
public class EntityPreferences {
    public String get(Context context, String eventCode) {
        return new PreferenceStore(context, "opportunity_sort").getString(eventCode);
    }

    public void saveSort(Context context, String sort, String eventCode) {
        new PreferenceStore(context, "opportunity_sort").putString(eventCode, sort);
    }
}
