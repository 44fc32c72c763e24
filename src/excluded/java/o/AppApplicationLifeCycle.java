/*
 * Builds the filter definition for the task grid, made of Sort, Task Type and Status categories.
 * getFilters first records any passed-in selections in a map keyed by category key, and that map
 * lasts for the life of the instance. It then builds each category, and each category reads the
 * map to restore its selected options. Status also uses the map's emptiness to decide whether to
 * preselect a default. Sort choices and the saved sort come from SortPreferences under
 * "key_task_grid_sort_type". Task types come from the cached user, minus codes excluded from
 * viewing.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class AppApplicationLifeCycle {
    private Context context;
    /**
     * Entries are only added or replaced by category key and never removed, so a selection
     * survives later calls that pass null.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategories = new HashMap<>();

    public AppApplicationLifeCycle(Context context) {
        this.context = context;
    }

    public Filters getFilters(SelectedFilters selectedFilters) {
        // Passing null keeps earlier selections and still builds a fresh Filters.
        if (selectedFilters != null) {
            storeSelectedFilters(selectedFilters);
        }
        return buildFilters();
    }

    private void storeSelectedFilters(SelectedFilters selectedFilters) {
        if (selectedFilters != null) {
            for (SelectedFilterCategory selectedFilterCategory : selectedFilters.getCategories()) {
                this.selectedCategories.put(selectedFilterCategory.getKey(), selectedFilterCategory);
            }
        }
    }

    private Filters buildFilters() {
        List<FilterCategory> categories = buildCategories(getCategoryNames());
        // Returns null, not an empty Filters, when no category was built.
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        Filters filters = new Filters();
        filters.setCategories((List) categories);
        filters.setClearAllText(ResourceUtils.getString(this.context, (int) R.string.filter_container_clear_all));
        filters.setSubtitle("");
        filters.setShowSearch(false);
        filters.setQuickFilters((List) null);
        filters.setScreen(FilterScreen.TASK_GRID_LIST);
        filters.setWorkAreaKey("task_grid_filter_work_area");
        filters.setPersistSelection(true);
        return filters;
    }

    private List<FilterCategory> buildCategories(List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // Output order follows getCategoryNames: Sort, Task Type, Status. Each hash check is
        // confirmed by an exact, case-sensitive equals on the name. Any other name keeps index -1,
        // maps to null and is skipped.
        for (String next : list) {
            int index = -1;
            int hashCode = next.hashCode();
            if (hashCode != -1808614382) {
                if (hashCode != 2582974) {
                    if (hashCode == 2125760757 && next.equals("Task Type")) {
                        index = 2;
                    }
                } else if (next.equals("Sort")) {
                    index = 1;
                }
            } else if (next.equals("Status")) {
                index = 0;
            }
            // Index 0 builds Status, 1 builds Sort, 2 builds Task Type, and anything else gives
            // null.
            FilterCategory category = index != 0 ? index != 1 ? index != 2 ? null : createTaskTypeCategory(next) : createSortCategory() : createStatusCategory(next);
            if (category != null) {
                arrayList.add(category);
            }
        }
        return arrayList;
    }

    private FilterCategory createStatusCategory(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(AppUtils.generateId());
        filterCategory.setKey(str);
        filterCategory.setDisplayName(str);
        filterCategory.setDescription("");
        filterCategory.setCustomData(new CustomData(FilterEntity.Task));
        filterCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setSingleSelect(false);
        filterCategory.setSearchEnabled(false);
        addStatusOptions(filterCategory);
        // With no stored selection, or an empty one, the category starts with nothing selected.
        // Any preselection is carried only by the default options set in addStatusOptions.
        applySelectedOptions(filterCategory, this.selectedCategories.get(filterCategory.getKey()), (List<OptionSet>) new ArrayList());
        return filterCategory;
    }

    private void addStatusOptions(FilterCategory filterCategory) {
        ArrayList arrayList = new ArrayList();
        for (String next : getStatusNames()) {
            OptionSet option = createOption(next, next, next, false);
            // Without an earlier selection, "Pending and Overdue" is preselected
            if (next.equalsIgnoreCase("Pending and Overdue") && this.selectedCategories.isEmpty()) {
                List defaultOptions = new ArrayList();
                defaultOptions.add(option);
                filterCategory.setDefaultOptions(defaultOptions);
            }
            arrayList.add(option);
        }
        filterCategory.setOptions(arrayList);
    }

    private FilterCategory createTaskTypeCategory(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(AppUtils.generateId());
        filterCategory.setKey(str);
        filterCategory.setDisplayName(str);
        filterCategory.setDescription("");
        filterCategory.setCustomData(new CustomData(FilterEntity.Task));
        filterCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setSingleSelect(false);
        filterCategory.setSearchEnabled(false);
        addTaskTypeOptions(filterCategory);
        applySelectedOptions(filterCategory, this.selectedCategories.get(filterCategory.getKey()), (List<OptionSet>) new ArrayList());
        return filterCategory;
    }

    private void addTaskTypeOptions(FilterCategory filterCategory) {
        ArrayList arrayList = new ArrayList();
        ArrayList<KeyValue> taskTypes = getTaskTypes();
        // Without a cached user, getTaskTypes returns null and the Task Type category gets an
        // empty option list.
        if (taskTypes != null) {
            Iterator it = taskTypes.iterator();
            while (it.hasNext()) {
                KeyValue keyValue = (KeyValue) it.next();
                // The key serves as both id and value, and the name becomes the display name.
                arrayList.add(createOption(keyValue.getKey(), keyValue.getValue(), keyValue.getKey(), false));
            }
        }
        filterCategory.setOptions(arrayList);
    }

    private OptionSet createOption(String id, String displayName, String value, boolean selected) {
        OptionSet optionSet = new OptionSet();
        optionSet.setId(id);
        optionSet.setValue(value);
        optionSet.setDisplayName(displayName);
        optionSet.setSelected(selected);
        return optionSet;
    }

    private List<String> getCategoryNames() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("Sort");
        arrayList.add("Task Type");
        arrayList.add("Status");
        return arrayList;
    }

    private ArrayList<String> getStatusNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("All statuses");
        arrayList.add("Pending");
        arrayList.add("Overdue");
        arrayList.add("Pending and Overdue");
        arrayList.add("Completed");
        arrayList.add("Cancelled");
        return arrayList;
    }

    ArrayList<KeyValue> getTaskTypes() {
        CachedUser cachedUser = ProspectServiceResultReceiver.getCachedUser(this.context);
        if (cachedUser == null) {
            return null;
        }
        // Task types whose code is in the excluded list for viewing tasks are dropped. For
        // example, codes 1, 2 and 3 with 2 excluded give options keyed 1 and 3.
        List<String> excludedCodes = new OpportunityTabCustomizedCardViewHolder().getAccess(this.context, PermissionEntity.Task, PermissionAction.View).getExcludedCodes();
        List<UrlUtil> taskTypes = cachedUser.getTaskTypes();
        ArrayList<KeyValue> arrayList = new ArrayList<>();
        for (UrlUtil next : taskTypes) {
            if (!excludedCodes.contains(next.getCode())) {
                arrayList.add(new KeyValue(next.getCode(), next.getName()));
            }
        }
        return arrayList;
    }

    private FilterCategory createSortCategory() {
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(Integer.toString(7));
        filterCategory.setKey("Sort");
        filterCategory.setDisplayName("Sort By");
        filterCategory.setDescription("");
        filterCategory.setSingleSelect(true);
        filterCategory.setCustomData(new CustomData(FilterEntity.LEAD));
        filterCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeSort);
        filterCategory.setSearchEnabled(false);
        filterCategory.setDateRangeOption((DateRangeOption) null);
        filterCategory.setOptions(getSortOptions());
        filterCategory.setMaxSelections(1);
        // The default selection is the Due Date option followed by the saved sort option. Fixed
        // and reset options hold only Due Date. The offline default pairs Due Date with the
        // fallback form of the saved sort.
        filterCategory.setDefaultOptions(ListUtils.merge(getDueDateOptions(), getSelectedSortOptions()));
        filterCategory.setFixedOptions(getDueDateOptions());
        filterCategory.setShowSortOrder(true);
        filterCategory.setFixedOptionLabels(getLocalizedDueDateOptions());
        filterCategory.setAscending(true);
        filterCategory.setResetOptions(getDueDateOptions());
        filterCategory.setOfflineDefaultOptions(ListUtils.merge(getDueDateOptions(), getFallbackSortOptions()));
        filterCategory.setShowSortOrder(true);
        // Runs after setAscending(true), so the saved sort direction replaces that value. A stored
        // selection further below replaces it again.
        applySavedSortOrder(filterCategory);
        SelectedFilterCategory selectedFilterCategory = this.selectedCategories.get(filterCategory.getKey());
        // Unlike applySelectedOptions, a stored Sort selection is used even when its list is
        // empty; only a missing list falls back.
        if (selectedFilterCategory == null || selectedFilterCategory.getSelectedOptions() == null) {
            // Without a stored selection, the selected options are the ListUtils intersection of
            // the Due Date option list with the current sort option list.
            filterCategory.setSelectedOptions(new ArrayList(ListUtils.intersect(getDueDateOptions(), getCurrentSortOptions())));
        } else {
            filterCategory.setSelectedOptions(selectedFilterCategory.getSelectedOptions());
            filterCategory.setAscending(selectedFilterCategory.isAscending());
        }
        return filterCategory;
    }

    private List<OptionSet> getSortOptions() {
        List<RFC3339DateToString> sortFields = new SortPreferences().getSortFields(this.context);
        ArrayList arrayList = new ArrayList();
        for (RFC3339DateToString next : sortFields) {
            arrayList.add(createSortOption(next.getFieldName(), next.getDisplayName(), next.getFieldName()));
        }
        return arrayList;
    }

    private OptionSet createSortOption(String id, String displayName, String value) {
        OptionSet optionSet = new OptionSet();
        optionSet.setId(id);
        optionSet.setValue(value);
        optionSet.setDisplayName(displayName);
        optionSet.setSelected(false);
        // An entry without a value is shown as a sub-category heading
        if (TextUtils.isEmpty(value)) {
            optionSet.setOptionType(OptionType.SUB_CATEGORY);
            optionSet.setValue(displayName);
            // Each heading gets a fresh random id, so several headings never share one id.
            optionSet.setId(UUID.randomUUID().toString());
        }
        return optionSet;
    }

    /**
     * Builds the saved sort as a plain option whose id and value are the sort field. It is not
     * routed through createSortOption, so an empty field is not turned into a heading here.
     */
    private List<OptionSet> getSelectedSortOptions() {
        SelectedSort selectedSort = new SortPreferences().getSelectedSort(this.context, "key_task_grid_sort_type");
        ArrayList arrayList = new ArrayList();
        OptionSet optionSet = new OptionSet();
        optionSet.setId(selectedSort.getField());
        optionSet.setDisplayName(selectedSort.getDisplayName());
        optionSet.setValue(selectedSort.getField());
        arrayList.add(optionSet);
        return arrayList;
    }

    private void applySavedSortOrder(FilterCategory filterCategory) {
        filterCategory.setAscending(new SortPreferences().getSelectedSort(this.context, "key_task_grid_sort_type").isAscending());
        filterCategory.setSelectionMode(1);
    }

    /**
     * Reads the same saved sort as getSelectedSortOptions but goes through createSortOption, so it
     * is marked unselected and becomes a heading when its field is empty.
     */
    private List<OptionSet> getFallbackSortOptions() {
        SortPreferences sortPreferences = new SortPreferences();
        ArrayList arrayList = new ArrayList();
        SelectedSort selectedSort = sortPreferences.getSelectedSort(this.context, "key_task_grid_sort_type");
        arrayList.add(createSortOption(selectedSort.getField(), selectedSort.getDisplayName(), selectedSort.getField()));
        return arrayList;
    }

    private List<OptionSet> getLocalizedDueDateOptions() {
        ArrayList arrayList = new ArrayList();
        OptionSet optionSet = new OptionSet();
        optionSet.setId("DueDate");
        optionSet.setDisplayName(ResourceUtils.getString(this.context, (int) R.string.filter_module_option_date_range_due));
        // The id matches getDueDateOptions, but the label is localized and the value comes from
        // TaskSortField.DUE_DATE. This list supplies the display labels for the fixed Due Date
        // option.
        optionSet.setValue(TaskSortField.DUE_DATE.getSortType());
        arrayList.add(optionSet);
        return arrayList;
    }

    private List<OptionSet> getDueDateOptions() {
        ArrayList arrayList = new ArrayList();
        OptionSet optionSet = new OptionSet();
        optionSet.setValue("DueDate");
        optionSet.setDisplayName("Due Date");
        optionSet.setId("DueDate");
        arrayList.add(optionSet);
        return arrayList;
    }

    private List<OptionSet> getCurrentSortOptions() {
        // When the feature check fails, the fallback form of the saved sort is used instead of the
        // plain one.
        if (!AppUtils.isFeatureEnabled(this.context)) {
            return getFallbackSortOptions();
        }
        return getSelectedSortOptions();
    }

    private void applySelectedOptions(FilterCategory filterCategory, SelectedFilterCategory selectedFilterCategory, List<OptionSet> list) {
        // A stored selection counts only when it has at least one option; a null or empty stored
        // list falls back to the given list.
        if (selectedFilterCategory == null || selectedFilterCategory.getSelectedOptions() == null || selectedFilterCategory.getSelectedOptions().isEmpty()) {
            filterCategory.setSelectedOptions(list);
        } else {
            filterCategory.setSelectedOptions(selectedFilterCategory.getSelectedOptions());
        }
    }
}
