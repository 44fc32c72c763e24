/*
 * Turns the user's selected filters into a JSON string in which only categories named "Activities"
 * contribute. For such a category it writes seven ID lists, one per activity kind, each filtered
 * from the same option sets by buildEvents, plus a DateFrom and DateTo string. The two date
 * formatters map the category's preset type (0 to 11) to a "MM/dd/yyyy hh:mm:ss a" string: fixed
 * literals for 0, DateUtils preset ranges for 1 to 10, and the chosen custom days for 11.
 * Categories with any other name are skipped.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds the JSON filter string for the given {@link SelectedFilters}.
 */
public class PhoneOTPViewHolder_ViewBinding implements FilterJsonSource
{
    private Context context;
    private SelectedFilters selectedFilters;

    public PhoneOTPViewHolder_ViewBinding(Context context, SelectedFilters selectedFilters)
    {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public String toJsonString()
    {
        // If no category is named "Activities", nothing is put into the builder before it is
        // turned into a string.
        JsonObjectBuilder jsonBuilder = new JsonObjectBuilder();

        for (SelectedFilterCategory category : selectedFilters.getCategories())
        {
            // A switch on a String throws NullPointerException if getName() returns null.
            switch (category.getName())
            {
                case "Activities" :
                    // Every kind scans the same option sets; an option goes into a list only when
                    // the text before the first colon of its value equals that kind's string form.
                    jsonBuilder.putList("AudioActivities", buildEvents(ActivityKind.OpportunityAuditActivities, category.getOptionSets()));
                    jsonBuilder.putList("Notes", buildEvents(ActivityKind.OpportunityNotes, category.getOptionSets()));
                    jsonBuilder.putList("Tasks", buildEvents(ActivityKind.Tasks, category.getOptionSets()));
                    jsonBuilder.putList("CustomActivity", buildEvents(ActivityKind.Activity, category.getOptionSets()));
                    jsonBuilder.putList("ActivityLogs", buildEvents(ActivityKind.ActivityChangeLogs, category.getOptionSets()));
                    jsonBuilder.putList("OpportunityChangeLogs", buildEvents(ActivityKind.OpportunityChangeLogs, category.getOptionSets()));
                    jsonBuilder.putList("DeleteAuditActivities", buildEvents(ActivityKind.DeleteAuditActivities, category.getOptionSets()));
                    // Both formatters call getPresetType() on the range, so a category with a null
                    // date range throws NullPointerException here.
                    jsonBuilder.put("DateFrom", formatFromDate(category.getDateRange()));
                    jsonBuilder.put("DateTo", formatToDate(category.getDateRange()));
                break;
            }
        }

        return jsonBuilder.toString();
    }

    private String formatToDate(DateRangeOption range)
    {
        // A preset type outside 0 to 11 matches no case, so the method returns this initial empty
        // string.
        String date = "";

        switch (range.getPresetType())
        {
            // no date limit
            case 0 :
                date = "12/31/9999 6:29:59 PM";
                break;

            case 1:
                // getTo() is passed to format like the epoch milliseconds built in case 11; "hh"
                // with "a" gives 12-hour time with an AM/PM marker.
                date = DateUtils.format(DateUtils.getPresetRange("Today").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 2:
                date = DateUtils.format(DateUtils.getPresetRange("Yesterday").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 3:
                date = DateUtils.format(DateUtils.getPresetRange("This Week").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 4:
                date = DateUtils.format(DateUtils.getPresetRange("This Month").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 5:
                date = DateUtils.format(DateUtils.getPresetRange("This Year").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 6 :
                date = DateUtils.format(DateUtils.getPresetRange("Last 7 Days").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 7 :
                date = DateUtils.format(DateUtils.getPresetRange("Last Week").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 8 :
                date = DateUtils.format(DateUtils.getPresetRange("Last 30 Days").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 9 :
                date = DateUtils.format(DateUtils.getPresetRange("Last Month").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 10 :
                date = DateUtils.format(DateUtils.getPresetRange("Last Year").getTo(), "MM/dd/yyyy hh:mm:ss a");
                break;

            // custom range, up to the end of the chosen day
            case 11:
                // The custom end date arrives as "yyyy-MM-dd" text with no time, so the time is
                // pushed to the last second of that day; the calendar uses the default time zone.
                Date toDate = DateUtils.parseDate(range.getToDate(), "yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                cal.setTime(toDate);
                // HOUR_OF_DAY 23 is printed by the 12-hour pattern as "11:59:59 PM"; the
                // millisecond field is left as parsed.
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                date = DateUtils.format(cal.getTime().getTime(), "MM/dd/yyyy hh:mm:ss a");
                break;
        }

        return date;
    }

    private String formatFromDate(DateRangeOption range)
    {
        String date = "";

        switch (range.getPresetType())
        {
            // no date limit
            case 0 :
                // The literal is not zero-padded like the pattern output, which would print month
                // and day as "01/01".
                date = "1/1/0001 12:00:00 AM";
                break;

            case 1:
                date = DateUtils.format(DateUtils.getPresetRange("Today").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 2:
                date = DateUtils.format(DateUtils.getPresetRange("Yesterday").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 3:
                date = DateUtils.format(DateUtils.getPresetRange("This Week").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 4:
                date = DateUtils.format(DateUtils.getPresetRange("This Month").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 5:
                date = DateUtils.format(DateUtils.getPresetRange("This Year").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 6 :
                date = DateUtils.format(DateUtils.getPresetRange("Last 7 Days").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 7 :
                date = DateUtils.format(DateUtils.getPresetRange("Last Week").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 8 :
                date = DateUtils.format(DateUtils.getPresetRange("Last 30 Days").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 9 :
                date = DateUtils.format(DateUtils.getPresetRange("Last Month").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            case 10 :
                date = DateUtils.format(DateUtils.getPresetRange("Last Year").getFrom(), "MM/dd/yyyy hh:mm:ss a");
                break;

            // custom range, from the start of the chosen day
            case 11:
                // Midnight set here prints through the 12-hour pattern as "12:00:00 AM", the same
                // shape as the case 0 literal.
                Date fromDate = DateUtils.parseDate(range.getFromDate(), "yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                cal.setTime(fromDate);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                date = DateUtils.format(cal.getTime().getTime(), "MM/dd/yyyy hh:mm:ss a");
                break;
        }

        return date;
    }

    /**
     * Collects the keys of the option sets whose value is tagged with the given kind; a null list
     * yields an empty IdList rather than null.
     */
    private IdList buildEvents(ActivityKind activityKind, List<OptionSet> optionSets)
    {
        IdList eventList = new IdList();

        if (optionSets == null)
        {
            return eventList;
        }

        for (OptionSet optionSet : optionSets)
        {
            // split(":") on a value with no colon returns the whole value, so an untagged value is
            // compared as a whole; for example a value "Tasks:12" gives the prefix "Tasks".
            String[] valueArr = optionSet.getValue().split(":");
            String activityKeyString = valueArr[0];

            // The match ignores case, so a prefix "tasks" also selects ActivityKind.Tasks; a null
            // value would already have thrown in split.
            if (activityKeyString.equalsIgnoreCase(activityKind + ""))
            {
                eventList.add(optionSet.getKey());
            }
        }

        return eventList;
    }
}
