/*
 * Builds the JSON request body for a filtered list query from the user's selected filters.
 * buildPayload wraps a list of FilterGroups in a FilterQuery whose condition is "And" and whose
 * time zone is fixed. buildFilterEntries produces at most one group per selected category, in
 * category order. Categories of the ACTIVITY entity type become "Activity" groups, led by an
 * ActivityEvent condition for sourceId. All other categories become "Lead" groups with a single
 * condition, built according to whether the category is regular or date-based. Value types come
 * from field metadata in FieldMetadataRepository and from the endpoint map in FilterHelper, with
 * fixed fallback types when no match is found.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.filter.Attribute;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FilterPayloadBuilder implements RequestBodyProvider {
    private final Context context;
    private final SelectedFilters selectedFilters;
    /**
     * sourceId is used in two places: as the value of the ActivityEvent condition, and as the key
     * for looking up endpoint configuration.
     */
    private final int sourceId;

    public FilterPayloadBuilder(Context context, SelectedFilters selectedFilters, int sourceId) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(selectedFilters, "mSelectedFilters");
        this.context = context;
        this.selectedFilters = selectedFilters;
        this.sourceId = sourceId;
    }

    @Override
    public String getRequestBody() {
        // Any exception thrown while building or serializing the payload is caught and turned into
        // a null body, so callers must accept null.
        try {
            return new JsonConverter().toJson(buildPayload());
        } catch (Exception e) {
            return null;
        }
    }

    private final FilterQuery buildPayload() {
        FilterQuery query = new FilterQuery();
        query.setQueryCondition("And");
        // The time zone string is a constant and does not depend on the device's own zone.
        query.setTimeZone("India Standard Time");
        query.setGroups(buildFilterEntries(selectedFilters));
        return query;
    }

    private final List<FilterGroup> buildFilterEntries(SelectedFilters selectedFilters) {
        // arrayList collects the finished groups. arrayList2 holds pending Lead conditions and
        // arrayList3 holds pending Activity conditions; both are flushed into a group at the end
        // of each category.
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        List arrayList3 = new ArrayList();
        List categories = selectedFilters.getSelectedFilterCategoryList();
        Checks.checkExpressionNotNull(categories, "mSelectedFilters.selectedFilterCategoryList");
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            FilterCondition leadCondition = null;
            SelectedFilterCategory next = (SelectedFilterCategory) it.next();
            FilterCondition activityCondition;
            // An activity category always adds its ActivityEvent condition first. So even when
            // buildTypedOption returns null, for example when no options are selected, an Activity
            // group is still emitted, holding only that event condition.
            if (next.getFilterCategory().getEntityType() == FilterEntityType.ACTIVITY) {
                // Activity filters are preceded by a condition on the activity event of this source
                arrayList3.add(FilterHelper.createCondition("ActivityEvent", "PAEvent", "" + sourceId));
                activityCondition = buildTypedOption(next);
            } else {
                // selectOption returns null for category types other than regular or date, and
                // when nothing usable is selected. In that case the category adds no Lead group.
                FilterCondition condition = selectOption(next);
                activityCondition = null;
                leadCondition = condition;
            }
            if (leadCondition != null) {
                arrayList2.add(leadCondition);
            }
            if (activityCondition != null) {
                arrayList3.add(activityCondition);
            }
            // In each pass only one of the two pending lists can be non-empty, so a category
            // yields either an Activity group or a Lead group, never both. New lists are created
            // after each flush so that every group gets its own list.
            if (arrayList3.size() > 0) {
                arrayList.add(createActivitySection(arrayList3));
                arrayList3 = new ArrayList();
            }
            if (arrayList2.size() > 0) {
                arrayList.add(createSection(arrayList2));
                arrayList2 = new ArrayList();
            }
        }
        return arrayList;
    }

    private final FilterCondition selectOption(SelectedFilterCategory selectedFilterCategory) {
        if (selectedFilterCategory == null) {
            return null;
        }
        FilterCategoryType categoryType = selectedFilterCategory.getCategoryType();
        // Regular categories build a schema-based condition, and date categories build a condition
        // from their selected option sets.
        if (categoryType == FilterCategoryType.FilterCategoryTypeRegular) {
            return buildSchemaOption(selectedFilterCategory);
        }
        if (categoryType == FilterCategoryType.FilterCategoryTypeDate) {
            return buildOptionSetsOption(selectedFilterCategory);
        }
        return null;
    }

    private final FilterCondition buildSchemaOption(SelectedFilterCategory selectedFilterCategory) {
        FilterCondition buildFilterOption;
        String schemaValue = selectedFilterCategory.getSchemaValue();
        // "ProspectStage" gets the fixed type "Stage" and "Groups" is built as a user-group
        // condition. Every other schema value gets its type from field metadata, with "String" as
        // the fallback.
        if (Checks.areEqual((Object) schemaValue, (Object) "ProspectStage")) {
            buildFilterOption = buildFilterOption(selectedFilterCategory, selectedFilterCategory.getSchemaValue(), "Stage");
        } else if (Checks.areEqual((Object) schemaValue, (Object) "Groups")) {
            buildFilterOption = buildGroupOption(selectedFilterCategory);
        } else {
            String schemaValue2 = selectedFilterCategory.getSchemaValue();
            Checks.checkExpressionNotNull(schemaValue2, "filterCategory.schemaValue");
            buildFilterOption = buildFilterOption(selectedFilterCategory, selectedFilterCategory.getSchemaValue(), resolveSchemaName(schemaValue2));
        }
        return buildFilterOption;
    }

    /**
     * Builds one "eq" condition of type UserGroup whose value lists the schema names of all
     * selected options, separated by commas.
     */
    private final FilterCondition buildGroupOption(SelectedFilterCategory filterCategory) {
        FilterCondition condition = new FilterCondition();
        condition.setJoinCondition("And");
        condition.setSchemaName("Group");
        condition.setDataType("UserGroup");
        condition.setOperator("eq");
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = filterCategory.getSelectedOptionSetList().iterator();
        while (it.hasNext()) {
            stringBuilder.append(((OptionSet) it.next()).getSchemaName()).append(",");
        }
        // With no selected options the builder is still empty, and null is returned so that no
        // condition is added.
        if (stringBuilder.length() == 0) {
            return null;
        }
        String stringBuilder2 = stringBuilder.toString();
        Checks.checkExpressionNotNull(stringBuilder2, "rso.toString()");
        // The trailing comma is cut off. For options "A" and "B" the builder holds "A,B,", the
        // last comma is at index 3, and substring(0, 3) gives "A,B".
        condition.setValue(stringBuilder.substring(0, StringExtensions.lastIndexOf(stringBuilder2, ",", 0, false, 6, null)));
        return condition;
    }

    private final FilterCondition buildTypedOption(SelectedFilterCategory selectedFilterCategory) {
        if (selectedFilterCategory != null) {
            // A null category goes to buildFilterTypedOption, where joinOptionValues returns null,
            // so the result is null.
            return selectedFilterCategory.getCategoryType() == FilterCategoryType.FilterCategoryTypeDate ? buildDateTypedByCategoryOption(selectedFilterCategory) : buildFilterTypedOption(selectedFilterCategory);
        } else {
            return buildFilterTypedOption(selectedFilterCategory);
        }
    }

    /**
     * Lead groups and Activity groups differ only in entity name. Both join their conditions with
     * a lowercase "and".
     */
    private final FilterGroup createSection(List<FilterCondition> list) {
        FilterGroup group = new FilterGroup();
        group.setEntityName("Lead");
        group.setGroupCondition("and");
        group.setConditions(list);
        return group;
    }

    private final FilterGroup createActivitySection(List<FilterCondition> list) {
        FilterGroup group = new FilterGroup();
        group.setEntityName("Activity");
        group.setGroupCondition("and");
        group.setConditions(list);
        return group;
    }

    /**
     * Builds the condition for a date category on the Lead path. A null or empty option list gives
     * null.
     */
    private final FilterCondition buildOptionSetsOption(SelectedFilterCategory filterCategory) {
        if (filterCategory.getSelectedOptionSetList() == null || filterCategory.getSelectedOptionSetList().isEmpty()) {
            return null;
        }
        FilterCondition condition = new FilterCondition();
        condition.setJoinCondition("And");
        Iterator it = filterCategory.getSelectedOptionSetList().iterator();
        // schemaName is overwritten on each pass, so the last selected option's schema name is the
        // one that stays.
        while (it.hasNext()) {
            condition.setSchemaName(((OptionSet) it.next()).getSchemaName());
        }
        // The data type comes from the field whose schema name matches the category's schema
        // value, falling back to "DateTime".
        condition.setDataType(resolveDateSchemaName(filterCategory));
        DateRangeOption dateRangeOption = filterCategory.getDateRangeOption();
        Checks.checkExpressionNotNull(dateRangeOption, "filterCategory.dateRangeOption");
        int rangeType = dateRangeOption.getRangeType();
        // Uses toDateRangeFilterValue, the same numbering as the activity path and toOperator.
        condition.setOperator(toOperator(Integer.valueOf(rangeType)));
        condition.setValue(toDateRangeFilterValue(Integer.valueOf(rangeType), dateRangeOption.getFromDate(), dateRangeOption.getToDate()));
        return condition;
    }

    /**
     * Builds a date condition for an activity category. The schema name is that of the first
     * selected option ("" if there are none), and the data type is always DateTime.
     */
    private final FilterCondition buildDateTypedByCategoryOption(SelectedFilterCategory selectedFilterCategory) {
        DateRangeOption dateRangeOption = selectedFilterCategory.getDateRangeOption();
        String schemaName = getSchemaName(selectedFilterCategory);
        FilterCondition condition = new FilterCondition();
        condition.setJoinCondition("and");
        condition.setSchemaName(schemaName);
        condition.setDataType("DateTime");
        // With no date range option, toOperator(null) gives "eq" and toDateRangeFilterValue(null,
        // null, null) gives "opt-all-time".
        condition.setOperator(toOperator(dateRangeOption != null ? Integer.valueOf(dateRangeOption.getRangeType()) : null));
        condition.setValue(toDateRangeFilterValue(dateRangeOption != null ? Integer.valueOf(dateRangeOption.getRangeType()) : null, dateRangeOption != null ? dateRangeOption.getFromDate() : null, dateRangeOption != null ? dateRangeOption.getToDate() : null));
        return condition;
    }

    private final FilterCondition buildFilterTypedOption(SelectedFilterCategory filterCategory) {
        // The schema value becomes the condition's schema name, and the endpoint lookup decides
        // its type.
        return buildFilterOption(filterCategory, filterCategory != null ? filterCategory.getSchemaValue() : null, filterCategory != null ? resolveEndpointType(filterCategory) : null);
    }

    /**
     * Returns null when there are no joined option values. Otherwise it returns a condition built
     * by FilterHelper from the schema name, the type and the joined values.
     */
    private final FilterCondition buildFilterOption(SelectedFilterCategory selectedFilterCategory, String schemaName, String schemaType) {
        String joinOptionValues = joinOptionValues(selectedFilterCategory);
        if (joinOptionValues == null) {
            return null;
        }
        // Any schema value starting with "CreatedBy", such as "CreatedByUser", uses the type
        // "ActiveUsers" instead of schemaType.
        if (StringExtensions.startsWith(selectedFilterCategory != null ? selectedFilterCategory.getSchemaValue() : null, "CreatedBy", false, 2, null)) {
            return FilterHelper.createCondition(schemaName, "ActiveUsers", joinOptionValues);
        }
        return FilterHelper.createCondition(schemaName, schemaType, joinOptionValues);
    }

    /**
     * Searches the field metadata for the first field whose schema name matches the category's
     * schema value, and resolves that field's type through an Attribute. A null or empty field
     * list, or no match, gives "DateTime".
     */
    private final String resolveDateSchemaName(SelectedFilterCategory selectedFilterCategory) {
        Iterator it;
        FieldMetadata field;
        List fields = FieldMetadataRepository.getInstance().getFields(this.context);
        if (fields != null) {
            if (!fields.isEmpty()) {
                it = fields.iterator();
                // The loop stops at the first match, so a later field with the same schema name is
                // never used.
                do {
                    if (!it.hasNext()) {
                        return "DateTime";
                    }
                    field = (FieldMetadata) it.next();
                } while (!StringExtensions.equalsText(field.getSchemaName(), selectedFilterCategory.getSchemaValue(), true));
                Attribute attribute = new Attribute();
                attribute.setDisplayName(field.getDisplayName());
                attribute.setDataType(field.getDataType());
                attribute.setSchemaName(field.getSchemaName());
                attribute.setRenderType(field.getRenderType());
                return AttributeTypeResolver.resolve(attribute);
            }
        }
        return "DateTime";
    }

    /**
     * Looks up the endpoint configuration for this source by the category's schema value. If no
     * endpoint is found, the type is "PAEvent".
     */
    private final String resolveEndpointType(SelectedFilterCategory filterCategory) {
        String str = "PAEvent";
        Map endpoints = FilterHelper.getEndpoints(this.context, sourceId);
        EndpointConfig endpoint = (EndpointConfig) endpoints.get(filterCategory.getSchemaValue());
        if (endpoint == null) {
            return str;
        }
        // A "Product" endpoint keeps its own data type even when it is multi-select. Other
        // multi-select endpoints become "MultiSelect", and the rest use their data type.
        if (Checks.areEqual("Product", (Object) endpoint.getDataType())) {
            return endpoint.getDataType();
        }
        if (endpoint.isMultiSelect()) {
            return "MultiSelect";
        }
        return endpoint.getDataType();
    }

    /**
     * Works like resolveDateSchemaName but takes a schema name directly and falls back to
     * "String".
     */
    private final String resolveSchemaName(String str) {
        Iterator it;
        FieldMetadata field;
        List fields = FieldMetadataRepository.getInstance().getFields(this.context);
        if (fields != null) {
            if (!fields.isEmpty()) {
                it = fields.iterator();
                do {
                    if (!it.hasNext()) {
                        return "String";
                    }
                    field = (FieldMetadata) it.next();
                } while (!StringExtensions.equalsText(field.getSchemaName(), str, true));
                Attribute attribute = new Attribute();
                attribute.setDisplayName(field.getDisplayName());
                attribute.setDataType(field.getDataType());
                attribute.setSchemaName(field.getSchemaName());
                attribute.setRenderType(field.getRenderType());
                return AttributeTypeResolver.resolve(attribute);
            }
        }
        return "String";
    }

    /**
     * Joins the schema names of the selected options with the "MXDATASEPERATOR" separator. It
     * returns null for a null category, a null or empty option list, or any exception.
     */
    private final String joinOptionValues(SelectedFilterCategory filterCategory) {
        if (filterCategory != null) {
            try {
                if (filterCategory.getSelectedOptionSetList() != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    Iterator it = filterCategory.getSelectedOptionSetList().iterator();
                    while (it.hasNext()) {
                        stringBuilder.append(((OptionSet) it.next()).getSchemaName()).append("MXDATASEPERATOR");
                    }
                    // The trailing separator is removed. "x" and "y" build
                    // "xMXDATASEPERATORyMXDATASEPERATOR", and cutting at the last separator leaves
                    // "xMXDATASEPERATORy".
                    if (stringBuilder.length() > 0) {
                        String substring = stringBuilder.substring(0, stringBuilder.lastIndexOf("MXDATASEPERATOR"));
                        return substring;
                    }
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Maps a range code to a filter value. Codes 1 to 10 become preset tokens and 11 is a custom
     * range. A null code or any other code gives "opt-all-time".
     */
    private final String toDateRangeFilterValue(Integer num, String str, String str2) {
        if (num != null && num.intValue() == 1) {
            return "opt-today";
        }
        if (num != null && num.intValue() == 2) {
            return "opt-yesterday";
        }
        if (num != null && num.intValue() == 3) {
            return "opt-this-week";
        }
        if (num != null && num.intValue() == 4) {
            return "opt-this-month";
        }
        if (num != null && num.intValue() == 5) {
            return "opt-this-year";
        }
        if (num != null && num.intValue() == 6) {
            return "opt-last-seven-days";
        }
        if (num != null && num.intValue() == 7) {
            return "opt-last-week";
        }
        if (num != null && num.intValue() == 8) {
            return "opt-last-thirty-days";
        }
        if (num != null && num.intValue() == 9) {
            return "opt-last-month";
        }
        if (num != null && num.intValue() == 10) {
            return "opt-last-year";
        }
        // For a custom range, "a" and "b" give "a TO b". If either bound is null or empty the
        // value is "", not "opt-all-time".
        if (num != null && num.intValue() == 11) {
            CharSequence charSequence = str;
            if (!(charSequence == null || charSequence.length() == 0)) {
                CharSequence charSequence2 = str2;
                if (!(charSequence2 == null || charSequence2.length() == 0)) {
                    return str + " TO " + str2;
                }
            }
            return "";
        }
        return "opt-all-time";
    }

    private final String toDateRangeValue(int i, String str, String str2) {
        switch (i) {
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
                CharSequence charSequence = str;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    CharSequence charSequence2 = str2;
                    if (!(charSequence2 == null || charSequence2.length() == 0)) {
                        return str + " TO " + str2;
                    }
                }
                return "opt-all-time";
            default:
                return "opt-all-time";
        }
    }

    /**
     * Only code 11, the custom range, gives "between"; every other code, and null, gives "eq".
     */
    private final String toOperator(Integer num) {
        return (num != null && num.intValue() == 11) ? "between" : "eq";
    }

    /**
     * Returns the first selected option's schema name, or "" when the option list is null or
     * empty.
     */
    private final String getSchemaName(SelectedFilterCategory selectedFilterCategory) {
        String str = "";
        if (!(selectedFilterCategory.getSelectedOptionSetList() == null || selectedFilterCategory.getSelectedOptionSetList().size() == 0)) {
            str = ((OptionSet) selectedFilterCategory.getSelectedOptionSetList().get(0)).getSchemaName();
            Checks.checkExpressionNotNull(str, "filterCategory.selectedOptionSetList[0].schemaName");
        }
        return str;
    }
}
