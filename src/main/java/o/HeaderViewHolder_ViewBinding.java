/*
 * Turns the chosen filter categories into a JSON string. toJson walks each selected category and,
 * depending on its schema value, writes comma-joined option ids under a fixed key through
 * JsonBuilder. For the "Date Range" category it also writes start and end bounds, which
 * getDateRangeStart and getDateRangeEnd derive from the selected range index. Index 0 gives fixed
 * far-past and far-future strings, 1 to 10 use AppUtils.getDateRange with a named range, and 11
 * parses the custom dates and pins them to the start or end of the day. Computed bounds are
 * formatted with the pattern yyyy-MM-dd HH:mm:ss a.
 */
package o;

import android.text.TextUtils;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import common.AppUtils;

public class HeaderViewHolder_ViewBinding implements CalenderInvite {

    /**
     * May be null; toJson then returns null instead of building anything.
     */
    private SelectedFilters selectedFilters;
    /**
     * Listed in the same order as the range indexes handled by getDateRangeStart and
     * getDateRangeEnd, so index 0 is "All Time", 6 is "Last 7 Days" and 11 is "Custom".
     */
    private List<String> dateRangeLabels = new ArrayList<String>(
            Arrays.asList("All Time","Today", "Yesterday", "This Week", "This Month","This Year",  "Last 7 Days", "Last Week", "Last 30 Days", "Last Month", "Last Year", "Custom"));

    public HeaderViewHolder_ViewBinding(SelectedFilters selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    // Builds the filter payload from the selected categories
    @Override
    public String toJson() {
        String value = null;
        // Both the filters object and its category list must be present; if either is null the
        // result is null, not a JSON string.
        if(selectedFilters == null || selectedFilters.getSelectedFilterCategoryList() == null){
            return null;
        }

        List<SelectedFilterCategory> categories = selectedFilters.getSelectedFilterCategoryList();
        JsonBuilder jsonBuilder = new JsonBuilder();
        for (SelectedFilterCategory category : categories) {
            // Schema values are matched exactly and case-sensitively, and categories with any
            // other value add nothing; a null schema value throws NullPointerException from the
            // String switch.
            switch (category.getSchemaValue()){
                case "Date Range":
                    // Both date helpers call getSelectedRange on the category's DateRangeOption
                    // without a null check, so a "Date Range" category needs one.
                    jsonBuilder.put("DatePickerField", joinOptionIds(category.getSelectedOptionSetList()));
                    jsonBuilder.put("DatePickerFrom", getDateRangeStart(category.getDateRangeOption()));
                    jsonBuilder.put("DatePickerTo", getDateRangeEnd(category.getDateRangeOption()));
                    break;
                case "Stage":
                    jsonBuilder.put("Stage", joinOptionIds(category.getSelectedOptionSetList()));
                    break;
                case "OwnerId":
                    jsonBuilder.put("OwnerUserId", joinOptionIds(category.getSelectedOptionSetList()));
                    break;
                case "Sort":
                    // Stage and OwnerId are written even when joinOptionIds returns "", but the
                    // sort key is left out when there is no id to send.
                    value = joinOptionIds(category.getSelectedOptionSetList());
                    if(!TextUtils.isEmpty(value)) {
                        jsonBuilder.put("Selected_Sort", value);
                    }
                    break;
            }
        }
        return  jsonBuilder.toString();
    }

    /**
     * Joins option ids with commas in list order, so ids 4 and 9 give "4,9"; a null or empty list
     * gives "".
     */
    private String joinOptionIds(List<OptionSet> options){
        if(options == null) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for(OptionSet optionSet : options){
            stringBuilder.append(optionSet.getId());
            stringBuilder.append(",");
        }
        // Strips the trailing comma; the length check keeps an empty list from calling
        // substring(0, -1).
        if(stringBuilder.length() > 0){
            return stringBuilder.substring(0,stringBuilder.length()-1);
        }
        return stringBuilder.toString();

    }

    /**
     * Returns the end bound for the chosen range index, using the same 0 to 11 numbering as
     * getDateRangeStart; any other index returns "".
     */
    private String getDateRangeEnd(DateRangeOption dateRangeOption) {
        int range = dateRangeOption.getSelectedRange();
        String from  = "";
        switch (range){
            case 0:
                // "All Time" has no upper bound
                from = "9999-12-31 23:59:59 PM";
                break;
            case 1:
                // Cases 1 to 10 differ only in the range name passed to AppUtils.getDateRange,
                // whose getTo value they format; each name is the label at the same index in
                // dateRangeLabels.
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Today").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 2:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Yesterday").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 3:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("This Week").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 4:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("This Month").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 5:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("This Year").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 6:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last 7 Days").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 7:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last Week").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 8:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last 30 Days").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 9:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last Month").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 10:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last Year").getTo()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 11:
                // The custom end date is read as yyyy-MM-dd and moved to 23:59:59 of that day in
                // the default time zone, so the whole last day is included and the result prints
                // as that day with 23:59:59 PM.
                Date date = AppUtils.parseDate(dateRangeOption.getCustomRangeTo(),"yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                from = AppUtils.formatDate(cal.getTime(),"yyyy-MM-dd HH:mm:ss a");
                break;

        }
        return from;
    }

    private String getDateRangeStart(DateRangeOption dateRangeOption) {
        // A value outside 0 to 11 returns "". Cases 1 to 10 take their bound from the named
        // range of common.AppUtils.getDateRange.
        int range = dateRangeOption.getSelectedRange();
        String from  = "";
        switch (range){
            case 0:
                // "All Time" has no lower bound
                from = "0001-1-1 00:00:00 AM";
                break;
            case 1:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Today").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 2:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Yesterday").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 3:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("This Week").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 4:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("This Month").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 5:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("This Year").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 6:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last 7 Days").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 7:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last Week").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 8:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last 30 Days").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 9:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last Month").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 10:
                from = AppUtils.formatDate(new Date(AppUtils.getDateRange("Last Year").getFrom()), "yyyy-MM-dd HH:mm:ss a");
                break;
            case 11:
                // The custom start date is set to 00:00:00 of that day, the counterpart of the
                // 23:59:59 end, so a range whose start and end are the same day covers that one
                // full day.
                Date date = AppUtils.parseDate(dateRangeOption.getCustomRangeFrom(),"yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                from = AppUtils.formatDate(cal.getTime(),"yyyy-MM-dd HH:mm:ss a");
                break;
        }
        return from;
    }
}
