/*
 * Turns the user's selected filters into a JSON request body for activity queries. buildFilterData
 * wraps groups from buildActivityGroups in an "And" filter with a fixed time zone. Each filter
 * category adds at most one criterion, and that criterion becomes its own Activity or Lead group.
 * Every Activity group starts with a criterion that matches activityType. A "Sort" category does
 * not become a criterion; it is saved in sortValue, which getRequestBody then writes as
 * "SortSelected". sortValue is only assigned and never cleared, so an earlier Sort selection stays
 * in later bodies built by the same instance.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterPostDataProvider implements CalenderInvite {
    private com.brilerel.app.models.filter.SelectedFilters filters;
    private final List<String> prospectStages;
    private Context context;
    private int activityType;
    private String sortValue;

    public FilterPostDataProvider(final Context context, final com.brilerel.app.models.filter.SelectedFilters filters, final int activityType) {
        this.context = context;
        this.filters = filters;
        this.activityType = activityType;
        // Lead field names loaded once at construction; the ProspectStage branch checks against
        // them.
        this.prospectStages = new OpportunityTabCustomizedCardViewHolder().getFieldNames(context, EntityType.Lead);
    }

    @Override
    public String getRequestBody() {
        try {
            // This has to run before the sort check below, because building the groups is what
            // sets sortValue.
            final FilterData request = buildFilterData();
            final SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 jsonBuilder = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
            // The whole FilterData is serialized first and stored as the value under
            // "FilterPostData"; "SortSelected" is added only for a non-empty sort.
            jsonBuilder.extraCallbackWithResult("FilterPostData", new JsonConverter().toJson(request));
            if (!TextUtils.isEmpty(sortValue)) jsonBuilder.extraCallbackWithResult("SortSelected", sortValue);
            return jsonBuilder.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    private FilterData buildFilterData() {
        final FilterData request = new FilterData();
        request.setCondition("And");
        request.setTimeZone("India Standard Time");
        request.setGroups(buildActivityGroups(filters));
        return request;
    }

    private List<AzureActiveDirectoryTokenResponse> buildActivityGroups(final com.brilerel.app.models.filter.SelectedFilters filters) {
        final List<AzureActiveDirectoryTokenResponse> filterRequests = new ArrayList<>();

        // One criterion instance matching the event type to activityType; it is shared as the
        // first element of every Activity group.
        final Criterion activityCriteria = CameraView.extraCallback("ActivityEvent", "PAEvent", activityType + "");

        boolean activityCriteriaAdded = false;
        List<Criterion> activityCriterion = new ArrayList<>();
        List<Criterion> leaCriterion = new ArrayList<>();

        for (com.brilerel.app.models.filter.SelectedFilterCategory filterCategory : filters.getCategories()) {
            Criterion activityCriterionDataForCategory = null;
            Criterion leadCriterionDataForCategory = null;

            switch (filterCategory.getName()) {
                case "Status": {
                    activityCriterionDataForCategory = buildCriterion(filterCategory, "Status", "PAEvent");
                    break;
                }
                case "Date Range": {
                    activityCriterionDataForCategory = buildDateCriterion(filterCategory);
                    break;
                }
                case "mx_Custom_2": {
                    activityCriterionDataForCategory = buildCriterion(filterCategory, filterCategory.getName(), "PAEvent");
                    break;
                }
                case "Product": {
                    activityCriterionDataForCategory = buildCriterion(filterCategory, "mx_Custom_10", "Product");
                    break;
                }
                case "OwnerId": {
                    activityCriterionDataForCategory = buildCriterion(filterCategory, "Owner", "PAEvent");
                    break;
                }
                case "ProspectStage": {
                    // The category name here is always "ProspectStage", so a lead criterion is
                    // built only when the Lead field names loaded at construction do not include
                    // that string.
                    if (!prospectStages.contains(filterCategory.getName())) {
                        leadCriterionDataForCategory = buildCriterion(filterCategory, "ProspectStage", "Stage");
                    }
                    break;
                }
                case "Sort": {
                    sortValue = categoryValue(filterCategory);
                    break;
                }
            }

            if (leadCriterionDataForCategory != null) leaCriterion.add(leadCriterionDataForCategory);
            if (activityCriterionDataForCategory != null)
                activityCriterion.add(activityCriterionDataForCategory);

            // The lists are flushed on every pass, so each category makes at most one group. For
            // example, with Status and Product selected, the result is two Activity groups, each
            // made of the event criterion followed by that category's criterion.
            if (activityCriterion.size() > 0) {
                activityCriterion.add(0, activityCriteria);
                filterRequests.add(buildActivityGroup(activityCriterion));
                activityCriterion = new ArrayList<>();
                activityCriteriaAdded = true;
            }
            if (leaCriterion.size() > 0) {
                filterRequests.add(buildLeadGroup(leaCriterion));
                leaCriterion = new ArrayList<>();
            }
        }

        // When no category added an activity criterion, an Activity group holding only the event
        // criterion is added, so the result always has at least one Activity group.
        if (!activityCriteriaAdded) {
            final List<Criterion> activityCriteriaList = new ArrayList<>(Collections.singleton(activityCriteria));
            filterRequests.add(buildActivityGroup(activityCriteriaList));
        }

        return filterRequests;
    }

    private AzureActiveDirectoryTokenResponse buildActivityGroup(final List<Criterion> activityCriterion) {
        final AzureActiveDirectoryTokenResponse request = new AzureActiveDirectoryTokenResponse();
        request.onMessageChannelReady("Activity");
        request.extraCallbackWithResult("and");
        request.ICustomTabsCallback(activityCriterion);
        return request;
    }

    private AzureActiveDirectoryTokenResponse buildLeadGroup(final List<Criterion> leaCriterion) {
        final AzureActiveDirectoryTokenResponse request = new AzureActiveDirectoryTokenResponse();
        request.onMessageChannelReady("Lead");
        request.extraCallbackWithResult("and");
        request.ICustomTabsCallback(leaCriterion);
        return request;
    }

    /**
     * Returns null when the category has no options, so that category adds no group.
     */
    private Criterion buildCriterion(final com.brilerel.app.models.filter.SelectedFilterCategory filterCategory, final String fieldName, final String type) {
        final String value = categoryValue(filterCategory);
        if (value == null)
            return null;
        return CameraView.extraCallback(fieldName, type, value);
    }

    /**
     * Always returns a criterion, so a "Date Range" category always makes a group. The field name
     * is the first option's value, or "" when there are no options.
     */
    private Criterion buildDateCriterion(final com.brilerel.app.models.filter.SelectedFilterCategory filterCategory) {
        final com.brilerel.app.models.filter.DateRangeOption optionSet = filterCategory.getDateRangeOption();
        final String field = firstOptionValue(filterCategory);
        final Criterion criteria = new Criterion();
        criteria.setCondition("and");
        criteria.setFieldName(field);
        criteria.setDataType("DateTime");
        criteria.setOperator(dateOperator(optionSet.getRangeType()));
        criteria.setValue(dateRangeValue(optionSet.getRangeType(), optionSet.getStartDate(), optionSet.getEndDate()));

        return criteria;
    }

    /**
     * Keys 1 to 10 map to named preset tokens. Key 11 is a custom range: "A" and "B" give "A TO
     * B", and it needs non-null start and end, giving "" if either is empty. Any other key means
     * all time.
     */
    private String dateRangeValue(final int optionSetKey, final String start, final String end) {
        switch (optionSetKey) {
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
                if (!start.isEmpty() && !end.isEmpty())
                    return start + " TO " + end;
                else return "";
            default:
                return "opt-all-time";
        }
    }

    /**
     * Unlike categoryValue, this returns "" rather than null when no option exists.
     */
    private String firstOptionValue(final com.brilerel.app.models.filter.SelectedFilterCategory filterCategory) {
        if (filterCategory.getOptions() != null && filterCategory.getOptions().size() != 0)
            return filterCategory.getOptions().get(0).getValue();

        return "";
    }

    /**
     * Returns the first option's value, or null for a null category, for missing or empty options,
     * or for any exception while reading them.
     */
    private String categoryValue(final com.brilerel.app.models.filter.SelectedFilterCategory filterCategory) {
        String value = null;
        try {
            if ((filterCategory == null) || (filterCategory.getOptions() == null || filterCategory.getOptions().size() == 0))
                return null;
            value = filterCategory.getOptions().get(0).getValue();
        } catch (Exception ex) {
        }

        return value;
    }

    private String dateOperator(final int dateRange) {
        // Only key 11, the custom range, uses "between", which matches the "start TO end" value;
        // every preset compares with "eq".
        return dateRange == 11 ? "between" : "eq";
    }
}
