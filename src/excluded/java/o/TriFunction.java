/*
 * Keeps one sort-criteria id per widget in a PreferenceStore named
 * "key_homepage_lead_shortcut_sort_criteria" and turns an id into a display label. The store is
 * opened from the app context in the constructor, written by saveSortCriteria, read by
 * getSortCriteria (which also resolves the label through getLabel) and emptied by onDestroy.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class TriFunction implements ContextListener {
    public static final Holder INSTANCE = new Holder(null);
    private PreferenceStore prefs;

    public TriFunction() {
        Context context = BrowserAuthorizationStrategy.getAppContext();
        prefs = new PreferenceStore(context, "key_homepage_lead_shortcut_sort_criteria");
    }

    public final void saveSortCriteria(String sortCriteria, String widgetId) {
        Intrinsics.checkNotNullParameter(sortCriteria, "sortCriteria");
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        PreferenceStore prefs = this.prefs;
        if (prefs != null) {
            // The key is the prefix plus the widget id, so widget "42" uses
            // "selected_sort_criteria42" and different widgets never share an entry.
            prefs.putString("selected_sort_criteria" + widgetId, sortCriteria);
        }
    }

    public final SortCriteriaResult getSortCriteria(Context context, String widgetId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        PreferenceStore prefs = this.prefs;
        // Unlike saveSortCriteria, this throws when the store is null instead of skipping.
        Intrinsics.checkNotNull(prefs);
        // A widget with nothing saved yields the empty id, which getLabel treats like any id other
        // than "ModifiedOn".
        String id = prefs.getString("selected_sort_criteria" + widgetId, "");
        Intrinsics.checkNotNullExpressionValue(id, "id");
        return new SortCriteriaResult(id, getLabel(context, id));
    }

    public final String getLabel(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "id");
        if (Intrinsics.areEqual((Object) id, (Object) "ModifiedOn")) {
            String string = ContextStrings.getString(context, 2131887895);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            StringFrom…ently_modified)\n        }");
            return string;
        } else {
            String string2 = ContextStrings.getString(context, 2131887894);
            Intrinsics.checkNotNullExpressionValue(string2, "{\n            StringFrom…recently_added)\n        }");
            return string2;
        }
    }

    @Override
    public void onDestroy(Context context) {
        PreferenceStore prefs = this.prefs;
        if (prefs != null) {
            // Clears the whole store, dropping the saved criteria of every widget, not just one.
            prefs.clear();
        }
    }

    public static final class Holder {
        private Holder() {
        }

        public Holder(ConstructorMarker marker) {
            this();
        }
    }
}
