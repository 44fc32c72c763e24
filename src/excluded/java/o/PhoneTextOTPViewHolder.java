/*
 * Builds a two-key JSON object, "timeRange" and "activityType", from the selected filters. Both
 * the preset type and the custom range come from the first category that is not a saved-filters
 * category and has a date range, so case 11 in getDateRange always reads the same category that
 * supplied the preset. The activity type comes from the first non-saved-filters category's first
 * option value. getDateRange maps preset 0 to the full long range, 1 to 10 to DateUtils presets
 * and 11 to a custom day range.
 */
package o;

import android.content.Context;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PhoneTextOTPViewHolder implements FilterJsonSource
{
    private Context context;
    private SelectedFilters selectedFilters;

    public PhoneTextOTPViewHolder(Context context, SelectedFilters selectedFilters)
    {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public String toJsonString()
    {
        JsonObjectBuilder jsonBuilder = new JsonObjectBuilder();
        JsonValueMapper valueMapper = new JsonValueMapper();

        // getDateRange returns a fresh FromToDate with nothing set when the preset type is outside
        // 0 to 11.
        jsonBuilder.put("timeRange", valueMapper.toJsonValue(getDateRange()));
        jsonBuilder.put("activityType", valueMapper.toJsonValue(getActivityTypeId()));

        return jsonBuilder.toString();
    }

    private FromToDate getCustomRange()
    {
        for (SelectedFilterCategory category : selectedFilters.getCategories())
        {
            // Saved-filter categories are skipped and the first remaining category with a date
            // range wins; later ones are ignored.
            if (category.getType() != FilterCategoryType.FilterCategoryTypeSavedFilters)
            {
                if (category.getDateRange() != null)
                {
                    return toFromToDate(category.getDateRange());
                }
            }
        }

        return null;
    }

    private FromToDate toFromToDate(DateRangeOption range)
    {
        FromToDate fromToDate = new FromToDate();
        // From is midnight at the start of the chosen first day and to is 23:59:59 on the chosen
        // last day, both in the default time zone; the same Calendar is reused because setTime
        // overwrites its date before the fields are changed.
        Date date = DateUtils.parseDate(range.getFromDate(), "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        fromToDate.setFrom(cal.getTime().getTime());

        date = DateUtils.parseDate(range.getToDate(), "yyyy-MM-dd");
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        fromToDate.setTo(cal.getTime().getTime());
        return fromToDate;
    }

    private int getPresetType()
    {
        List<SelectedFilterCategory> categories = selectedFilters.getCategories();

        for (SelectedFilterCategory category : categories)
        {
            if (category.getType() != FilterCategoryType.FilterCategoryTypeSavedFilters)
            {
                if (category.getDateRange() != null)
                {
                    return category.getDateRange().getPresetType();
                }
            }
        }

        // When no category qualifies, 0 is returned, which getDateRange treats as having no date
        // limit.
        return 0;
    }
    private int getActivityTypeId()
    {
        for (SelectedFilterCategory category : selectedFilters.getCategories())
        {
            if (category.getType() != FilterCategoryType.FilterCategoryTypeSavedFilters)
            {
                // The first non-saved-filters category is used even when it has no date range; an
                // empty option list throws IndexOutOfBoundsException and a non-numeric value
                // throws NumberFormatException, while the builder's "Any Activity" option stores
                // "-1", which parses.
                return Integer.parseInt(category.getOptionSets().get(0).getValue());
            }
        }
        // -2 is returned when every category is a saved-filters category or there are none.
        return -2;
    }

    FromToDate getDateRange()
    {
        int presetType = getPresetType();
        FromToDate fromToDate = new FromToDate();

        switch (presetType)
        {
            // no date limit
            case 0:
                // The extreme long values stand for an open start and end.
                fromToDate.setFrom(Long.MIN_VALUE);
                fromToDate.setTo(Long.MAX_VALUE);
                break;

            case 1:
                fromToDate = DateUtils.getPresetRange("Today");
                break;

            case 2:
                fromToDate = DateUtils.getPresetRange("Yesterday");
                break;

            case 3:
                fromToDate = DateUtils.getPresetRange("This Week");
                break;

            case 4:
                fromToDate = DateUtils.getPresetRange("This Month");
                break;

            case 5:
                fromToDate = DateUtils.getPresetRange("This Year");
                break;

            case 6:
                fromToDate = DateUtils.getPresetRange("Last 7 Days");
                break;

            case 7:
                fromToDate = DateUtils.getPresetRange("Last Week");
                break;

            case 8:
                fromToDate = DateUtils.getPresetRange("Last 30 Days");
                break;

            case 9:
                fromToDate = DateUtils.getPresetRange("Last Month");
                break;

            case 10:
                fromToDate = DateUtils.getPresetRange("Last Year");
                break;

            // custom range
            case 11:
                fromToDate = getCustomRange();
                break;
        }

        return fromToDate;
    }
}
