/*
 * Builds the filter definition for the lead activity history screen. getCategoryNames supplies the
 * single name "Activities", buildCategories turns each known name into a FilterCategory, and build
 * wraps the result in an enabled, unpinned Filters object with a fixed storage key. The Activities
 * category is a date-type category whose options are an "Any Activity" entry followed by one entry
 * per activity type read through CustomTabListFragment, and whose date range carries localized
 * preset labels.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneTextOTPViewHolder_ViewBinding
{
    private final Context context;

    public PhoneTextOTPViewHolder_ViewBinding(@NonNull Context context)
    {
        this.context = context;
    }

    public Filters build()
    {
        // build returns null instead of an empty Filters when no category could be built.
        List<FilterCategory> categories = buildCategories(getCategoryNames());

        if (categories == null || categories.isEmpty())
        {
            return null;
        }

        Filters filters = new Filters();

        filters.setCategories(categories);
        filters.setTitle(StringResources.getString(context, R.string.lead_activity_history_filters));
        filters.setDescription("");
        filters.setEnabled(true);
        filters.setPinned(false);
        filters.setSavedFilters(null);
        filters.setSource(FilterSource.LEAD_ACTIVITY_HISTORY);
        filters.setStorageKey("lead_activity_history_filter_work_area_id");

        return filters;
    }

    @Nullable
    private List<FilterCategory> buildCategories(List<String> categoryNames)
    {
        if (categoryNames == null || categoryNames.size() == 0)
        {
            return null;
        }

        List<FilterCategory> categories = new ArrayList<>();

        for (String categoryName : categoryNames)
        {
            FilterCategory category = null;
            // Only "Activities" produces a category; any other name leaves category null and is
            // skipped.
            switch (categoryName)
            {
                case "Activities":
                    category = buildActivityCategory(categoryName);
                    break;
            }

            if (category != null)
            {
                categories.add(category);
            }
        }

        return categories;
    }

    @Nullable
    private FilterCategory buildActivityCategory(String categoryName)
    {
        if (TextUtils.isEmpty(categoryName))
        {
            return null;
        }

        FilterCategory category = new FilterCategory();

        category.setId(DateUtils.generateId());
        // The name is fixed to "Activities", the name the JSON builder switches on, while the
        // title keeps the name that was passed in.
        category.setName("Activities");
        category.setTitle(categoryName);
        category.setSearchText("");
        category.setCustomData(new CustomData(ActivityConstants.ACTIVITY));
        category.setType(FilterCategoryType.FilterCategoryTypeDate);
        category.setMultiSelect(true);
        category.setHidden(false);
        category.setDateRange(buildDateRange());
        // Selection starts empty, so a new filter has nothing chosen.
        category.setSelectedOptions(new ArrayList<>());

        addDefaultOptions(category);

        return category;
    }

    private void addDefaultOptions(FilterCategory category)
    {
        category.setAllowMultiple(false);

        ArrayList<OptionSet> optionSets = new ArrayList<>();

        // The order of these calls puts "Any Activity" at index 0, ahead of every activity type.
        addAnyActivityOption(optionSets);
        addActivityTypeOptions(optionSets);

        category.setOptionSets(optionSets);
    }

    private void addAnyActivityOption(ArrayList<OptionSet> optionSets)
    {
        OptionSet optionSet = new OptionSet();

        // "-1" is a numeric string like the type ids, so code that parses option values as int
        // accepts it.
        optionSet.setValue("-1");
        optionSet.setLabel("Any Activity");
        optionSet.setKey("AnyActivity");

        optionSets.add(optionSet);
    }

    private void addActivityTypeOptions(ArrayList<OptionSet> optionSets)
    {
        CustomTabListFragment customTabListFragment = new CustomTabListFragment(context);
        // Activity types are loaded each time build runs; one option is added per type in the
        // order returned.
        List<ActivityProvider> activityTypes = customTabListFragment.getActivityTypes(ActivityTypeScope.View);

        for (int i = 0; i < activityTypes.size(); i++)
        {
            ActivityProvider type = activityTypes.get(i);

            OptionSet optionSet = new OptionSet();

            // The value holds the type's id and the key holds its key, both converted to strings
            // by concatenation.
            optionSet.setValue(type.getId() + "");
            optionSet.setLabel(type.getName());
            optionSet.setKey(type.getKey() + "");

            optionSets.add(optionSet);
        }
    }

    private List<String> getCategoryNames()
    {
        List<String> categories = new ArrayList<>();

        categories.add("Activities");

        return categories;
    }

    private DateRangeOption buildDateRange()
    {
        DateRangeOption dateRange = new DateRangeOption();

        // The first ten labels follow the order of the preset names the other builders use for
        // types 1 to 10, followed by custom and unlimited.
        final String[] datePeriods = new String[]{
              StringResources.getString(context, R.string.today),
              StringResources.getString(context, R.string.yesterday),
              StringResources.getString(context, R.string.this_week),
              StringResources.getString(context, R.string.this_month),
              StringResources.getString(context, R.string.this_year),
              StringResources.getString(context, R.string.last_7_days),
              StringResources.getString(context, R.string.last_week),
              StringResources.getString(context, R.string.last_30_days),
              StringResources.getString(context, R.string.last_month),
              StringResources.getString(context, R.string.last_year),
              StringResources.getString(context, R.string.custom_date),
              StringResources.getString(context, R.string.unlimited_date)
        };
        dateRange.setLabels(new ArrayList<>(Arrays.asList(datePeriods)));

        return dateRange;
    }
}
