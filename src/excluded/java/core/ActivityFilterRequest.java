/*
 * Builds the JSON post body that filters activities by type, by per-field values and by a
 * modified-on date range. buildPostData asks buildFilterData for a FilterPostData whose groups
 * come from buildGroups. Each group's conditions come from fieldCondition, modifiedOnCondition and
 * buildCondition, and buildGroup wraps them. The serialized filter is stored as a string value
 * under the "FilterPostData" key of an outer JSON object. Fields are set once in the constructor
 * and only read afterwards.
 */
package core;

import com.brilerel.app.models.homepages.OpportunityWidgetField;

import java.util.ArrayList;
import java.util.List;

public final class ActivityFilterRequest implements PostDataProvider {
    private final int activityType;
    private final com.brilerel.app.models.homepages.DateRange dateRange;
    /**
     * May be null, in which case no field groups are built; each entry yields at most one group.
     */
    private final List<OpportunityWidgetField> fields;


    public ActivityFilterRequest(int activityType, com.brilerel.app.models.homepages.DateRange dateRange, final List<OpportunityWidgetField> fields) {
        this.activityType = activityType;
        this.dateRange = dateRange;
        this.fields = fields;
    }

    @Override
    public String buildPostData() {
        try {
            final FilterPostData filterPostDto = buildFilterData();
            final JsonBuilder map = new JsonBuilder();
            map.putString("FilterPostData", new JsonConverter().toJson(filterPostDto));
            return map.toString();
        } catch (Exception exp){
            return null;
        }
    }

    private final FilterPostData buildFilterData() {
        final FilterPostData filterPostDto = new FilterPostData();
        filterPostDto.setCondition("And");
        filterPostDto.setAppTimeOffset("India Standard Time");
        final List<FilterGroup> groups = buildGroups();
        filterPostDto.setGroups(groups);
        return filterPostDto;
    }

    private final List<FilterGroup> buildGroups() {
        final List<FilterGroup> groups = new ArrayList<>();
        // This one condition object is shared by every group built below, so each group filters on
        // the activity type as well as its own conditions.
        final FilterCondition activityTypeCondition = ConditionFactory.create("ActivityEvent", "PAEvent", activityType + "");
        List<FilterCondition> singleCondTypeMulitpleFieldConditions = new ArrayList<>();
        boolean groupAdded = false;
        if (fields != null) {
            for (OpportunityWidgetField fld : fields) {
                // Each field contributes up to two conditions, primary then secondary; a field
                // whose schema names are null or unmatched adds none and creates no group.
                FilterCondition _condition = fieldCondition(fld.getPrimaryValue(), fld.getPrimaryField() != null ? fld.getPrimaryField().getSchemaName() : null);
                if (_condition != null) singleCondTypeMulitpleFieldConditions.add(_condition);
                _condition = fieldCondition(fld.getSecondaryValue(), fld.getSecondaryField() != null ? fld.getSecondaryField().getSchemaName() : null);
                if(_condition != null) singleCondTypeMulitpleFieldConditions.add(_condition);
                if(singleCondTypeMulitpleFieldConditions.size() > 0) {
                    // The type condition goes in at index 0 so it leads the group: a field with
                    // primary Status and secondary OwnerId yields [type, Status, Owner]. The list
                    // is then replaced so the next field starts empty.
                    singleCondTypeMulitpleFieldConditions.add(0, activityTypeCondition);
                    groups.add(buildGroup(singleCondTypeMulitpleFieldConditions));
                    singleCondTypeMulitpleFieldConditions = new ArrayList<>();
                    groupAdded = true;
                }
            }
        }
        // A date range adds its own group of type plus ModifiedOn, next to any field groups rather
        // than merged into them.
        if(dateRange != null) {
            final List<FilterCondition> cv = new ArrayList<>();
            cv.add(activityTypeCondition);
            cv.add(modifiedOnCondition());
            groups.add(buildGroup(cv));
            groupAdded = true;
        }

        // Without any other group, filter on the activity type alone.
        if(!groupAdded) groups.add(buildGroup(ListUtils.singleton(activityTypeCondition)));
        return groups;
    }

    /**
     * The widget value arrives as operator and becomes the condition value through buildCondition.
     * OwnerId maps to key Owner, and Product maps to key mx_Custom_10 with type Product. Null,
     * empty or unknown schema names return null, which buildGroups skips.
     */
    private final FilterCondition fieldCondition(final String operator, final String schemaName) {
        if(schemaName == null || schemaName.length() == 0)
        {
            return null;
        }
        switch (schemaName) {
            case "Status":
                return buildCondition(operator, "Status", "PAEvent");
            case "mx_Custom_2":
                return buildCondition(operator, "mx_Custom_2", "PAEvent");
            case "OwnerId":
                return buildCondition(operator, "Owner", "PAEvent");
            case "Product":
                return buildCondition(operator, "mx_Custom_10", "Product");
        }
        return null;
    }


    private final FilterCondition modifiedOnCondition() {
        final FilterCondition modifiedOnCondition = new FilterCondition();
        modifiedOnCondition.setCondition("and");
        modifiedOnCondition.setKey("ModifiedOn");
        modifiedOnCondition.setType("DateTime");
        // Only reached from the non-null dateRange branch of buildGroups, so the null check here
        // does not trigger in practice.
        modifiedOnCondition.setOperator(operator(dateRange != null ? dateRange.getType() : null));
        modifiedOnCondition.setValue(dateRangeType(dateRange));
        return modifiedOnCondition;
    }

    /**
     * The parameters come in the order value, key, type and are reordered to key, type, value for
     * the factory.
     */
    private final FilterCondition buildCondition(final String value, final String key, final String type) {
        return ConditionFactory.create(key, type, value);
    }

    private final FilterGroup buildGroup(final List<? extends FilterCondition> criteria) {
        final FilterGroup mWayTypeGroup = new FilterGroup();
        mWayTypeGroup.setMxUrl("Activity");
        mWayTypeGroup.setOperator("and");
        // The raw cast lets a list of any FilterCondition subtype be passed to the setter.
        mWayTypeGroup.setCriteria((List) criteria);
        return mWayTypeGroup;
    }

    private final String operator(final String key) {
        // areEqual lets a null type fall through to "eq"; only "Custom" gives "between".
        return Checks.areEqual((Object) key, (Object) "Custom") ? "between" : "eq";
    }

    /**
     * Custom with both dates set gives "A TO B" for from date A and to date B. A missing or empty
     * date, or an unlisted type, falls back to "opt-all-time". A null type makes the switch throw,
     * and buildPostData then returns null.
     */
    private final String dateRangeType(final com.brilerel.app.models.homepages.DateRange dateRange) {
        if (dateRange == null) return "opt-all-time";
        switch (dateRange.getType()) {
            case "Today":
                return "opt-today";
            case "Yesterday":
                return "opt-yesterday";
            case "Last 7 Days":
                return "opt-last-seven-days";
            case "Last 30 Days":
                return "opt-last-thirty-days";
            case "This Week":
                return "opt-this-week";
            case "Last Week":
                return "opt-last-week";
            case "This Month":
                return "opt-this-month";
            case "Last Month":
                return "opt-last-month";
            case "This Year":
                return "opt-this-year";
            case "Last Year":
                return "opt-last-year";
            case "Custom":

                return dateRange.getFromDate() == null || dateRange.getFromDate().isEmpty() || dateRange.getToDate() == null || dateRange.getToDate().isEmpty() ? "opt-all-time" : dateRange.getFromDate() + " TO " + dateRange.getToDate();
            default:
                return "opt-all-time";
        }
    }
}
