/*
 * Builds the list of action entries offered for a record and turns the user's selected filters
 * into values for a query. createActions adds seven built-in entries in a fixed order, then one
 * entry for each non-null custom action in the map. getStatusFilter and getDateRange search the
 * selected filter categories. getDateRange maps a range label, through its position in
 * dateOptions, either to a DateUtil range or to a custom range bounded by whole days.
 * valueOrDefault and formatNumber return the N/A label when text is empty or cannot be parsed.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FilterOptions {

    /**
     * The switch in getDateRange matches on positions in this list, so inserting or reordering
     * labels shifts every case. Index 0, "All Time", has no case and gives a null range.
     */
    private static List<String> dateOptions = new ArrayList<>(Arrays.asList("All Time", "Today", "Yesterday", "This Week", "This Month", "This Year", "Last 7 Days", "Last Week", "Last 30 Days", "Last Month", "Last Year", "Custom"));


    /**
     * Entries come in this order: call, add activity, add task, message, email, directions, add
     * note, then the custom actions. viewScheduleActionCode only reaches the titles of the
     * add-activity and add-task entries.
     */
    public static List<ActionItem> createActions(Context context, Map<String, CustomAction> map, String viewScheduleActionCode) {
        List<ActionItem> actions = new ArrayList<>();

        String code = "action_code_call";
        String title = ResourceStrings.get(context, R.string.action_lable_call);
        int iconId = R.drawable.action_call;
        actions.add(new ActionItem(code, title, iconId));

        String code_addActivity = "action_add_activity";
        String title_addActivity = ResourceStrings.get(context, R.string.action_lable_addActivity);
        // The default title goes to ActionLabelResolver with 102 and viewScheduleActionCode, and
        // whatever it returns becomes the title. The add-task title goes through the same step
        // with 103.
        title_addActivity = ActionLabelResolver.INSTANCE.resolveLabel(context, 102, viewScheduleActionCode, title_addActivity);
        int iconId_addActivity = R.drawable.action_add_activity;

        ActionItem addActivity = new ActionItem(code_addActivity, title_addActivity, iconId_addActivity);
        actions.add(addActivity);

        String code_addTask = "action_add_task";
        String title_addTask = ResourceStrings.get(context, R.string.action_lable_addTask);
        title_addTask = ActionLabelResolver.INSTANCE.resolveLabel(context, 103, viewScheduleActionCode, title_addTask);
        int iconId_addTask = R.drawable.action_add_task;

        ActionItem addTask = new ActionItem(code_addTask, title_addTask, iconId_addTask);
        actions.add(addTask);

        // code, title and iconId are reused for each remaining entry; each ActionItem receives the
        // values current when it is constructed.
        code = "action_message";
        title = ResourceStrings.get(context, R.string.lable_action_message);
        iconId = R.drawable.action_sms;
        actions.add(new ActionItem(code, title, iconId));

        code = "action_code_email";
        title = ResourceStrings.get(context, R.string.action_lable_email);
        iconId = R.drawable.action_email;
        actions.add(new ActionItem(code, title, iconId));

        code = "action_code_direction";
        title = ResourceStrings.get(context, R.string.action_lable_get_direction);
        iconId = R.drawable.action_locate;
        actions.add(new ActionItem(code, title, iconId));

        code = "action_code_ADD_NOTE";
        title = ResourceStrings.get(context, R.string.action_lable_add_note);
        iconId = R.drawable.action_add_note;
        actions.add(new ActionItem(code, title, iconId));

        // A null or empty map leaves just the seven built-in entries.
        if (map != null && map.size() > 0) {
            addCustomActions(actions, map);
        }
        return actions;

    }

    public static String valueOrDefault(Context context, String strValue) {
        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces is
        // returned unchanged.
        return TextUtils.isEmpty(strValue) ? ResourceStrings.get(context, R.string.label_NA) : strValue;
    }

    public static String formatNumber(Context context, String strNumber) {
        try {
            // Null input or text such as "abc" throws and falls to the catch, which returns N/A.
            // Valid text is formatted for the default locale, for example "1234.56789" becomes
            // "1,234.568" in US English.
            double number = Double.parseDouble(strNumber);
            NumberFormat numberFormat = NumberFormat.getInstance();
            return numberFormat.format(number);
        } catch (Exception e) {
            return ResourceStrings.get(context, R.string.label_NA);
        }
    }

    public static String getStatusFilter(SelectedFilters selectedFilters) {
        // Returns null when selectedFilters is null or no category is named exactly "Status". The
        // switch is case-sensitive.
        if (selectedFilters != null) {
            List<SelectedFilterCategory> categories = selectedFilters.getCategories();
            for (SelectedFilterCategory category : categories) {
                switch (category.getName()) {
                    case "Status":
                        // Only the first option of the first matching category is used, and that
                        // option is cast to OptionSet.
                        return ((OptionSet) category.getOptions().get(0)).getValue();
                }
            }
        }
        return null;

    }

    public static FromToDate getDateRange(SelectedFilters selectedFilters) {
        // Unlike getStatusFilter, this method needs a non-null selectedFilters. It uses only the
        // first category whose name equals "Task Type", ignoring case, and returns null if there
        // is none.
        List<SelectedFilterCategory> filters = selectedFilters.getCategories();
        for (SelectedFilterCategory category : filters) {
            if (category.getName().equalsIgnoreCase("Task Type")) {
                DateRangeOption option = category.getDateRangeOption();
                FromToDate fromToDate = null;
                // Index into dateOptions; "All Time" and unknown labels give no range
                switch (dateOptions.indexOf(option.getRangeLabel())) {
                    case 1:
                        // Cases 1 to 10 pass DateUtil the same label found at that index. For
                        // example, "Last Month" is at index 9 and leads to getRange("Last Month").
                        fromToDate = DateUtil.getRange("Today");
                        break;

                    case 2:
                        fromToDate = DateUtil.getRange("Yesterday");
                        break;

                    case 3:
                        fromToDate = DateUtil.getRange("This Week");
                        break;

                    case 4:
                        fromToDate = DateUtil.getRange("This Month");
                        break;

                    case 5:
                        fromToDate = DateUtil.getRange("This Year");
                        break;

                    case 6:
                        fromToDate = DateUtil.getRange("Last 7 Days");
                        break;

                    case 7:
                        fromToDate = DateUtil.getRange("Last Week");
                        break;

                    case 8:
                        fromToDate = DateUtil.getRange("Last 30 Days");
                        break;

                    case 9:
                        fromToDate = DateUtil.getRange("Last Month");
                        break;

                    case 10:
                        fromToDate = DateUtil.getRange("Last Year");
                        break;

                    case 11:
                        // Index 11, "Custom", uses the from and to dates stored in the option
                        // itself instead of a named range.
                        fromToDate = buildCustomDateRange(option);
                        break;
                }
                return fromToDate;

            }

        }

        return null;
    }

    /**
     * The from date is set to 00:00:00 and the to date to 23:59:59, so 2024-01-05 to 2024-01-07
     * covers all three days, and a single day covers that whole day.
     */
    private static FromToDate buildCustomDateRange(DateRangeOption option) {
        FromToDate fromToDate = new FromToDate();

        Date fromDate = DateUtil.parse(option.getFromDate(), "yyyy-MM-dd");
        // Calendar.getInstance uses the default time zone, so the hour fields are set in local
        // time.
        Calendar c = Calendar.getInstance();
        c.setTime(fromDate);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        fromDate = c.getTime();
        fromToDate.setFromDate(fromDate.getTime());

        Date toDate = DateUtil.parse(option.getToDate(), "yyyy-MM-dd");
        // A new Calendar is used so that no fields set for the from date carry over to the to
        // date.
        c = Calendar.getInstance();
        c.setTime(toDate);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        toDate = c.getTime();
        fromToDate.setToDate(toDate.getTime());
        return fromToDate;
    }

    private static void addCustomActions(List<ActionItem> actionCodeList, Map<String, CustomAction> customActionMap) {
        for (Map.Entry<String, CustomAction> entry : customActionMap.entrySet()) {
            if (entry.getValue() != null) {
                // The map key is appended to form the code, so key "5" gives
                // "action_custom_action5". The title comes from the CustomAction, and every custom
                // entry gets the same icon resource id. Entries appear in the map's iteration
                // order, and entries with null values are skipped.
                actionCodeList.add(new ActionItem("action_custom_action" + entry.getKey(), entry.getValue().getTitle(), 2131231641));
            }
        }
    }
}
