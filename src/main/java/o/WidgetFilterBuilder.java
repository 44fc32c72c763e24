package o;

import android.content.Context;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.homepages.DateRange;
import com.brilerel.app.models.homepages.OpportunityWidgetField;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters an opportunity list opened from the home page widget starts with: the type's
 * filters with the widget's date range and the tapped figure's values picked. Without a widget
 * (no range and no fields) there are none yet, and the list loads them when they are asked for.
 */
public class WidgetFilterBuilder {
    private final Context context;
    private final String eventCode;
    private final DateRange dateRange;
    private final List<OpportunityWidgetField> fields;

    public WidgetFilterBuilder(Context context, String eventCode, DateRange dateRange, List<OpportunityWidgetField> fields) {
        this.context = context;
        this.eventCode = eventCode;
        this.dateRange = dateRange;
        this.fields = fields;
    }

    public Filters build() {
        if (dateRange == null && (fields == null || fields.isEmpty())) {
            return null;
        }
        Filters filters = new OpportunityFilterLoader(context, eventCode).load(null);
        for (FilterCategory category : filters.getFilterCategoryList()) {
            DateRangeOption range = category.getDateRangeOption();
            if (dateRange != null && range != null && range.getDateRangeList() != null
                    && range.getDateRangeList().contains(dateRange.getLabel()) && !category.getOptionSetList().isEmpty()) {
                range.setSelectedRange(range.getDateRangeList().indexOf(dateRange.getLabel()));
                pick(category, category.getOptionSetList().get(0));
            }
            if (fields != null) {
                for (OpportunityWidgetField field : fields) {
                    if (field.getKey() == null || !category.getId().equals(field.getKey().getCategoryId())) {
                        continue;
                    }
                    for (OptionSet option : category.getOptionSetList()) {
                        if (option.getId().equals(field.getValueId())) {
                            pick(category, option);
                        }
                    }
                }
            }
        }
        filters.setApplied(!filters.getAppliedFilters().isEmpty());
        return filters;
    }

    private static void pick(FilterCategory category, OptionSet option) {
        List<OptionSet> picked = new ArrayList<>(category.getSelectedOptionSetList());
        picked.add(option);
        category.setSelectedOptionSetList(picked);
    }
}
