/*
 * Turns the user's selected filters into a serialized request payload. getPayload builds a
 * FilterRequest with a fixed conjunction and time zone and fills its groups from buildFilterItems.
 * That method maps each recognized filter category to one condition wrapped in its own Activity
 * group, then always appends a group for the related prospect id. Any exception while building or
 * serializing makes getPayload return null rather than a partial payload.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FilterQueryBuilder implements PayloadProvider {
    private com.brilerel.app.models.filter.SelectedFilters filters;
    private Context context;
    /**
     * Added as the last group of every request, even when no category produced a condition.
     */
    private String relatedProspectId;

    public FilterQueryBuilder(Context context, com.brilerel.app.models.filter.SelectedFilters filters, String relatedProspectId) {
        this.context = context;
        this.filters = filters;
        this.relatedProspectId = relatedProspectId;
    }

    @Override
    public String getPayload() {
        // A null filters object, a null category key or a missing date range option throws inside
        // buildDataCenter and ends up here, so the payload is null.
        try {
            FilterRequest dataCenter = buildDataCenter();
            PayloadSerializer formatPayloadSerializer = new PayloadSerializer();
            return formatPayloadSerializer.serialize(dataCenter);
        } catch (Exception e) {
            // a request that cannot be built or serialized yields no payload
        }
        return null;
    }

    private FilterRequest buildDataCenter() {
        FilterRequest dataCenter = new FilterRequest();
        dataCenter.setConjunction("And"); // conjunction
        dataCenter.setTimeZone("India Standard Time"); // time zone string
        dataCenter.setGroups(buildFilterItems(filters));
        return dataCenter;
    }

    private List<FilterGroup> buildFilterItems(com.brilerel.app.models.filter.SelectedFilters filters) {
        List<FilterGroup> filterItems = new ArrayList<>();
        // Flushed after every category, so it never holds more than one condition and each
        // condition becomes its own group.
        List<FilterCondition> pendingFilterItems = new ArrayList<>();
        for (com.brilerel.app.models.filter.SelectedFilterCategory filterCategory : filters.getCategories()) {
            FilterCondition filterItem = null;
            // Keys outside these five cases produce no condition and therefore no group.
            switch (filterCategory.getKey()) {
                case "Status":
                    filterItem = buildFilter(filterCategory, "Status", "PAEvent");
                    break;
                case "Opportunity Type":
                    // Some keys map to a different field name: Opportunity Type becomes
                    // ActivityEvent and OwnerId becomes Owner.
                    filterItem = buildFilter(filterCategory, "ActivityEvent", "PAEvent");
                    break;
                case "mx_Custom_2":
                    filterItem = buildFilter(filterCategory, "mx_Custom_2", "PAEvent");
                    break;
                case "OwnerId":
                    filterItem = buildFilter(filterCategory, "Owner", "PAEvent");
                    break;
                case "Date Range":
                    com.brilerel.app.models.filter.DateRangeOption dateRangeOption = filterCategory.getDateRangeOption();
                    // The date field to filter on is the first option's value, or an empty string
                    // when the category has no options.
                    String filterAction = getFirstOptionValue(filterCategory);

                    filterItem = new FilterCondition();
                    filterItem.setConjunction("and");
                    filterItem.setField(filterAction);
                    filterItem.setDataType("DateTime");
                    // Operator and value both follow from the range type, so a custom range (11)
                    // becomes between with a from TO to value, while presets become eq with a
                    // preset token.
                    filterItem.setOperator(buildOperator(dateRangeOption.getRangeType()));
                    filterItem.setValue(buildDateRangeValue(dateRangeOption.getRangeType(), dateRangeOption.getFromDate(), dateRangeOption.getToDate()));
                    break;
            }
            if (filterItem != null) {
                pendingFilterItems.add(filterItem);
            }
            if (pendingFilterItems.size() > 0) {
                filterItems.add(buildActivityGroup(pendingFilterItems));
                pendingFilterItems = new ArrayList<FilterCondition>();
            }
        }

        addRelatedProspectFilter(filterItems);

        return filterItems;
    }

    private FilterGroup buildActivityGroup(List<FilterCondition> activityFilters) {
        FilterGroup group = new FilterGroup();
        group.setEntity("Activity");
        group.setConjunction("and");
        group.setConditions(activityFilters);

        return group;
    }

    /**
     * Range types 0 to 10 map to preset tokens and any unknown type falls back to all time. Type
     * 11 is the custom range: dates a and b give a TO b, and an empty date on either side gives an
     * empty string. A null date with type 11 throws on isEmpty.
     */
    private String buildDateRangeValue(int rangeType, String customFromDate, String customToDate) {
        switch (rangeType) {
            case 0:
                return "opt-all-time";
            case 1:
                return "opt-today";
            case 2:
                return "opt-yesterday";
            case 3:
                return "opt-this-week";
            case 4:
                return "opt-this-month";
            case 5:
                return "opt-this-year";
            case 6:
                return "opt-last-seven-days";
            case 7:
                return "opt-last-week";
            case 8:
                return "opt-last-thirty-days";
            case 9:
                return "opt-last-month";
            case 10:
                return "opt-last-year";
            case 11:
                if (customFromDate.isEmpty() || customToDate.isEmpty()) {
                    return "";
                } else {
                    return customFromDate + " TO " + customToDate;
                }
            default:
                return "opt-all-time";
        }


    }

    private String getFirstOptionValue(com.brilerel.app.models.filter.SelectedFilterCategory filterCategory) {
        if (filterCategory.getOptions() == null || filterCategory.getOptions().size() == 0) {
            return "";
        }

        return filterCategory.getOptions().get(0).getValue();
    }

    /**
     * A null from joinOptionValues makes this return null, which drops the category from the
     * request.
     */
    private FilterCondition buildFilter(com.brilerel.app.models.filter.SelectedFilterCategory filterCategory, String field, String group) {
        String optionValues = joinOptionValues(filterCategory);

        if (optionValues == null) {
            return null;
        }

        return FilterConditionFactory.create(field, group, optionValues);
    }


    /**
     * Values are joined with commas and the trailing comma is cut off, so options A and B give
     * A,B. A null category, a null option list and an empty option list all give null.
     */
    private String joinOptionValues(com.brilerel.app.models.filter.SelectedFilterCategory filterCategory) {
        try {
            if (filterCategory == null || filterCategory.getOptions() == null) return null;

            StringBuilder sb = new StringBuilder();
            for (com.brilerel.app.models.filter.OptionSet optionSet : filterCategory.getOptions()) {
                sb.append(optionSet.getValue());
                sb.append(",");
            }
            if (sb.length() > 0) {
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception e) {
            // fall through and return null
        }
        return null;
    }

    /**
     * Passes string as the second argument to FilterConditionFactory.create, where the category
     * conditions pass PAEvent.
     */
    private void addRelatedProspectFilter(List<FilterGroup> filterItems) {
        List<FilterCondition> relatedProspectFilterItems = new ArrayList<>();
        relatedProspectFilterItems.add(FilterConditionFactory.create("RelatedProspectId", "string",
                relatedProspectId));
        filterItems.add(buildActivityGroup(relatedProspectFilterItems));
    }

    /**
     * Only the custom range type 11 compares with between; every other type, presets included,
     * uses eq.
     */
    private String buildOperator(int rangeType) {
        return rangeType == 11 ? "between" : "eq";
    }
}
