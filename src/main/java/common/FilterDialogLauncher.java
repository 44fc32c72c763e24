package common;

import android.content.Context;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the account list's filters, as o.CustomActivityModifiedViewHolder builds them for the
 * other version of the filter models: a "Date Range" category over the account date fields and,
 * where the filter source (the account type's stages as JSON, [{"Order", "Value"}]) gives options,
 * a "Stage" category; what was picked before under the filter key is picked again. It builds no
 * owner or sort category.
 */
public class FilterDialogLauncher {
    private final Context context;
    private final String filterSource;
    private final String filterKey;

    public FilterDialogLauncher(Context context, String filterSource, String moduleName, String filterKey) {
        this.context = context;
        this.filterSource = filterSource;
        this.filterKey = filterKey;
    }

    public void onFiltersSelected(FilterRepository.Callback<Filters> callback) {
        FilterRepository.INSTANCE.loadFilters(filterKey, saved -> callback.onResult(build(saved)));
    }

    private Filters build(SelectedFilters saved) {
        List<FilterCategory> categories = new ArrayList<>();
        categories.add(dateCategory());
        List<OptionSet> stages = stageOptions();
        if (!stages.isEmpty()) {
            categories.add(category("Stage", FilterCategoryType.FilterCategoryTypeRegular, stages));
        }
        if (saved != null && saved.getSelectedFilterCategoryList() != null) {
            for (SelectedFilterCategory picked : saved.getSelectedFilterCategoryList()) {
                for (FilterCategory category : categories) {
                    if (category.getSchemaValue().equals(picked.getSchemaValue())) {
                        category.setSelectedOptionSetList(picked.getSelectedOptionSetList());
                        if (picked.getDateRangeOption() != null) {
                            category.setDateRangeOption(picked.getDateRangeOption());
                        }
                    }
                }
            }
        }
        Filters filters = new Filters();
        filters.setTitle(context.getString(R.string.filter));
        filters.setFilterCategoryList(categories);
        return filters;
    }

    private FilterCategory dateCategory() {
        List<OptionSet> fields = Arrays.asList(option("1", "ModifiedOn", "Modified On"),
                option("2", "CreatedOn", "Created On"), option("3", "LastActivityOn", "Last Activity On"));
        FilterCategory category = category("Date Range", FilterCategoryType.FilterCategoryTypeDate, fields);
        DateRangeOption range = new DateRangeOption();
        range.setDateRangeList(Arrays.asList(context.getResources().getStringArray(R.array.account_filter_date_ranges)));
        category.setDateRangeOption(range);
        return category;
    }

    /** Unreadable JSON gives the options read before it. */
    private List<OptionSet> stageOptions() {
        List<OptionSet> options = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(filterSource);
            for (int i = 0; i < array.length(); i++) {
                JSONObject stage = array.getJSONObject(i);
                options.add(option(stage.optString("Order"), stage.optString("Value"), stage.optString("Value")));
            }
        } catch (Exception ignore) {
        }
        return options;
    }

    private static FilterCategory category(String name, FilterCategoryType type, List<OptionSet> options) {
        FilterCategory category = new FilterCategory();
        category.setId(name);
        category.setSchemaValue(name);
        category.setDisplayValue(name);
        category.setFilterCategoryType(type);
        category.setOptionSetList(new ArrayList<>(options));
        category.setSelectedOptionSetList(new ArrayList<>());
        return category;
    }

    private static OptionSet option(String id, String schemaName, String label) {
        OptionSet option = new OptionSet();
        option.setId(id);
        option.setSchemaName(schemaName);
        option.setDisplayValue(label);
        return option;
    }
}
