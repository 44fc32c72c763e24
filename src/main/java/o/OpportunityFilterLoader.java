package o;

import android.content.Context;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.FilterCategoryType;
import common.FilterWorkArea;

/**
 * The filters of one opportunity type's list: a "Date Range" category over the type's date
 * fields (each option's id is the field's schema name, which the filter request sends), with
 * what was picked before picked again.
 */
public class OpportunityFilterLoader {
    private final Context context;
    private final String eventCode;

    public OpportunityFilterLoader(Context context, String eventCode) {
        this.context = context;
        this.eventCode = eventCode;
    }

    public Filters load(SelectedFilters saved) {
        List<OptionSet> dateFields = new ArrayList<>();
        OpportunityType type = OpportunityTypeRepository.getInstance().getType(context, parseCode());
        if (type != null && type.getFields() != null) {
            for (FieldMetadata field : type.getFields()) {
                if (field.getDataType() != null && field.getDataType().toLowerCase().startsWith("date")) {
                    OptionSet option = new OptionSet();
                    option.setId(field.getSchemaName());
                    option.setSchemaName(field.getSchemaName());
                    option.setDisplayValue(field.getDisplayName());
                    dateFields.add(option);
                }
            }
        }
        List<FilterCategory> categories = new ArrayList<>();
        if (!dateFields.isEmpty()) {
            FilterCategory date = new FilterCategory();
            date.setId("Date Range");
            date.setSchemaValue("Date Range");
            date.setDisplayValue("Date Range");
            date.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeDate);
            date.setOptionSetList(dateFields);
            date.setSelectedOptionSetList(new ArrayList<>());
            DateRangeOption range = new DateRangeOption();
            range.setDateRangeList(Arrays.asList(context.getResources().getStringArray(R.array.account_filter_date_ranges)));
            date.setDateRangeOption(range);
            categories.add(date);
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
        filters.setFilterWorkArea(FilterWorkArea.OPPORTUNITY_LIST);
        filters.setFilterWorkAreaId(eventCode);
        filters.setFilterCategoryList(categories);
        return filters;
    }

    private int parseCode() {
        try {
            return Integer.parseInt(eventCode);
        } catch (NumberFormatException notACode) {
            return -1;
        }
    }
}
