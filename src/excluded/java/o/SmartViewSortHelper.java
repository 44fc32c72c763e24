/*
 * Manages the sort chosen for each smart view key. getItems lists the lead fields that may be
 * sorted on. saveSort and loadSort store a SelectedSort in the KEY_SMART_VIEW_SORTING preference
 * store, and defaultSort supplies the ModifiedOn fallback. syncSmartViews resets saved sorts whose
 * field is gone. saveFilters derives a sort from a smart view definition or from filters and
 * records it as both the current and the recent sort. Storage errors on these paths are swallowed.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.smartViews.SmartViews;
import com.brilerel.app.models.smartViews.Tabs;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartViewSortHelper {
    private final List<String> excludedFields;
    private final List<String> includedFields;

    public SmartViewSortHelper() {
        excludedFields = Arrays.asList("ProspectActivityName_Max", "ProspectID", "Notes");
        includedFields = Arrays.asList("FirstName");
    }

    public List<SortOption> getItems(Context context) {
        List<SortOption> items = new ArrayList<>();
        for (LeadField field : LeadFieldRepository.getInstance().getFields(context)) {
            // Keeps a field only when its schema name is not excluded, its type is not
            // CustomObject, and it is either sortable with sort mode 1 or 2 or named in
            // includedFields. Because && binds tighter than ||, FirstName passes even when it is
            // not sortable, but it is still subject to the first two checks.
            if (!excludedFields.contains(field.getSchemaName())
                    && !field.getDataType().equalsIgnoreCase("CustomObject")
                    && (field.isSortable() && (field.getSortMode() == 1 || field.getSortMode() == 2)
                    || includedFields.contains(field.getSchemaName()))) {
                // The schema name serves as both the sort key and the schema name, with the
                // display name between them.
                items.add(new SortOption(field.getSchemaName(), field.getDisplayName(), field.getSchemaName()));
            }
        }
        return items;
    }

    public SelectedSort loadSort(Context context, String key) {
        try {
            String saved = new PreferenceStore(context, "KEY_SMART_VIEW_SORTING").getString(key);
            // A missing or empty saved string, or any read or parse error, gives a fresh default
            // sort.
            return TextUtils.isEmpty(saved) ? defaultSort() :
                    new JsonSerializer().fromJson(saved, SelectedSort.class);
        } catch (Exception ignored) {
            return defaultSort();
        }
    }

    public SelectedSort defaultSort() {
        // Builds a new object on each call, so callers may change it without affecting later
        // defaults.
        SelectedSort sort = new SelectedSort();
        sort.setSortKey("ModifiedOn");
        sort.setDisplayName("Modified On");
        sort.setSortOrder(1);
        sort.setSchemaName("ModifiedOn");
        return sort;
    }

    public void saveSort(Context context, String key, SortOption item) {
        // A null item is ignored. Otherwise its fields are copied into a SelectedSort and stored
        // under key.
        if (item == null) return;
        SelectedSort sort = new SelectedSort();
        sort.setSortKey(item.getSortKey());
        sort.setDisplayName(item.getDisplayName());
        sort.setSchemaName(item.getSchemaName());
        sort.setSortOrder(item.getSortOrder());
        persistSort(context, key, sort);
    }

    private void persistSort(Context context, String key, SelectedSort sort) {
        try {
            new PreferenceStore(context, "KEY_SMART_VIEW_SORTING").putObject(key, sort);
        } catch (Exception ignored) {
        }
    }

    public void syncSmartViews(Context context, List<LeadField> fields) {
        try {
            SmartViews views = SmartViewRepository.getInstance().getSmartViews(context);
            // Only tabs of type 0 are checked, and each saved sort whose schema name is not among
            // the given fields is replaced by the default. Because loadSort returns the default
            // when nothing is saved, a tab with no saved sort also gets the default written when
            // ModifiedOn is absent from fields.
            if (views == null || views.getTabs() == null || views.getTabs().length == 0) return;
            List<String> fieldNames = new ArrayList<>();
            for (LeadField f : fields) fieldNames.add(f.getSchemaName());
            for (Tabs tab : views.getTabs()) {
                if (tab.getTabType() == 0) {
                    SelectedSort sort = loadSort(context, tab.getTabId());
                    if (sort != null && !fieldNames.contains(sort.getSchemaName())) {
                        persistSort(context, tab.getTabId(), defaultSort());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void saveFilters(Context context, String smartViewId, String activityTypeFilterId, Filters filters) {
        try {
            // The smartViewId string is parsed as JSON to get an activity sort. If that yields
            // null, the sort comes from filters, and if neither gives one, nothing is saved.
            SelectedSort savedSort = SortConverter.fromActivitySort(new JsonSerializer().fromJson(smartViewId, JsonBuilder.class));
            if (savedSort == null) savedSort = SortConverter.fromFilters(filters);
            if (savedSort == null) return;
            SortOption sortItem = new SortOption(savedSort.getSortKey(), savedSort.getDisplayName(), savedSort.getSchemaName());
            sortItem.setSortOrder(savedSort.getSortOrder());
            new SmartViewSortHelper().saveSort(context, activityTypeFilterId, sortItem);
            // The same choice is also stored as a recent sort under activityTypeFilterId plus
            // _recentsort, stamped with the current time. This runs after saveSort, so a failure
            // here still leaves the current sort saved.
            new RecentSortStore(activityTypeFilterId + "_recentsort", "KEY_SMART_VIEW_SORTING").save(
                    new RecentSort(sortItem.getSortKey(), sortItem.getDisplayName(), sortItem.getSchemaName(), sortItem.getSortOrder(), Long.valueOf(System.currentTimeMillis()))
            );
        } catch (Exception ignored) {
        }
    }
}
