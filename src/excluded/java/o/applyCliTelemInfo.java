/*
 * Turns a user's selected filters into a JSON string. onNavigationEvent first loads the field
 * mappings and the time zone list, then buildPostData walks each filter category. Saved-filter
 * categories are skipped, a sort category only records sort state, a category named Groups becomes
 * a group filter, and the rest become conditions built by type. The result is wrapped as
 * FilterPostData, with sort keys added only when a sort was recorded. fieldMappings, timeZones and
 * the sort fields are instance state written during that call and read by the helpers, so the
 * helpers rely on onNavigationEvent's load order.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.filter.Attribute;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class applyCliTelemInfo implements CalenderInvite {


    private Context context;
    private com.brilerel.app.models.filter.SelectedFilters filters;
    /**
     * Null until onNavigationEvent loads it; while null or empty, both resolveFieldType overloads
     * return their default type.
     */
    private List<getEndpointUrlFromRootAndSuffix> fieldMappings;
    /**
     * Set only when buildPostData meets a sort category and never reset, so a later call on the
     * same instance keeps an earlier sort.
     */
    private int sortDirection = 0;
    private String sortField = "";
    private String sortDisplayName = "";
    /**
     * Null until onNavigationEvent parses the asset; getTimeZoneName then falls back to its
     * default name.
     */
    private List<com.brilerel.app.models.TimeZone> timeZones;

    public applyCliTelemInfo(Context context, SelectedFilters filters) {
        this.context = context;
        this.filters = filters;
    }

    /**
     * Sizes the buffer from available() and reads once, decoding as UTF-8; any exception,
     * including a missing asset, returns null.
     */
    private String readTimeZoneJson() {
        try {
            InputStream inputStream = context.getAssets().open("time_zone.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, "UTF-8");
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    private setDataCenter buildPostData() {
        setDataCenter postData = new setDataCenter();
        postData.extraCallbackWithResult("And");
        postData.onNavigationEvent(getTimeZoneName());
        List<AzureActiveDirectoryTokenResponse> productSearches = new ArrayList<>();
        AzureActiveDirectoryTokenResponse productSearch;
        for (SelectedFilterCategory category : filters.onNavigationEvent()) {
            // Saved-filter and sort checks run before the Groups name check, so a category of
            // either type is never treated as a group filter.
            if (category.onNavigationEvent() == clientId.FilterCategoryTypeSavedFilters) {
                continue;
            } else if (category.onNavigationEvent() == clientId.FilterCategoryTypeSort) {
                // Only the first option is used; an empty option list throws here, and
                // onNavigationEvent catches it and returns null.
                sortDirection = category.ICustomTabsCallback$Stub();
                sortField = category.asBinder().get(0).onNavigationEvent();
                sortDisplayName = category.asBinder().get(0).ICustomTabsCallback();
            } else if (category.ICustomTabsCallback().equalsIgnoreCase("Groups")) {
                productSearches.add(buildGroupFilter(category));
            } else {
                // Null when the category yields no conditions, so such a category adds nothing to
                // the list.
                productSearch = buildFilterCategory(category);
                if (productSearch != null)
                    productSearches.add(productSearch);
            }
        }
        postData.ICustomTabsCallback(productSearches);

        return postData;
    }

    /**
     * Looks up the stored time zone id, compared without case, in timeZones and returns the first
     * match's name. If the id is null or empty, the list is missing or empty, or nothing matches,
     * the name is "India Standard Time".
     */
    private String getTimeZoneName() {
        String timeZoneId = HeaderData.onNavigationEvent().setDefaultImpl().receiveFile();
        String timeZoneName = "India Standard Time";
        if (timeZoneId != null && !timeZoneId.isEmpty() && timeZones != null && !timeZones.isEmpty()) {
            for ( com.brilerel.app.models.TimeZone timeZone : timeZones) {
                if (timeZone.ICustomTabsCallback().equalsIgnoreCase(timeZoneId)) {
                    timeZoneName =  timeZone.onNavigationEvent();
                    break;
                }
            }
        }

        return timeZoneName;
    }

    /**
     * Returns null when no conditions are built, which includes every category type other than
     * regular and date.
     */
    private AzureActiveDirectoryTokenResponse buildFilterCategory(SelectedFilterCategory category) {
        AzureActiveDirectoryTokenResponse productSearch = new AzureActiveDirectoryTokenResponse();
        productSearch.onMessageChannelReady("Lead");
        productSearch.extraCallbackWithResult("And");
        List<setNotBefore> conditions = buildConditions(category);
        if (conditions != null && !conditions.isEmpty()) {
            productSearch.ICustomTabsCallback(conditions);
        }else {
            return null;
        }

        return productSearch;
    }

    private List<setNotBefore> buildConditions(SelectedFilterCategory category) {
        List<setNotBefore> productSearchConditions = null;
        // Any other category type leaves the list null.
        switch (category.onNavigationEvent()) {
            case FilterCategoryTypeRegular:
                productSearchConditions = buildRegularConditions(category);
                break;
            case FilterCategoryTypeDate:
                productSearchConditions = buildDateConditions(category);
                break;
        }

        return productSearchConditions;
    }

    /**
     * Builds one "eq" condition whose value joins every option value with the separator, so
     * options "A" and "B" give "AMXDATASEPERATORB". It is followed by two blank conditions, so a
     * non-null result always has three entries. A null or empty option list returns null.
     */
    private List<setNotBefore> buildRegularConditions(SelectedFilterCategory category) {
        List<setNotBefore> conditions = null;
        if (category.asBinder() != null && !category.asBinder().isEmpty()) {
            conditions = new ArrayList<>();
            setNotBefore condition = new setNotBefore();
            condition.onNavigationEvent("And");
            condition.ICustomTabsCallback(category.ICustomTabsCallback());
            // The String overload is used here, so an unmapped name gets type "String".
            condition.extraCallback(resolveFieldType(category.ICustomTabsCallback()));
            condition.onMessageChannelReady(getOperator(0));
            StringBuilder builder = new StringBuilder();
            for (OptionSet option : category.asBinder()) {
                builder.append(option.onNavigationEvent());
                builder.append("MXDATASEPERATOR");
            }
            // Drop the trailing separator.
            condition.extraCallbackWithResult(builder.toString().substring(0, builder.toString().lastIndexOf("MXDATASEPERATOR")));
            conditions.add(condition);
            conditions.add(new setNotBefore());
            conditions.add(new setNotBefore());
        }

        return conditions;
    }

    /**
     * Date categories get their operator and value from the category's date range option. The
     * category overload types an unmapped field as "DateTime". The result is padded with the same
     * two blank conditions as the regular case.
     */
    private List<setNotBefore> buildDateConditions(SelectedFilterCategory category) {
        List<setNotBefore> conditions = null;
        if (category.asBinder() != null && !category.asBinder().isEmpty()) {
            conditions = new ArrayList<>();
            setNotBefore condition = new setNotBefore();
            condition.onNavigationEvent("And");
            // Each option overwrites the previous one, so only the last option's value is kept.
            for (OptionSet option : category.asBinder()) {
                condition.ICustomTabsCallback(option.onNavigationEvent());
            }
            condition.extraCallback(resolveFieldType(category));
            DateRangeOption dateRangeOption = category.extraCallback();
            // Option 10 gives "between", matching the custom range built by getDateRangeOption;
            // every other option gives "eq".
            condition.onMessageChannelReady(getOperator(dateRangeOption.extraCallback()));
            condition.extraCallbackWithResult(getDateRangeOption(dateRangeOption.extraCallback(), dateRangeOption.onNavigationEvent(), dateRangeOption.ICustomTabsCallback()));
            conditions.add(condition);
            conditions.add(new setNotBefore());
            conditions.add(new setNotBefore());
        }

        return conditions;
    }

    private String getOperator(int selectedOption) {
        if (selectedOption == 10) {
            return "between";
        }
        return "eq";
    }

    /**
     * Finds the first mapping whose key matches the category's name, ignoring case. It copies four
     * of that mapping's values into an Attribute and derives the type from it; with no match the
     * type stays "DateTime".
     */
    private String resolveFieldType(SelectedFilterCategory category) {
        String type = "DateTime";
        if (fieldMappings != null && !fieldMappings.isEmpty()) {
            for (getEndpointUrlFromRootAndSuffix entry : fieldMappings) {
                if (entry.getInterfaceDescriptor().equalsIgnoreCase(category.ICustomTabsCallback())) {
                    Attribute attribute = new Attribute();
                    attribute.extraCallback(entry.onNavigationEvent());
                    attribute.ICustomTabsCallback(entry.extraCommand());
                    attribute.onMessageChannelReady(entry.getInterfaceDescriptor());
                    attribute.extraCallbackWithResult(entry.extraCallback());
                    type = __vector_len.extraCallback(attribute);
                    break;
                }
            }
        }

        return type;
    }

    /**
     * Same lookup keyed by a plain name, but the default type is "String".
     */
    private String resolveFieldType(String schemaName) {
        String type = "String";
        if (fieldMappings != null && !fieldMappings.isEmpty()) {
            for (getEndpointUrlFromRootAndSuffix entry : fieldMappings) {
                if (entry.getInterfaceDescriptor().equalsIgnoreCase(schemaName)) {
                    Attribute attribute = new Attribute();
                    attribute.extraCallback(entry.onNavigationEvent());
                    attribute.ICustomTabsCallback(entry.extraCommand());
                    attribute.onMessageChannelReady(entry.getInterfaceDescriptor());
                    attribute.extraCallbackWithResult(entry.extraCallback());
                    type = __vector_len.extraCallback(attribute);
                    break;
                }
            }
        }

        return type;
    }

    /**
     * Options 1 to 9 map to fixed preset keys. For option 10, from "a" and to "b" give "a TO b",
     * but only when both are non-empty. Option 10 with an empty date, and any other option, give
     * "opt-all-time".
     */
    private String getDateRangeOption(int selectedOption, String selectedFromDate, String selectedToDate) {
        String option = "opt-all-time";
        switch (selectedOption) {
            case 1:
                option = "opt-today";
                break;
            case 2:
                option = "opt-yesterday";
                break;
            case 3:
                option = "opt-this-week";
                break;
            case 4:
                option = "opt-this-month";
                break;
            case 5:
                option = "opt-this-year";
                break;
            case 6:
                option = "opt-last-seven-days";
                break;
            case 7:
                option = "opt-last-thirty-days";
                break;
            case 8:
                option = "opt-last-month";
                break;
            case 9:
                option = "opt-last-year";
                break;
            case 10:
                if (!selectedFromDate.isEmpty() && !selectedToDate.isEmpty()) {
                    option = selectedFromDate + " TO " + selectedToDate;
                }
                break;
        }

        return option;
    }

    /**
     * Always returns a search with a single condition: field "Group", type "UserGroup", operator
     * "eq", with option values joined by commas. Options "1" and "2" give "1,2". No blank
     * conditions are added here.
     */
    private AzureActiveDirectoryTokenResponse buildGroupFilter(SelectedFilterCategory category) {
        AzureActiveDirectoryTokenResponse productSearch = new AzureActiveDirectoryTokenResponse();
        productSearch.onMessageChannelReady("Lead");
        productSearch.extraCallbackWithResult("And");
        List<setNotBefore> conditions = new ArrayList<>();
        setNotBefore condition = new setNotBefore();
        condition.onNavigationEvent("And");
        condition.ICustomTabsCallback("Group");
        condition.extraCallback("UserGroup");
        condition.onMessageChannelReady(getOperator(0));
        StringBuilder data = new StringBuilder();
        for (OptionSet option : category.asBinder()) {
            data.append(option.onNavigationEvent());
            data.append(",");
        }
        // With no options there is no comma, so lastIndexOf returns -1 and substring throws;
        // onNavigationEvent catches that and returns null.
        condition.extraCallbackWithResult(data.substring(0, data.toString().lastIndexOf(",")));
        conditions.add(condition);
        productSearch.ICustomTabsCallback(conditions);

        return productSearch;
    }

    @Override
    public String onNavigationEvent() {
        try {
            // Loaded first because resolveFieldType reads fieldMappings while buildPostData runs.
            fieldMappings = Color.onNavigationEvent().onPostMessage(context);

            Gson gson = new Gson();
            Type type = new currentTimeUs<List<com.brilerel.app.models.TimeZone>>(){}.getType();
            // Must be set before buildPostData, which calls getTimeZoneName; a null asset string
            // leaves timeZones null.
            timeZones = gson.fromJson(readTimeZoneJson(), type);
            setDataCenter postData = buildPostData();

            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            jsonObjectBuilder.extraCallbackWithResult("FilterPostData", new stopAudioOnClick().extraCallbackWithResult(postData));
            // The sort keys are added only when both the field and the display name are non-empty;
            // the direction is added as an int.
            if (!TextUtils.isEmpty(sortField) && !TextUtils.isEmpty(sortDisplayName)) {
                jsonObjectBuilder.extraCallbackWithResult("SelectedSort", sortField);
                jsonObjectBuilder.extraCallback("SortDirection", sortDirection);
                jsonObjectBuilder.extraCallbackWithResult("SortDisplayName", sortDisplayName);
            }

            return jsonObjectBuilder.toString();
        } catch (Exception e) {

        }
        // Any exception during loading, building or serializing produces null.
        return null;
    }
}
