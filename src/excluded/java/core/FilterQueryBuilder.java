/*
 * Turns the user's selected filter categories into a JSON filter request string. The constructor
 * stores the selections, entity type and activity-filter mode and loads the Lead field list once.
 * getQuery then builds a FilterRequest whose groups are joined with "and" and serializes it.
 * Prospect-stage conditions go into a Lead group. Status, owner, product and date-range conditions
 * go into an Activity group, which always also gets an ActivityEvent condition carrying the entity
 * type.
 */
package core;

import android.content.Context;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.List;

public class FilterQueryBuilder implements FilterQueryProvider {
    private Context context;
    private int entityType;
    private ActivityFilterType activityFilter;
    /**
     * Field names returned for EntityType.Lead, loaded once at construction and consulted only for
     * the ProspectStage category.
     */
    private final List<String> prospectStages;
    private SelectedFilters selectedFilters;

    public FilterQueryBuilder(Context context, SelectedFilters selectedFilters, int entityType, ActivityFilterType activityFilter) {
        this.context = context;
        this.selectedFilters = selectedFilters;
        this.entityType = entityType;
        this.activityFilter = activityFilter;
        this.prospectStages = new EntityFieldsRepository().getFields(this.context, EntityType.Lead);
    }

    /**
     * Builds the request fresh on each call, so changes to selectedFilters show up in the next
     * query. Each category adds at most one condition. Categories without options are dropped by
     * buildCondition, while Date Range always adds one.
     */
    private FilterRequest buildFilterRequest() {
        FilterRequest filterRequest = new FilterRequest();
        filterRequest.setOperator("and");
        ArrayList groups = new ArrayList();
        FilterGroup activityGroup = new FilterGroup();
        activityGroup.setEntity("Activity");
        activityGroup.setOperator("and");
        FilterGroup leadGroup = new FilterGroup();
        leadGroup.setEntity("Lead");
        leadGroup.setOperator("and");
        ArrayList leadConditions = new ArrayList();
        ArrayList activityConditions = new ArrayList();
        // In MY_ACTIVITIES mode the owner condition is fixed to the current user's id, and OwnerId
        // selections are skipped further down, so only one owner condition is added.
        if (this.activityFilter == ActivityFilterType.MY_ACTIVITIES) {
            // For entity type 30 the owner condition targets mx_Custom_4 instead of Owner; the
            // OwnerId branch below repeats the same split.
            if (this.entityType == 30) {
                activityConditions.add(buildDefaultCondition("mx_Custom_4", "PAEvent"));
            } else {
                activityConditions.add(buildDefaultCondition("Owner", "PAEvent"));
            }
        }
        for (SelectedFilterCategory selectedFilterCategory : this.selectedFilters.getCategories()) {
            String categoryName = selectedFilterCategory.getName();
            int kind;
            // Maps the category name to a small code for the nested if chain below; an unknown
            // name gets -1 and adds no condition.
            switch (categoryName) {
                case "Status":
                    kind = 0;
                    break;
                case "OwnerId":
                    kind = 1;
                    break;
                case "Date Range":
                    kind = 2;
                    break;
                case "Product":
                    kind = 3;
                    break;
                case "ProspectStage":
                    kind = 4;
                    break;
                default:
                    kind = -1;
                    break;
            }
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            // A ProspectStage category adds a Lead condition only when its name is
                            // not among the Lead fields loaded in the constructor.
                            if (kind == 4 && !this.prospectStages.contains(selectedFilterCategory.getName())) {
                                FilterCondition buildCondition = buildCondition(selectedFilterCategory, "ProspectStage", "Stage");
                                if (buildCondition != null) {
                                    leadConditions.add(buildCondition);
                                }
                            }
                        } else {
                            FilterCondition buildCondition2 = buildCondition(selectedFilterCategory, "mx_Custom_1", "PAEvent");
                            if (buildCondition2 != null) {
                                activityConditions.add(buildCondition2);
                            }
                        }
                    } else {
                        // The field name comes from the first option (empty string when there is
                        // none), and the operator and value come from the range type. For example,
                        // type 3 gives eq with opt-this-week, and type 10 with start S and end E
                        // gives between with "S TO E". dateRangeOption is dereferenced without a
                        // check.
                        DateRangeOption dateRangeOption = selectedFilterCategory.getDateRangeOption();
                        String firstOptionValue = getFirstOptionValue(selectedFilterCategory);
                        FilterCondition condition = new FilterCondition();
                        condition.setConjunction("And");
                        condition.setField(firstOptionValue);
                        condition.setDataType("DateTime");
                        condition.setOperator(operatorFor(dateRangeOption.getType()));
                        condition.setValue(toDateRangeOption(dateRangeOption.getType(), dateRangeOption.getStartDate(), dateRangeOption.getEndDate()));
                        activityConditions.add(condition);
                    }
                } else if (this.activityFilter != ActivityFilterType.MY_ACTIVITIES) {
                    if (this.entityType == 30) {
                        FilterCondition buildCondition3 = buildCondition(selectedFilterCategory, "mx_Custom_4", "PAEvent");
                        if (buildCondition3 != null) {
                            activityConditions.add(buildCondition3);
                        }
                    } else {
                        FilterCondition buildCondition4 = buildCondition(selectedFilterCategory, "Owner", "PAEvent");
                        if (buildCondition4 != null) {
                            activityConditions.add(buildCondition4);
                        }
                    }
                }
            } else {
                FilterCondition buildCondition5 = buildCondition(selectedFilterCategory, "Status", "PAEvent");
                if (buildCondition5 != null) {
                    activityConditions.add(buildCondition5);
                }
            }
        }
        // Added after the loop on every call, so the Activity group always has a condition and is
        // always part of the request. The entity type is sent as its decimal string, e.g. 30
        // becomes "30".
        activityConditions.add(FilterConditionFactory.create("ActivityEvent", "PAEvent", this.entityType + ""));
        // The Lead group goes in first, and only when it has conditions; with no qualifying
        // ProspectStage selection the request holds the Activity group alone.
        if (leadConditions.size() > 0) {
            leadGroup.setConditions(leadConditions);
            groups.add(leadGroup);
        }
        if (activityConditions.size() > 0) {
            activityGroup.setConditions(activityConditions);
            groups.add(activityGroup);
        }
        filterRequest.setGroups(groups);
        return filterRequest;
    }

    /**
     * Maps a date range type to its option token. Types 1 to 9 return fixed tokens, 10 is a custom
     * range, and any other type falls back to opt-all-time. A type-10 range with an empty start or
     * end date also yields opt-all-time.
     */
    private String toDateRangeOption(int type, String startDate, String endDate) {
        String result = "opt-all-time";
        switch (type) {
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
                return "opt-last-thirty-days";
            case 8:
                return "opt-last-month";
            case 9:
                return "opt-last-year";
            case 10:
                if (!startDate.isEmpty() && !endDate.isEmpty()) {
                    result = startDate + " TO " + endDate;
                }
                return result;
            default:
                return result;
        }
    }

    private String getFirstOptionValue(SelectedFilterCategory selectedFilterCategory) {
        return (selectedFilterCategory.getOptions() == null || selectedFilterCategory.getOptions().size() == 0) ? "" : ((OptionSet) selectedFilterCategory.getOptions().get(0)).getValue();
    }

    /**
     * Returns null when the category has no options, which every caller treats as "add nothing".
     * Otherwise only the first option's value is used, so options A and B give one condition whose
     * value is A.
     */
    private FilterCondition buildCondition(SelectedFilterCategory selectedFilterCategory, String field, String entity) {
        if (selectedFilterCategory.getOptions() == null || selectedFilterCategory.getOptions().size() == 0) {
            return null;
        }
        return FilterConditionFactory.create(field, entity, ((OptionSet) selectedFilterCategory.getOptions().get(0)).getValue());
    }

    /**
     * The value is the user id held by the HeaderData singleton, read when the request is built.
     */
    private FilterCondition buildDefaultCondition(String field, String entity) {
        return FilterConditionFactory.create(field, entity, HeaderData.getInstance().getUserId());
    }

    @Override
    public String getQuery() {
        // Any exception while building or serializing is swallowed and reported as a null query,
        // so callers must handle null.
        try {
            return new JsonConverter().toJson(buildFilterRequest());
        } catch (Exception e) {
            return null;
        }
    }

    private String operatorFor(int type) {
        // Only custom ranges (type 10) compare with between; every other type, including unknown
        // ones, uses eq.
        return type == 10 ? "between" : "eq";
    }
}
