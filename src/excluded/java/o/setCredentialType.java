/*
 * Builds the filter model for a lead's task list, made of a Sort category, a Task Type category
 * and a Status category, each filled with option sets. getFilters turns a fixed list of category
 * names into categories. Options come from fixed status names, from task types fetched through
 * ProspectServiceResultReceiver, and from sort fields and the saved sort read through
 * onColdStartInitiated under key_lead_details_task_sort.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class setCredentialType {

    /**
     * Used for the title string, the task type lookup and every read of the saved sort.
     */
    private Context context;

    public setCredentialType(Context context) {
        this.context = context;
    }

    public Filters getFilters() {
        // createSortCategory never returns null, so the fixed name list always yields at least one
        // category, and in practice getFilters returns a Filters object.
        List<FilterCategory> filterCategoryList = buildCategories(getFilterCategoryNames());
        if (filterCategoryList != null && !filterCategoryList.isEmpty()) {
            Filters filters = new Filters();
            filters.onNavigationEvent(filterCategoryList);
            filters.extraCallbackWithResult(decodeUtf8Array.onNavigationEvent(context, 2131888213));
            filters.onMessageChannelReady("");
            filters.onMessageChannelReady(false);
            filters.onMessageChannelReady((List) null);
            filters.extraCallback(authority.TASK_LEAD_DETAIL_LIST);
            filters.onNavigationEvent("task_lead_detail_filter_work_area_id");
            return filters;
        }

        return null;
    }

    private List<FilterCategory> buildCategories(List<String> categoryNames) {
        // Returns null rather than an empty list for null or empty input, and getFilters treats
        // both the same way.
        if (categoryNames == null || categoryNames.size() == 0) {
            return null;
        }
        FilterCategory category;
        List<FilterCategory> categories = new ArrayList<>();
        for (String catName : categoryNames) {
            // Matching is exact and case-sensitive. An unknown name gives a null category, which
            // is dropped, and the output keeps the input order (here Sort, Task Type, Status). A
            // null name would throw NullPointerException from the string switch.
            switch (catName) {
                case "Sort":
                    category = createSortCategory();
                    break;
                case "Task Type":
                    category = createTaskTypeCategory(catName);
                    break;
                case "Status":
                    category = createStatusCategory(catName);
                    break;
                default:
                    category = null;
            }
            if (category != null) {
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Builds a regular category for Task data whose id comes from encodeUtf8Buffer.extraCallback
     * and whose name and title are both categoryName. It returns null for an empty name and
     * differs from createTaskTypeCategory only in the options it adds.
     */
    private FilterCategory createStatusCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.onMessageChannelReady(encodeUtf8Buffer.extraCallback());
        category.onRelationshipValidationResult(categoryName);
        category.ICustomTabsCallback(categoryName);
        category.extraCallback("");
        CustomData customData = new CustomData(claims.Task);
        category.onMessageChannelReady(customData);
        category.extraCallback(clientId.FilterCategoryTypeRegular);
        category.onMessageChannelReady(true);
        category.ICustomTabsCallback(false);
        category.ICustomTabsCallback$Default(new ArrayList());

        addStatusOptions(category);
        return category;
    }

    private void addStatusOptions(FilterCategory category) {
        List<OptionSet> optionSets = new ArrayList<>();
        // Each of the five statuses gets a fresh random UUID as its id, so the ids differ on every
        // call. The status name serves as both key and value, and no option starts selected.
        for (String statusName : getStatusNames()) {
            OptionSet optionSet = createOptionSet(UUID.randomUUID().toString(), statusName, statusName, false);
            optionSets.add(optionSet);
        }
        category.onPostMessage(optionSets);
    }

    private FilterCategory createTaskTypeCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.onMessageChannelReady(encodeUtf8Buffer.extraCallback());
        category.onRelationshipValidationResult(categoryName);
        category.ICustomTabsCallback(categoryName);
        category.extraCallback("");
        CustomData customData = new CustomData(claims.Task);
        category.onMessageChannelReady(customData);
        category.extraCallback(clientId.FilterCategoryTypeRegular);
        category.onMessageChannelReady(true);
        category.ICustomTabsCallback(false);
        category.ICustomTabsCallback$Default(new ArrayList());

        addTaskTypeOptions(category);
        return category;
    }

    /**
     * When getTaskTypes returns null, the category still gets a list, but an empty one.
     */
    private void addTaskTypeOptions(FilterCategory category) {
        List<OptionSet> optionSets = new ArrayList<>();
        ArrayList<KeyValue> taskTypes = getTaskTypes();
        if (taskTypes != null) {
            for (KeyValue taskType : taskTypes) {
                // The ids are random here too. The key comes from the KeyValue's
                // onMessageChannelReady and the value from its extraCallback, which is the reverse
                // of the parameter order of createOptionSet.
                OptionSet optionSet = createOptionSet(UUID.randomUUID().toString(), taskType.onMessageChannelReady(), taskType.extraCallback(), false);
                optionSets.add(optionSet);
            }
        }
        category.onPostMessage(optionSets);
    }

    private OptionSet createOptionSet(String id, String key, String value, boolean isSelected) {
        OptionSet optionSet = new OptionSet();
        optionSet.onMessageChannelReady(id);
        optionSet.onNavigationEvent(value);
        optionSet.extraCallback(key);
        optionSet.extraCallbackWithResult(isSelected);
        return optionSet;
    }

    private List<String> getFilterCategoryNames() {
        List<String> categoryNames = new ArrayList<>();
        categoryNames.add("Sort");
        categoryNames.add("Task Type");
        categoryNames.add("Status");
        return categoryNames;
    }

    private ArrayList<String> getStatusNames() {
        ArrayList<String> statuses = new ArrayList<>();
        statuses.add("Pending");
        statuses.add("Overdue");
        statuses.add("Pending and Overdue");
        statuses.add("Completed");
        statuses.add("Cancelled");
        return statuses;
    }

    /**
     * Returns null when ProspectServiceResultReceiver gives no callback; otherwise it returns one
     * KeyValue per task type, in the callback's order.
     */
    ArrayList<KeyValue> getTaskTypes() {
        LocalBroadcaster$IReceiverCallback callback = ProspectServiceResultReceiver.onNavigationEvent(context);
        if (callback == null) return null;
        List<UrlUtil> taskTypes = callback.onNavigationEvent();
        ArrayList<KeyValue> keyValues = new ArrayList<>();
        for (UrlUtil taskType : taskTypes) {
            KeyValue keyValue = new KeyValue(taskType.onNavigationEvent(), taskType.onRelationshipValidationResult());
            keyValues.add(keyValue);
        }
        return keyValues;
    }

    /**
     * Unlike the other two categories, this one uses an id built from 7, Lead custom data and the
     * sort category type.
     */
    private FilterCategory createSortCategory() {
        FilterCategory category = new FilterCategory();
        category.onMessageChannelReady(Integer.toString(7));
        category.onRelationshipValidationResult("Sort");
        category.ICustomTabsCallback("Sort By");
        category.extraCallback("");
        category.onMessageChannelReady(true);
        CustomData data = new CustomData(claims.LEAD);
        category.onMessageChannelReady(data);
        category.extraCallback(clientId.FilterCategoryTypeSort);
        category.ICustomTabsCallback(false);
        category.onNavigationEvent((DateRangeOption) null);
        // createSelectedSortOptions reads the saved sort anew on each of its three calls, so each
        // of these setters gets its own one-element list.
        category.ICustomTabsCallback$Default(createSelectedSortOptions());

        List<OptionSet> optionSets = createSortOptionSets();
        category.onPostMessage(optionSets);
        category.ICustomTabsCallback(1);
        category.onNavigationEvent(createSelectedSortOptions());
        category.extraCallback(createSelectedSortOptions());
        category.onRelationshipValidationResult(true);

        configureSortCategory(category);

        return category;
    }

    private List<OptionSet> createSortOptionSets() {
        List<RFC3339DateToString> sortFields = new onColdStartInitiated().ICustomTabsCallback(context);
        List<OptionSet> optionSets = new ArrayList<>();
        // The field's onMessageChannelReady value is passed both as the option value and as its
        // view type, so an empty value also means an empty view type.
        for (RFC3339DateToString rfc3339DateToString : sortFields) {
            optionSets.add(createOptionSetForValue(rfc3339DateToString.onMessageChannelReady(), rfc3339DateToString.extraCallback(), rfc3339DateToString.onMessageChannelReady()));
        }
        return optionSets;
    }

    /**
     * An option with an empty viewType becomes a sub-category heading: its type becomes
     * SUB_CATEGORY, its value is replaced by the header and its id by a random UUID. For example,
     * value "" with header "Date" gives a SUB_CATEGORY option with value "Date", while value
     * "name" keeps "name" as its id.
     */
    private OptionSet createOptionSetForValue(String value, String header, String viewType) {
        OptionSet optionSet = new OptionSet();
        optionSet.onMessageChannelReady(value);
        optionSet.onNavigationEvent(viewType);
        optionSet.extraCallback(header);
        optionSet.extraCallbackWithResult(false);

        if (TextUtils.isEmpty(viewType)) {
            optionSet.onNavigationEvent(handleEnvironmentClick.SUB_CATEGORY);
            optionSet.onNavigationEvent(header);
            optionSet.onMessageChannelReady(UUID.randomUUID() + "");
        }
        return optionSet;
    }

    /**
     * Returns one option for the saved sort, using the sort's ICustomTabsCallback as both id and
     * value and its onNavigationEvent as the key.
     */
    private List<OptionSet> createSelectedSortOptions() {
        SelectedSort selectedSort = new onColdStartInitiated().extraCallbackWithResult(context, "key_lead_details_task_sort");
        List<OptionSet> options = new ArrayList<>();
        OptionSet sortOption = new OptionSet();
        sortOption.onMessageChannelReady(selectedSort.ICustomTabsCallback());
        sortOption.extraCallback(selectedSort.onNavigationEvent());
        sortOption.onNavigationEvent(selectedSort.ICustomTabsCallback());
        options.add(sortOption);
        return options;
    }

    /**
     * Reads the saved sort once more and passes its extraCallbackWithResult to the category.
     */
    private void configureSortCategory(FilterCategory category) {
        category.onNavigationEvent(new onColdStartInitiated().extraCallbackWithResult(context, "key_lead_details_task_sort").extraCallbackWithResult());
        category.onMessageChannelReady(1);
    }
}
