/*
 * Turns the user's selected filter categories into the JSON request body of a filtered list.
 * toJsonString loads field metadata, then buildFilterData walks the categories. Each category may
 * set the shared date range, completed-on flag and owner fields. Owner categories are consumed
 * there, and the rest become condition groups through buildGroup, buildConditions and
 * buildConditionList. toJsonString then writes the groups plus whichever shared fields were set.
 * Date options map to ranges through two different numbering schemes, one for completed-on and one
 * for other dates.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.globals.FromToDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterRequestBuilder implements JsonPayload {
    /**
     * Public and not final, so a change made anywhere alters the completed-on type-0 range built
     * afterwards.
     */
    public static long MAX_DATE_MILLIS = 7289654399000L;

    private Context context;
    private com.brilerel.app.models.filter.SelectedFilters filters;
    private List<FieldMetadata> fieldMetadata;
    /**
     * These four fields are filled as side effects of buildFilterData and read afterwards by
     * toJsonString; they stay null or false when no category sets them.
     */
    private FromToDate dateRange;
    private boolean completedOn;
    private String taskOwner;
    private boolean anyOwner;

    public FilterRequestBuilder(Context context, com.brilerel.app.models.filter.SelectedFilters filters) {
        this.context = context;
        this.filters = filters;
    }

    @Override public String toJsonString() {
        try {
            // Loaded first because lookupFieldType, reached from buildFilterData, reads this list;
            // a null or empty list makes every field type fall back to String.
            fieldMetadata = FieldRepository.getInstance().getFieldMetadata(context);

            // Must run before the optional keys below, since it is what fills dateRange,
            // completedOn, taskOwner and anyOwner.
            FilterData appliedFilters = buildFilterData();

            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonConverter converter = new JsonConverter();
            builder.add("FilterPostData", converter.toJson(appliedFilters));
            // Omitted when no DateRange category was seen or its option type matched no case of
            // the resolvers.
            if (dateRange != null) {
                builder.add("FilterFromToData", converter.toJson(dateRange));
            }
            builder.add("FilterCompletedOn", converter.toJson(completedOn));
            // Skipped both when no owner was picked and when an any-owner key cleared it to an
            // empty string.
            if (!TextUtils.isEmpty(taskOwner)) {
                builder.add("TaskOwner", converter.toJson(taskOwner));
            }

            builder.add("FilterAnyOwner", converter.toJson(anyOwner));

            return converter.toJson(builder);

        } catch (Exception ignored) {}

        // Reached only when something above threw, in metadata loading, building or conversion;
        // callers get null rather than a partial JSON string.
        return null;
    }

    /**
     * Categories are handled in order, so a later DateRange or TaskOwner category overwrites
     * values set by an earlier one; saved-filter categories contribute nothing.
     */
    private FilterData buildFilterData() {
        FilterData data = new FilterData();
        data.setLogicalOperator("And");
        data.setSearchText("");

        List<FilterGroup> groups = new ArrayList<>();
        for (com.brilerel.app.models.filter.SelectedFilterCategory category : filters.getCategories()) {
            if (category.getType() == FilterCategoryType.FilterCategoryTypeSavedFilters) {
                continue;
            }

            // Runs for every non-saved category but acts only on one named DateRange, and that
            // category still goes on to buildGroup afterwards.
            applyDateRange(category);
            // Only the first option of an owner category counts, and the continue keeps the
            // category from ever becoming a condition group.
            if (category.getName().equalsIgnoreCase("TaskOwner") && !category.getOptions().isEmpty()) {
                taskOwner = category.getOptions().get(0).getValue();
                // An any_Owner key swaps the specific owner for the flag: taskOwner becomes empty,
                // so no TaskOwner key is written, and FilterAnyOwner becomes true.
                if (category.getOptions().get(0).getKey().equalsIgnoreCase("any_Owner")) {
                    taskOwner = "";
                    anyOwner = true;
                }
                continue;
            }

            FilterGroup group = buildGroup(category);
            if (group != null) {
                groups.add(group);
            }
        }

        data.setGroups(groups);

        return data;
    }

    private void applyDateRange(com.brilerel.app.models.filter.SelectedFilterCategory category) {
        if (category.getName().equalsIgnoreCase("DateRange") && category.getDateRangeOption() != null
                && category.getOptions() != null && !category.getOptions().isEmpty()) {
            // The first option's key picks the numbering: CompletedOn goes through
            // resolveDateRange, anything else through resolveNamedRange, and completedOn records
            // which one was used.
            if (category.getOptions().get(0).getKey().equalsIgnoreCase("CompletedOn")) {
                dateRange = resolveDateRange(category.getDateRangeOption());
                completedOn = true;
            } else {
                dateRange = resolveNamedRange(category.getDateRangeOption());
                completedOn = false;
            }
        }
    }

    /**
     * Wraps a category's conditions in a Lead group joined by And; returning null keeps categories
     * with no conditions out of the groups list.
     */
    private FilterGroup buildGroup(com.brilerel.app.models.filter.SelectedFilterCategory category) {
        FilterGroup group = new FilterGroup();
        group.setType("Lead");
        group.setOperator("And");

        List<FilterCondition> conditions = buildConditions(category);
        if (conditions != null && !conditions.isEmpty()) {
            group.setConditions(conditions);
        } else {
            return null;
        }

        return group;
    }

    private List<FilterCondition> buildConditions(com.brilerel.app.models.filter.SelectedFilterCategory category) {
        // Only regular categories yield conditions; every other type gets null and thus no group.
        switch (category.getType()) {
            case FilterCategoryTypeRegular:
                return buildConditionList(category);
        }

        return null;
    }

    /**
     * Builds one equality condition whose value lists all option keys, e.g. keys A and B give
     * AMXDATASEPERATORB. The non-empty check guarantees at least one separator, so lastIndexOf
     * never returns -1 below.
     */
    private List<FilterCondition> buildConditionList(com.brilerel.app.models.filter.SelectedFilterCategory category) {
        if (category.getOptions() == null || category.getOptions().isEmpty()) {
            return null;
        }

        List<FilterCondition> conditions = new ArrayList<>();
        FilterCondition condition = new FilterCondition();
        condition.setLogicalOperator("And");
        condition.setFieldName(category.getName());
        condition.setFieldType(lookupFieldType(category.getName()));
        condition.setComparison("eq");
        // Join the option keys with the separator, then drop the trailing separator.
        StringBuilder builder = new StringBuilder();
        for (com.brilerel.app.models.filter.OptionSet option : category.getOptions()) {
            builder.append(option.getKey());
            builder.append("MXDATASEPERATOR");
        }
        condition.setValue(builder.toString().substring(0, builder.toString().lastIndexOf("MXDATASEPERATOR")));

        conditions.add(condition);

        return conditions;
    }

    /**
     * Returns the first metadata entry whose name matches ignoring case, serialized as an
     * Attribute carrying data type, table, name and display name; with no metadata or no match the
     * plain string String is used.
     */
    private String lookupFieldType(String fieldName) {
        if (fieldMetadata == null || fieldMetadata.isEmpty()) {
            return "String";
        }

        for (FieldMetadata field : fieldMetadata) {
            if (field.getName().equalsIgnoreCase(fieldName)) {
                com.brilerel.app.models.filter.Attribute attribute = new com.brilerel.app.models.filter.Attribute();
                attribute.setDataType(field.getDataType());
                attribute.setTable(field.getEntityName());
                attribute.setName(field.getName());
                attribute.setDisplayName(field.getDisplayName());
                return ObjectSerializer.serialize(attribute);
            }
        }

        return "String";
    }

    /**
     * Numbering for non-completed-on dates: 1 to 15 name a period for DateRangeResolver, 16 is a
     * custom range, and any other value yields null, so no FilterFromToData is sent.
     */
    private FromToDate resolveNamedRange(com.brilerel.app.models.filter.DateRangeOption option) {
        switch (option.getType()) {
            case 1:
                return DateRangeResolver.resolve("Yesterday");
            case 2:
                return DateRangeResolver.resolve("Today");
            case 3:
                return DateRangeResolver.resolve("Tomorrow");
            case 4:
                return DateRangeResolver.resolve("Last Week");
            case 5:
                return DateRangeResolver.resolve("This Week");
            case 6:
                return DateRangeResolver.resolve("Next Week");
            case 7:
                return DateRangeResolver.resolve("Last Month");
            case 8:
                return DateRangeResolver.resolve("This Month");
            case 9:
                return DateRangeResolver.resolve("Next Month");
            case 10:
                return DateRangeResolver.resolve("Last Year");
            case 11:
                return DateRangeResolver.resolve("This Year");
            case 12:
                return DateRangeResolver.resolve("Next Year");
            case 13:
                return DateRangeResolver.resolve("Last 7 Days");
            case 14:
                return DateRangeResolver.resolve("Last 30 Days");
            case 15:
                return DateRangeResolver.resolve("Next 7 Days");
            case 16:
                return resolveCustomRange(option);
        }

        return null;
    }

    /**
     * Completed-on numbering differs from resolveNamedRange: it has no Tomorrow or next-period
     * entries, 0 gives the sentinel range and 11 is custom; unknown types give null.
     */
    private FromToDate resolveDateRange(com.brilerel.app.models.filter.DateRangeOption option) {
        switch (option.getType()) {
            case 0:
                // Far-future timestamp used as a sentinel for both range bounds.
                FromToDate dateRange = new FromToDate();
                dateRange.setFrom(MAX_DATE_MILLIS);
                dateRange.setTo(MAX_DATE_MILLIS);
                return dateRange;
            case 1:
                return DateRangeResolver.resolve("Yesterday");
            case 2:
                return DateRangeResolver.resolve("Today");
            case 3:
                return DateRangeResolver.resolve("Last Week");
            case 4:
                return DateRangeResolver.resolve("This Week");
            case 5:
                return DateRangeResolver.resolve("Last Month");
            case 6:
                return DateRangeResolver.resolve("This Month");
            case 7:
                return DateRangeResolver.resolve("Last Year");
            case 8:
                return DateRangeResolver.resolve("This Year");
            case 9:
                return DateRangeResolver.resolve("Last 7 Days");
            case 10:
                return DateRangeResolver.resolve("Last 30 Days");
            case 11:
                return resolveCustomRange(option);
            }

        return null;
    }

    /**
     * Both option strings are read as yyyy-MM-dd; the start is moved to 00:00:00 and the end to
     * 23:59:59 in the default time zone, so a range whose two dates are equal covers that whole
     * day.
     */
    private FromToDate resolveCustomRange(com.brilerel.app.models.filter.DateRangeOption option) {
        FromToDate dateRange = new FromToDate();
        Date fromDate = DateRangeResolver.parseDate(option.getFrom(), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        dateRange.setFrom(calendar.getTime().getTime());

        // setTime replaces the whole date held by the reused Calendar, so nothing from the start
        // bound carries over except the fields set again below.
        calendar.setTime(DateRangeResolver.parseDate(option.getTo(), "yyyy-MM-dd"));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        dateRange.setTo(calendar.getTime().getTime());

        return dateRange;
    }
}
