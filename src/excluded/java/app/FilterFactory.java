package app;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.List;

public class FilterFactory
{
    private Context context;
    
    public FilterFactory(final Context context) {
        this.context = context;
    }
    
    /**
     * The Filters starts with nothing applied, and its screen and key tie it to the day-plan
     * work-area filter; null comes back only if no category was built.
     */
    public Filters buildFilters() {
        final List<FilterCategory> categories = this.toCategories(this.defaultTypes());
        if (categories != null && !categories.isEmpty()) {
            final Filters filters = new Filters();
            filters.setCategories(categories);
            // The title comes from a string resource, looked up through ResourceHelper with the
            // context given at construction.
            filters.setTitle(ResourceHelper.getString(this.context, 2131887028));
            filters.setSubtitle("");
            filters.setApplied(false);
            filters.setAppliedFilters((List)null);
            filters.setScreen(FilterScreen.DAY_PLAN);
            filters.setFilterKey("day_plan_work_area_id");
            return filters;
        }
        return null;
    }
    
    private List<String> defaultTypes() {
        final ArrayList list = new ArrayList();
        list.add("Appointment");
        list.add("ToDo");
        return (List<String>)list;
    }
    
    /**
     * Maps each type name to its category by exact, case-sensitive match and skips unknown names;
     * a null or empty input gives null rather than an empty list.
     */
    private List<FilterCategory> toCategories(final List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        final ArrayList list2 = new ArrayList();
        for (final String s : list) {
            FilterCategory filterCategory;
            switch (s) {
                case "ToDo":
                    filterCategory = this.createToDoCategory(s);
                    break;
                case "Appointment":
                    filterCategory = this.createAppointmentCategory(s);
                    break;
                default:
                    filterCategory = null;
                    break;
            }
            if (filterCategory != null) {
                list2.add(filterCategory);
            }
        }
        return (List<FilterCategory>)list2;
    }
    
    /**
     * Returns null for a null or empty name; otherwise returns a visible, multi-select regular
     * category with no selections, whose options are filled by addToDoOptions.
     */
    private FilterCategory createToDoCategory(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return null;
        }
        final FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(IdGenerator.nextId());
        filterCategory.setName(s);
        filterCategory.setDisplayName(s);
        filterCategory.setDescription("");
        filterCategory.setCustomData(new CustomData(EntityType.Task));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setVisible(true);
        filterCategory.setMultiSelect(true);
        filterCategory.setSelectedOptions((List)new ArrayList());
        this.addToDoOptions(filterCategory);
        return filterCategory;
    }
    
    private FilterCategory createAppointmentCategory(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return null;
        }
        final FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(IdGenerator.nextId());
        filterCategory.setName(s);
        filterCategory.setDisplayName(s);
        filterCategory.setDescription("");
        filterCategory.setCustomData(new CustomData(EntityType.Task));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setVisible(true);
        filterCategory.setMultiSelect(true);
        filterCategory.setSelectedOptions((List)new ArrayList());
        this.addAppointmentOptions(filterCategory);
        return filterCategory;
    }
    
    // Appointment task types are those whose category is "0".
    private void addAppointmentOptions(final FilterCategory filterCategory) {
        final List<OptionSet> list = new ArrayList<OptionSet>();
        final TaskTypeData taskTypeData = TaskTypeRepository.load(this.context);
        // With no stored task-type data this returns before setOptions, so the category is left
        // without options, not even the All entry.
        if (taskTypeData == null) {
            return;
        }
        final List<TaskType> taskTypes = taskTypeData.getTaskTypes();
        // The All entry always comes first, ahead of the matching types in repository order.
        list.add(this.allAppointmentOption());
        for (final TaskType taskType : taskTypes) {
            if (this.isActive(taskType)) {
                if (!taskType.getCategory().equals("0")) {
                    continue;
                }
                final OptionSet optionSet = new OptionSet();
                // The type id serves as both value and key of the option.
                optionSet.setValue(taskType.getId());
                optionSet.setLabel(taskType.getName());
                optionSet.setKey(taskType.getId());
                list.add(optionSet);
            }
        }
        filterCategory.setOptions((List)list);
    }
    
    // ToDo task types are those whose category is "1".
    private void addToDoOptions(final FilterCategory filterCategory) {
        final List<OptionSet> list = new ArrayList<OptionSet>();
        final TaskTypeData taskTypeData = TaskTypeRepository.load(this.context);
        if (taskTypeData == null) {
            return;
        }
        final List<TaskType> taskTypes = taskTypeData.getTaskTypes();
        list.add(this.allToDoOption());
        // Example: types A (status 1, category "1"), B (status 0, category "1") and C (status 1,
        // category "0") give the options AllToDo, then A.
        for (final TaskType taskType : taskTypes) {
            if (this.isActive(taskType)) {
                if (!taskType.getCategory().equals("1")) {
                    continue;
                }
                final OptionSet optionSet = new OptionSet();
                optionSet.setValue(taskType.getId());
                optionSet.setLabel(taskType.getName());
                optionSet.setKey(taskType.getId());
                list.add(optionSet);
            }
        }
        filterCategory.setOptions((List)list);
    }
    
    /**
     * Value and key are the same fixed string, matching how type options reuse the id for both.
     */
    private OptionSet allToDoOption() {
        final OptionSet optionSet = new OptionSet();
        optionSet.setValue("AllToDo");
        optionSet.setLabel("All ToDo");
        optionSet.setKey("AllToDo");
        return optionSet;
    }
    
    private OptionSet allAppointmentOption() {
        final OptionSet optionSet = new OptionSet();
        optionSet.setValue("AllAppointment");
        optionSet.setLabel("All Appointment");
        optionSet.setKey("AllAppointment");
        return optionSet;
    }
    
    /**
     * Only status 1 counts as active; any other status, including 0, hides the type from both
     * categories.
     */
    private boolean isActive(final TaskType taskType) {
        return taskType.getStatus() == 1;
    }
}
