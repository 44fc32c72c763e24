/*
 * Builds a JSON filter query string from the user's selected filter categories. buildFilterQuery
 * is the entry point. It first loads the attribute mappings and the bundled time_zone.json list
 * into fields. buildFilterRequest then turns each non-saved category into a group of entries,
 * reading data types and the time-zone name from those fields. JsonConverter serialises the
 * result, and any exception during the build returns null instead of a partial query.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.TimeZone;
import com.brilerel.app.models.filter.Attribute;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class FilterQueryBuilder {
    private final Context context;
    private final SelectedFilters selectedFilters;
    /**
     * Set by buildFilterQuery before each build; when null or empty, findTimeZoneName uses its
     * default name.
     */
    private List<TimeZone> timeZones;
    /**
     * Set by buildFilterQuery before each build; when null or empty, the data-type lookups return
     * their "String" or "DateTime" defaults.
     */
    private List<? extends AttributeMapping> attributeMappings;

    public FilterQueryBuilder(Context mContext, SelectedFilters selectedFilters) {
        licenseKey.extraCallback(mContext, "mContext");
        this.context = mContext;
        this.selectedFilters = selectedFilters;
    }

    /**
     * Reads the whole time_zone.json asset into a byte array sized by available() and decodes it
     * as UTF-8. Any exception, such as the asset failing to open, makes it return null.
     */
    private String readTimeZoneJson() {
        try {
            InputStream inputStream = context.getAssets().open("time_zone.json");
            licenseKey.extraCallbackWithResult(inputStream,
                    "mContext.assets.open(\"time_zone.json\")"
                    );
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            Charset charset = Charset.forName("UTF-8");
            licenseKey.extraCallbackWithResult(charset, "forName(\"UTF-8\")");
            return new String(buffer, charset);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The top-level request always joins its groups with "And" and carries the resolved time-zone
     * name. Saved-filter categories are skipped, and so is any category whose builder returns
     * null.
     */
    private FilterRequest buildFilterRequest() {
        FilterRequest request = new FilterRequest();
        request.setConditionOperator("And");
        request.setTimeZone(findTimeZoneName());

        List<AzureActiveDirectoryTokenResponse> categoryLists = new ArrayList<>();
        if (selectedFilters != null && selectedFilters.getCategories() != null
                && !selectedFilters.getCategories().isEmpty()) {
            for (SelectedFilterCategory selectedFilterCategory : selectedFilters.getCategories()) {
                if (selectedFilterCategory.getType() == FilterCategoryType.FilterCategoryTypeSavedFilters) {
                    continue;
                }
                licenseKey.extraCallbackWithResult(selectedFilterCategory, "selectedFilterCategory");
                AzureActiveDirectoryTokenResponse singlecategoryList = buildCategoryResponse(selectedFilterCategory);
                if (singlecategoryList != null) {
                    categoryLists.add(singlecategoryList);
                }
            }
            // Set whenever at least one category exists, so it can be an empty list if every
            // category was dropped; with no categories, groups are never set.
            request.setGroups(categoryLists);
        }
        return request;
    }

    /**
     * Returns "India Standard Time" when the user's time-zone setting is empty or no zones were
     * loaded. Otherwise it returns the name of the first zone for which
     * startHexAgentDataBundle.extraCallback accepts the zone id against the setting. If no zone
     * matches, the default is kept.
     */
    private String findTimeZoneName() {
        int i;
        String defaultTimeZone = "India Standard Time";
        String systemTimeZone = HeaderData.getInstance().getUserSettings().getTimeZone();
        if (TextUtils.isEmpty(systemTimeZone)) {
            // A flag of 1 marks an empty user setting and forces the default below.
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0 || timeZones == null || timeZones.isEmpty()) {
            return defaultTimeZone;
        }
        List<TimeZone> localTimeZones = timeZones;
        licenseKey.extraCallback(localTimeZones);
        for (TimeZone timeZone : localTimeZones) {
            if (!((startHexAgentDataBundle.extraCallback(
                    timeZone.getId(),
                    systemTimeZone,
                    true))
            )) {
                continue;
            }
            defaultTimeZone = timeZone.getName();
            licenseKey.extraCallbackWithResult(defaultTimeZone, "timeZone.name");
            break;
        }
        return defaultTimeZone;
    }

    /**
     * Wraps a category's entries in a group tagged "Lead" and "And". It returns null when the
     * category yields no entries, so buildFilterRequest leaves that category out.
     */
    private AzureActiveDirectoryTokenResponse buildCategoryResponse(SelectedFilterCategory category) {
        AzureActiveDirectoryTokenResponse singlecategoryList = new AzureActiveDirectoryTokenResponse();
        singlecategoryList.onMessageChannelReady("Lead");
        singlecategoryList.extraCallbackWithResult("And");

        List<FilterEntry> results = buildCategoryEntries(category);
        if (results == null || results.isEmpty()) {
            return null;
        }
        singlecategoryList.ICustomTabsCallback(results);
        return singlecategoryList;
    }

    /**
     * Regular categories become multi-select entries and date categories become a range entry. Any
     * other type, including a null type, gives null, and the category is omitted.
     */
    private List<FilterEntry> buildCategoryEntries(SelectedFilterCategory category) {
        FilterCategoryType type = category.getType();
        if (type == null) {
            return null;
        }
        switch (type) {
            case FilterCategoryTypeRegular:
                return buildMultiSelectEntries(category);
            case FilterCategoryTypeDate:
                return buildDateRangeEntries(category);
            default:
                return null;
        }
    }

    /**
     * Produces one "eq" entry whose value joins all selected option values, keyed by the
     * category's schema value. Its data type is looked up from the attribute mappings. A null or
     * empty option list returns null.
     */
    private List<FilterEntry> buildMultiSelectEntries(SelectedFilterCategory category) {
        List<OptionSet> options = category.getOptionSets();
        if (options == null || options.isEmpty()) {
            return null;
        }

        List<FilterEntry> results = new ArrayList<>();
        FilterEntry filterEntry = new FilterEntry();
        filterEntry.setConditionOperator("And");
        filterEntry.setLookupName(category.getSchemaValue());
        String schemaValue = category.getSchemaValue();
        licenseKey.extraCallbackWithResult(schemaValue, "selectedFilterCategory.schemaValue");
        filterEntry.setDataType(getAttributeName(schemaValue));
        filterEntry.setOperator("eq");

        // With option values "A" and "B", the builder holds "AMXDATASEPERATORBMXDATASEPERATOR"
        // after the loop.
        StringBuilder rso = new StringBuilder();
        for (OptionSet option : options) {
            rso.append(option.getValue()).append("MXDATASEPERATOR");
        }
        // The stored value is the prefix of the joined string that ends at the index
        // onNavigationEvent returns for the separator.
        String value = rso.substring(0,
                startHexAgentDataBundle.onNavigationEvent(
                        (CharSequence) rso.toString(),
                        "MXDATASEPERATOR",
                        0,
                        false,
                        6,
                        null
                ));
        filterEntry.setValue(value);
        results.add(filterEntry);
        // Two empty entries follow the real one, as in the date builder, so every non-null result
        // list holds exactly three entries.
        results.add(new FilterEntry());
        results.add(new FilterEntry());
        return results;
    }

    private List<FilterEntry> buildDateRangeEntries(SelectedFilterCategory category) {
        List<OptionSet> rsoList = category.getOptionSets();
        if (rsoList == null || rsoList.isEmpty()) {
            return null;
        }

        List<FilterEntry> results = new ArrayList<>();
        FilterEntry filterEntry = new FilterEntry();
        filterEntry.setConditionOperator("And");
        // Each pass overwrites the lookup name, so only the last option's value is kept.
        for (OptionSet rso : rsoList) {
            filterEntry.setLookupName(rso.getValue());
        }
        filterEntry.setDataType(getDateAttributeName(category));
        // A null date range option throws here; buildFilterQuery catches the exception and returns
        // null for the whole query.
        DateRangeOption option = category.getDateRangeOption();
        // The operator and the value both come from the same range type, so type 10 pairs
        // "between" with a "from TO to" value.
        filterEntry.setOperator(comparisonOperator(option.getRangeType()));
        int dateRangeType = option.getRangeType();
        String customFrom = option.getCustomRangeFrom();
        licenseKey.extraCallbackWithResult(customFrom, "dateRangeOption.customRangeFrom");
        String customTo = option.getCustomRangeTo();
        licenseKey.extraCallbackWithResult(customTo, "dateRangeOption.customRangeTo");
        String value = rangeValue(
                dateRangeType,
                customFrom,
                customTo
        );
        filterEntry.setValue(value);
        results.add(filterEntry);
        results.add(new FilterEntry());
        results.add(new FilterEntry());
        return results;
    }

    /**
     * Defaults to "DateTime". Otherwise it copies the first mapping whose schema name is accepted
     * against the category's schema value into an Attribute, and AttributeTypeMapper turns that
     * Attribute into the filter type.
     */
    private String getDateAttributeName(SelectedFilterCategory category) {
        int i;
        if (attributeMappings == null || attributeMappings.isEmpty()) {
            i = 1;
        }  else  {
            i = 0;
        }
        if (i != 0) {
            return "DateTime";
        }
        String attributeName = "DateTime";
        List<? extends AttributeMapping> attributeMappings = this.attributeMappings;
        licenseKey.extraCallback(attributeMappings);
        for (AttributeMapping attributeMapping : attributeMappings) {
            if (!(startHexAgentDataBundle.extraCallback(
                    attributeMapping.getSchemaName(),
                    category.getSchemaValue(),
                    true))
            ) {
                continue;
            }
            Attribute attribute = new Attribute();
            attribute.setDisplayName(attributeMapping.getDisplayName());
            attribute.setDataType(attributeMapping.getDataType());
            attribute.setSchemaName(attributeMapping.getSchemaName());
            attribute.setRenderType(attributeMapping.getRenderType());
            attributeName = AttributeTypeMapper.toFilterType(attribute);
            break;
        }
        return attributeName;
    }

    /**
     * Same lookup as getDateAttributeName, but it takes the schema value directly and falls back
     * to "String" when no mapping matches.
     */
    private String getAttributeName(String schemaValue) {
        int i;

        if (attributeMappings == null || attributeMappings.isEmpty()) {
            i = 1;
        }  else  {
            i = 0;
        }

        if (i != 0) {
            return "String";
        }
        String attributeName = "String";
        List<? extends AttributeMapping> attributeMappings = this.attributeMappings;
        licenseKey.extraCallback(attributeMappings);
        for (AttributeMapping attributeMapping : attributeMappings) {
            if (!(startHexAgentDataBundle.extraCallback(
                    attributeMapping.getSchemaName(),
                    schemaValue,
                    true))
            ) {
                continue;
            }
            Attribute attribute = new Attribute();
            attribute.setDisplayName(attributeMapping.getDisplayName());
            attribute.setDataType(attributeMapping.getDataType());
            attribute.setSchemaName(attributeMapping.getSchemaName());
            attribute.setRenderType(attributeMapping.getRenderType());
            attributeName = AttributeTypeMapper.toFilterType(attribute);
            break;
        }
        return attributeName;
    }

    /**
     * Codes 1 to 9 map to fixed option keys, and any other code, including 0, gives
     * "opt-all-time". Code 10 gives a custom range only when both bounds are non-empty. For
     * example, from "a" and to "b" give "a TO b". An empty bound keeps "opt-all-time", and a null
     * bound throws.
     */
    private String rangeValue(
            int dateRangeType,
            String customFrom,
            String customTo
    ) {
        String value = "opt-all-time";
        switch (dateRangeType) {
            case 1:
                value = "opt-today";
                break;
            case 2:
                value = "opt-yesterday";
                break;
            case 3:
                value = "opt-this-week";
                break;
            case 4:
                value = "opt-this-month";
                break;
            case 5:
                value = "opt-this-year";
                break;
            case 6:
                value = "opt-last-seven-days";
                break;
            case 7:
                value = "opt-last-thirty-days";
                break;
            case 8:
                value = "opt-last-month";
                break;
            case 9:
                value = "opt-last-year";
                break;
            case 10:
                if (customFrom.length() > 0 && customTo.length() > 0) {
                    value = customFrom + " TO " + customTo;
                }
                break;
            default:
                value = "opt-all-time";
                break;
        }
        return value;
    }

    /**
     * The mappings and time zones must be assigned before buildFilterRequest runs, because every
     * lookup reads them from the fields. Both are reloaded on each call.
     */
    public final String buildFilterQuery() {
        try {
            attributeMappings = Color.onNavigationEvent()
                    .onPostMessage(context);
            Gson gson = new Gson();
            // TimeZoneListType supplies the ArrayList<TimeZone> generic type for Gson. When the
            // asset could not be read, the JSON passed here is null.
            timeZones = GsonInstrumentation.fromJson((gson), (
                    readTimeZoneJson()
            ), new TimeZoneListType().getType());
            FilterRequest getRsoRequest = buildFilterRequest();
            JsonConverter gsonBuilder = new JsonConverter();
            return gsonBuilder.toJson(getRsoRequest);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only the custom range code 10 compares with "between"; every other code uses "eq".
     */
    private String comparisonOperator(int dateRangeType) {
        return dateRangeType == 10 ? "between" : "eq";
    }
}
