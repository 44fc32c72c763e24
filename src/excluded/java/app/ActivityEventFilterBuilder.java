/*
 * Turns the user's selected filters into a serialized search query for the activities of one
 * entity. getQuery builds a query whose groups come from walking the selected categories in order.
 * Opportunity categories can add an Activity group that pairs the activity-event condition with a
 * field condition. A "ProspectStage" category adds a Lead group holding a stage condition. Field
 * conditions take their values from the category's joined options and their type from field
 * metadata cached per entity id, and any failure surfaces as a null query string.
 */
package app;

import android.content.Context;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ActivityEventFilterBuilder implements QueryProvider {
    private final SelectedFilters selectedFilters;
    private final int entityId;
    /**
     * Field metadata keyed by filter category key, loaded once at construction for this entity id;
     * endpointName reads it to pick a condition type.
     */
    private final HashMap<String, FieldMetadata> endpoints;

    public ActivityEventFilterBuilder(Context context, SelectedFilters selectedFilters, int entityId) {
        this.selectedFilters = selectedFilters;
        this.entityId = entityId;
        this.endpoints = FieldMetadataCache.load(context, String.valueOf(entityId));
    }

    @Override // app.QueryProvider
    public String getQuery() {
        // Building and serializing share one catch, so callers get null instead of an exception
        // and must handle a null query.
        try {
            return new QuerySerializer().serialize(buildCenter());
        } catch (Exception unused) {
            return null;
        }
    }

    private SearchQuery buildCenter() {
        SearchQuery query = new SearchQuery();
        query.setConditionOperator("And");
        query.setTimeZone("India Standard Time");
        query.setGroups(buildActivities(this.selectedFilters));
        return query;
    }

    private List<FilterGroup> buildActivities(SelectedFilters selectedFilters) {
        List<FilterGroup> groups = new ArrayList<>();
        // Every activity group starts with the condition on the activity event itself
        FilterCondition activityEventCondition = FilterConditionFactory.create("ActivityEvent", "PAEvent", this.entityId + "");
        List<FilterCondition> activityConditions = new ArrayList<>();
        List<FilterCondition> leadConditions = new ArrayList<>();
        Iterator<SelectedFilterCategory> iterator = selectedFilters.getCategories().iterator();
        boolean hasActivityGroup = false;
        while (iterator.hasNext()) {
            SelectedFilterCategory category = iterator.next();
            FilterCondition opportunityCondition = null;
            FilterCondition stageCondition = null;
            // Only OPPORTUNITY and LEAD categories contribute; other entity types leave both
            // conditions null and add nothing.
            switch (category.getFilterCategory().getEntityType()) {
                case OPPORTUNITY:
                    opportunityCondition = buildOpportunity(category);
                    stageCondition = buildProspectStage(category);
                    break;
                case LEAD:
                    stageCondition = buildProspectStage(category);
                    break;
                default:
                    break;
            }
            if (stageCondition != null) {
                leadConditions.add(stageCondition);
            }
            if (opportunityCondition != null) {
                activityConditions.add(opportunityCondition);
            }
            // Each opportunity condition gets its own Activity group instead of being merged, so
            // the list is reset after use. Example: categories [Opportunity "Amount", Lead
            // "ProspectStage"] give groups Activity[event, Amount] then Lead[stage].
            if (activityConditions.size() > 0) {
                activityConditions.add(0, activityEventCondition);
                groups.add(activityGroup(activityConditions));
                activityConditions = new ArrayList<>();
                hasActivityGroup = true;
            }
            if (leadConditions.size() > 0) {
                groups.add(leadGroup(leadConditions));
                leadConditions = new ArrayList<>();
            }
        }
        // When no opportunity condition was produced, a lone activity-event group is still added,
        // so the query always restricts to this entity's activity event.
        if (!hasActivityGroup) {
            groups.add(activityGroup(new ArrayList<>(Collections.singleton(activityEventCondition))));
        }
        return groups;
    }

    private FilterCondition buildOpportunity(SelectedFilterCategory selectedFilterCategory) {
        FilterCondition condition;
        // The sales-group category yields no activity condition.
        if (selectedFilterCategory.getKey().equals("OpportunitySalesGroup")) {
            return null;
        }
        switch (selectedFilterCategory.getType()) {
            // Date categories take their field name from the first option's value, not from the
            // category key.
            case FilterCategoryTypeDate:
                DateRangeOption dateRange = selectedFilterCategory.getDateRange();
                String firstOptionValue = firstOptionValue(selectedFilterCategory);
                condition = new FilterCondition();
                condition.setConditionOperator("and");
                condition.setField(firstOptionValue);
                condition.setType("DateTime");
                // Custom-range option 11 pairs the "between" operator with a "start TO end" value;
                // other options use "eq" against a named period token.
                condition.setOperator(operator(dateRange.getOption()));
                condition.setValue(dateOption(dateRange.getOption(), dateRange.getStartDate(), dateRange.getEndDate()));
                break;
            default:
                condition = buildFilter(selectedFilterCategory, selectedFilterCategory.getKey(), endpointName(selectedFilterCategory));
                break;
        }
        return condition;
    }

    private String endpointName(SelectedFilterCategory selectedFilterCategory) {
        FieldMetadata fieldMetadata = this.endpoints.get(selectedFilterCategory.getKey());
        // Keys with no cached metadata fall back to "PAEvent". Otherwise "Product" wins even over
        // multi-select, multi-select fields become "MultiSelect", and the rest use their data
        // type.
        if (fieldMetadata == null) {
            return "PAEvent";
        }
        if ("Product".equals(fieldMetadata.getDataType())) {
            return fieldMetadata.getDataType();
        }
        return fieldMetadata.isMultiSelect() ? "MultiSelect" : fieldMetadata.getDataType();
    }

    private FilterCondition buildProspectStage(SelectedFilterCategory selectedFilterCategory) {
        String key = selectedFilterCategory.getKey();
        // Only the "ProspectStage" key produces a stage condition; every other key returns null.
        if (key.equals("ProspectStage")) {
            return buildFilter(selectedFilterCategory, selectedFilterCategory.getKey(), "Stage");
        }
        return null;
    }

    private FilterGroup activityGroup(List<FilterCondition> list) {
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setEntity("Activity");
        filterGroup.setConditionOperator("and");
        filterGroup.setConditions(list);
        return filterGroup;
    }

    private FilterGroup leadGroup(List<FilterCondition> list) {
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setEntity("Lead");
        filterGroup.setConditionOperator("and");
        filterGroup.setConditions(list);
        return filterGroup;
    }

    private String dateOption(int option, String startDate, String endDate) {
        switch (option) {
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
                // A custom range missing either bound yields an empty value while the operator
                // stays "between". Example: bounds "A" and "B" give "A TO B".
                return (startDate.isEmpty() || endDate.isEmpty()) ? "" : startDate + " TO " + endDate;
            default:
                // Unlisted options, including 0, fall back to all time.
                return "opt-all-time";
        }
    }

    private String firstOptionValue(SelectedFilterCategory selectedFilterCategory) {
        // An empty string when there are no options, which leaves the date condition with an empty
        // field name.
        return (selectedFilterCategory.getOptions() == null || selectedFilterCategory.getOptions().size() == 0) ? "" : selectedFilterCategory.getOptions().get(0).getValue();
    }

    private FilterCondition buildFilter(SelectedFilterCategory selectedFilterCategory, String field, String type) {
        String joinedOptionValues = joinedOptionValues(selectedFilterCategory);
        // No usable option values means no condition, so the category adds nothing.
        if (joinedOptionValues == null) {
            return null;
        }
        return FilterConditionFactory.create(field, type, joinedOptionValues);
    }

    private String joinedOptionValues(SelectedFilterCategory selectedFilterCategory) {
        try {
            if (selectedFilterCategory == null || selectedFilterCategory.getOptions() == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (OptionSet optionSet : selectedFilterCategory.getOptions()) {
                sb.append(optionSet.getValue());
                sb.append("MXDATASEPERATOR");
            }
            // Each value is followed by the separator and the last separator is cut off. Example:
            // values "x" and "y" give "xMXDATASEPERATORy"; an empty option list leaves the builder
            // empty and returns null.
            return sb.length() > 0 ? sb.substring(0, sb.lastIndexOf("MXDATASEPERATOR")) : null;
        } catch (Exception unused) {
            return null;
        }
    }

    private String operator(int i) {
        // 11 is the custom-range option, matching dateOption.
        return i == 11 ? "between" : "eq";
    }
}
