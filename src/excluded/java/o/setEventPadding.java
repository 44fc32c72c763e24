/*
 * Turns the selected filters into a JSON string. Each category named Activities (matched in any
 * letter case) adds the list of its chosen option values and a DateFrom/DateTo pair of timestamp
 * strings. The two private date methods share one switch over the range option's numeric code.
 * Code 0 gives a fixed extreme, 1 to 10 pass a preset label to encodeUtf8Buffer, 11 reads a custom
 * day from the option, and any other code gives an empty string. The SelectedFilters given to the
 * constructor is the only state and is read anew on each call.
 */
package o;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class setEventPadding implements CalenderInvite {
    /**
     * Held by reference; onNavigationEvent walks its categories on every call, so nothing is
     * cached between calls.
     */
    private SelectedFilters selectedFilters;

    public setEventPadding(SelectedFilters selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    @Override
    public String onNavigationEvent() {
        // Categories other than Activities add nothing, so with no matching category the builder
        // is left untouched and its toString is returned as is.
        JsonObjectBuilder json = new JsonObjectBuilder();
        for (SelectedFilterCategory selectedFilterCategory : this.selectedFilters.onNavigationEvent()) {
            // The test ignores case, so any spelling of Activities qualifies; every matching
            // category writes the same three keys to the builder again.
            if (selectedFilterCategory.ICustomTabsCallback().equalsIgnoreCase("Activities")) {
                json.onNavigationEvent("Activities", extraCallbackWithResult(selectedFilterCategory.asBinder()));
                // Both bounds are read from the same DateRangeOption of the category: DateFrom
                // goes through the start method and DateTo through the end method.
                json.extraCallbackWithResult("DateFrom", onMessageChannelReady(selectedFilterCategory.extraCallback()));
                json.extraCallbackWithResult("DateTo", extraCallback(selectedFilterCategory.extraCallback()));
            }
        }
        return json.toString();
    }

    /**
     * Adds the value of each OptionSet to a new sendLifecycleEvents in list order; an empty list
     * returns the object with nothing added.
     */
    private sendLifecycleEvents extraCallbackWithResult(List<OptionSet> list) {
        sendLifecycleEvents values = new sendLifecycleEvents();
        for (OptionSet optionSet : list) {
            values.extraCallback(optionSet.onNavigationEvent());
        }
        return values;
    }

    // Start of the selected date range; option 0 means no lower bound.
    private String onMessageChannelReady(DateRangeOption dateRangeOption) {
        // Codes 1 to 10 each pass a fixed preset label to encodeUtf8Buffer.onNavigationEvent and
        // format the start accessor of the result. Codes outside 0 to 11 reach the default branch.
        switch (dateRangeOption.extraCallback()) {
            case 0:
                // A fixed literal returned without going through the formatter.
                return "0001-1-1 00:00:00 AM";
            case 1:
                // The preset's onMessageChannelReady value goes to the same formatter that the
                // custom branch feeds with epoch milliseconds from Calendar.
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Today").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 2:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Yesterday").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 3:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("This Week").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 4:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("This Month").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 5:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("This Year").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 6:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last 7 Days").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 7:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last Week").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 8:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last 30 Days").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 9:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last Month").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 10:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last Year").onMessageChannelReady(), "yyyy-MM-dd HH:mm:ss a");
            case 11:
                // Custom range: start of the chosen day
                Date date = encodeUtf8Buffer.extraCallback(dateRangeOption.onNavigationEvent(), "yyyy-MM-dd");
                // Calendar.getInstance uses the default time zone and locale, so the day
                // boundaries set below are local ones.
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Calendar field 11 is HOUR_OF_DAY, 12 is MINUTE and 13 is SECOND, so these calls
                // pin the parsed day to 00:00:00. The millisecond field is left as parsed, and the
                // pattern does not print it.
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                return encodeUtf8Buffer.extraCallbackWithResult(instance.getTime().getTime(), "yyyy-MM-dd HH:mm:ss a");
            default:
                // An unknown code gives an empty string rather than an exception, so the builder
                // receives an empty DateFrom.
                return "";
        }
    }

    // End of the selected date range; option 0 means no upper bound.
    private String extraCallback(DateRangeOption dateRangeOption) {
        // Matches the start method code for code, but each preset branch takes the end accessor,
        // extraCallback, of the preset result.
        switch (dateRangeOption.extraCallback()) {
            case 0:
                // A fixed literal for the open upper bound, also not formatted.
                return "9999-12-31 11:59:59 PM";
            case 1:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Today").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 2:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Yesterday").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 3:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("This Week").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 4:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("This Month").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 5:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("This Year").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 6:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last 7 Days").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 7:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last Week").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 8:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last 30 Days").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 9:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last Month").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 10:
                return encodeUtf8Buffer.extraCallbackWithResult(encodeUtf8Buffer.onNavigationEvent("Last Year").extraCallback(), "yyyy-MM-dd HH:mm:ss a");
            case 11:
                // Custom range: last second of the chosen day
                Date date = encodeUtf8Buffer.extraCallback(dateRangeOption.ICustomTabsCallback(), "yyyy-MM-dd");
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Setting fields 11, 12 and 13 to 23, 59 and 59 gives the last whole second of the
                // day, so together with the start branch both chosen days are included in full.
                instance.set(11, 23);
                instance.set(12, 59);
                instance.set(13, 59);
                return encodeUtf8Buffer.extraCallbackWithResult(instance.getTime().getTime(), "yyyy-MM-dd HH:mm:ss a");
            default:
                // An unknown code likewise gives an empty DateTo.
                return "";
        }
    }
}
