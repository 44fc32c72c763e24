/*
 * Builds the task-list filter model for a filter screen from three categories in fixed order:
 * sort, task type and status. build() passes the fixed names from getCategoryNames() to
 * buildCategories(), which sends each name to its builder. Task types are read through a DAO got
 * from the Context, and sort options and the current selection come from SortHelper. Each call
 * builds new objects, so the random option IDs differ from one call to the next.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FilterBuilder {

    private Context context;

    public FilterBuilder(Context context) {
        this.context = context;
    }

    @Nullable
    public Filters build() {
        List<FilterCategory> categoryList = buildCategories(getCategoryNames());
        // With the three fixed names this list is never empty, because the sort builder has no
        // null path; the check covers buildCategories() returning null for an empty name list.
        if (categoryList != null && !categoryList.isEmpty()) {
            Filters filters = new Filters();
            filters.setCategories(categoryList);
            filters.setApplyText(ResourceUtils.getString(this.context, R.string.ApplyLabel));
            filters.setSubtitle("");
            filters.setPersistent(false);
            filters.setSelectedFilters((List) null);
            filters.setScreen(FilterScreen.TASK_LIST);
            filters.setWorkAreaKey("task_filter_work_area_id");
            return filters;
        }
        return null;
    }

    /**
     * The order of these names sets the order of categories in the result, and each must match a
     * case label in buildCategories() exactly or it is dropped.
     */
    private List<String> getCategoryNames() {
        List<String> categoryList = new ArrayList<>();
        categoryList.add("Sort");
        categoryList.add("Task Type");
        categoryList.add("Status");
        return categoryList;
    }


    /**
     * Returns null for a null or empty name list; otherwise returns a list, possibly empty, with
     * one category per recognised name in input order.
     */
    @Nullable
    private List<FilterCategory> buildCategories(@Nullable List<String> categoriesIds) {
        if (categoriesIds == null || categoriesIds.size() == 0) return null;
        List<FilterCategory> categories = new ArrayList<>();

        for (String val : categoriesIds) {
            FilterCategory category = null;
            switch (val) {
                case "Task Type":
                    category = buildTaskTypeCategory(val);
                    break;
                case "Sort":
                    category = buildSortCategory();
                    break;
                case "Status":
                    category = buildStatusCategory(val);
                    break;
            }
            // Unknown names leave category null, as do builders that reject an empty display text,
            // so both are skipped.
            if (category != null) {
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Returns null when the display text is null or empty; the text serves as both internal and
     * display name, and the category starts with no selected options.
     */
    private FilterCategory buildStatusCategory(String displayText) {
        if (TextUtils.isEmpty(displayText)) return null;
        FilterCategory category = new FilterCategory();
        category.setId(IdGenerator.newId());
        category.setName(displayText);
        category.setDisplayName(displayText);
        category.setHint("");
        category.setCustomData(new CustomData(EntityType.Task));
        category.setType(FilterCategoryType.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMandatory(false);
        category.setSelectedOptions(new ArrayList<OptionSet>());
        addStatusOptions(category);
        return category;
    }


    /**
     * Each status string becomes both the option's display text and its value, with a fresh random
     * UUID as its ID, and none start selected.
     */
    private void addStatusOptions(FilterCategory category) {
        List<String> list = getStatusNames();
        ArrayList<OptionSet> optionSets = new ArrayList<>();
        for (String val : list) {
            OptionSet optionSet = createOption(UUID.randomUUID().toString(), val, val, false);
            optionSets.add(optionSet);
        }
        category.setOptions(optionSets);
    }

    private FilterCategory buildTaskTypeCategory(String displayText) {
        if (TextUtils.isEmpty(displayText)) return null;
        FilterCategory category = new FilterCategory();
        category.setId(IdGenerator.newId());
        category.setName(displayText);
        category.setDisplayName(displayText);
        category.setHint("");
        category.setCustomData(new CustomData(EntityType.Task));
        category.setType(FilterCategoryType.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMandatory(false);
        category.setSelectedOptions(new ArrayList<OptionSet>());
        addTaskTypeOptions(category);
        return category;
    }

    /**
     * A null type list, as when no DAO is available, is replaced by an empty one, so the category
     * is still built but has no options.
     */
    private void addTaskTypeOptions(FilterCategory category) {
        ArrayList<KeyValue> taskTypeList = getTaskTypes();
        if (taskTypeList == null) taskTypeList = new ArrayList<>();
        ArrayList<OptionSet> optionSets = new ArrayList<>();

        for (KeyValue val : taskTypeList) {
            // createOption stores its second argument as display text and its third as value,
            // whatever their parameter names say, so the task type's key is shown and its value is
            // stored.
            OptionSet optionSet = createOption(UUID.randomUUID().toString(), val.getKey(), val.getValue(), false);
            optionSets.add(optionSet);
        }
        category.setOptions(optionSets);
    }


    private OptionSet createOption(String id, String value, String order, boolean defaultVal) {
        OptionSet optionSet = new OptionSet();
        optionSet.setId(id);
        optionSet.setValue(order);
        optionSet.setDisplayText(value);
        optionSet.setSelected(defaultVal);

        return optionSet;
    }

    private ArrayList<String> getStatusNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Pending");
        list.add("Overdue");
        list.add("Pending and Overdue");
        list.add("Completed");
        list.add("Cancelled");
        return list;
    }

    /**
     * Maps each stored task type to a KeyValue of its name and value, in the order the DAO returns
     * them; returns null when the DAO cannot be obtained.
     */
    @Nullable
    ArrayList<KeyValue> getTaskTypes() {
        TaskEntityDao taskEntityDao = DaoProvider.getTaskDao(context);
        if (taskEntityDao == null) return null;
        List<TaskTypeEntity> taskTypeList = taskEntityDao.getTaskTypes();
        ArrayList<KeyValue> keyValues = new ArrayList<>();
        for (TaskTypeEntity typeEntity : taskTypeList) {
            keyValues.add(new KeyValue(typeEntity.getName(), typeEntity.getValue()));
        }
        return keyValues;
    }


    /**
     * Unlike the other categories this one has the fixed ID "7", different internal and display
     * names, a limit of one selection, and no null return.
     */
    private FilterCategory buildSortCategory() {
        FilterCategory category = new FilterCategory();
        category.setId(Integer.toString(7));
        category.setName("Sort");
        category.setDisplayName("Sort By");
        category.setHint("");
        category.setEnabled(true);
        category.setCustomData(new CustomData(EntityType.LEAD));
        category.setType(FilterCategoryType.FilterCategoryTypeSort);
        category.setMandatory(false);
        category.setDateRangeOption((DateRangeOption) null);
        // The default and selected option lists are built again below, so selected, applied and
        // default options are separate list instances holding the same data.
        category.setSelectedOptions(ListUtils.merge(getDefaultSortOptions(), getSelectedSortOptions()));
        category.setOptions(getSortFieldOptions());
        category.setSelectionLimit(1);
        category.setAppliedOptions(getSelectedSortOptions());
        category.setDefaultOptions(getDefaultSortOptions());
        category.setSortEnabled(true);
        applySelectedSort(category);
        return category;
    }

    /**
     * Each sort field from SortHelper becomes an option whose ID and value are both the field key.
     */
    private List<OptionSet> getSortFieldOptions() {
        List<SortField> comparators = new SortHelper().getSortFields(context);
        List<OptionSet> optionSets = new ArrayList<>();
        for (SortField cmp : comparators) {
            OptionSet optionSet = createSortOption(cmp.getKey(), cmp.getLabel(), cmp.getKey());
            optionSets.add(optionSet);
        }
        return optionSets;
    }

    /**
     * A field with a null or empty key becomes a sub-category header: for label "Dates" and key
     * "", the option gets type SUB_CATEGORY, value "Dates" and a random UUID ID in place of the
     * empty key.
     */
    private OptionSet createSortOption(String id, String text, String order) {
        OptionSet optionSet = new OptionSet();
        optionSet.setId(id);
        optionSet.setValue(order);
        optionSet.setDisplayText(text);
        optionSet.setSelected(false);
        if (TextUtils.isEmpty(order)) {
            optionSet.setType(OptionType.SUB_CATEGORY);
            optionSet.setValue(text);
            optionSet.setId(UUID.randomUUID().toString());
        }
        return optionSet;
    }

    /**
     * Wraps the stored sort selection, read under the given preference key, as a one-item list
     * whose ID and value are the sort key and whose display text is its label.
     */
    private List<OptionSet> getSelectedSortOptions() {
        SelectedSort sort = new SortHelper().getSelectedSort(context, "key_opportunity_details_sort_type");
        List<OptionSet> optionSets = new ArrayList<>();
        OptionSet optionSet = new OptionSet();
        optionSet.setId(sort.getKey());
        optionSet.setDisplayText(sort.getLabel());
        optionSet.setValue(sort.getKey());
        optionSets.add(optionSet);
        return optionSets;
    }

    /**
     * Reads the same stored selection as getSelectedSortOptions() a second time to copy its sort
     * order.
     */
    private void applySelectedSort(FilterCategory category) {
        SelectedSort sort = new SortHelper().getSelectedSort(context, "key_opportunity_details_sort_type");
        category.setSortOrder(sort.getSortOrder());
        category.setSortType(1);
    }

    /**
     * The default sort is a single Due Date option whose ID and value are both "DueDate".
     */
    private List<OptionSet> getDefaultSortOptions() {
        List<OptionSet> optionSets = new ArrayList<>();
        OptionSet set1 = new OptionSet();
        set1.setValue("DueDate");
        set1.setDisplayText("Due Date");
        set1.setId("DueDate");
        optionSets.add(set1);
        return optionSets;
    }
}
