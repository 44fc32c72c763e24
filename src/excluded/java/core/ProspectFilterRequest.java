/*
 * Builds the Gson-serialized filter body for leads: one default group holding a CreatedOn date
 * condition, then one group per entry of the selected options map. The constructor loads field
 * schemas from the OpportunitySelectionViewModel singleton, and schemaName later uses them to
 * choose each condition's type. Every group holds its one condition followed by two empty
 * FilterCondition objects. A serialization failure returns an empty string, not null.
 */
package core;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.filter.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProspectFilterRequest implements PostDataProvider {
    private final com.brilerel.app.models.homepages.DateRange dateRange;
    private final HashMap<String, List<DropDownOption>> selectedOptions;
    /**
     * Maps option keys to field schemas; if null, every condition type falls back to "String".
     */
    private HashMap<String, FieldSchema> optionSchemas;


    public ProspectFilterRequest(Context context, com.brilerel.app.models.homepages.DateRange dateRange, final HashMap<String, List<DropDownOption>> selectedOptionsSchemaMap) {
        Checks.checkParameter(context, "mContext");
        Checks.checkParameter(selectedOptionsSchemaMap, "selectedOptionsSchemaMap");
        this.dateRange = dateRange;
        this.selectedOptions = selectedOptionsSchemaMap;

        final OpportunitySelectionViewModel mOppoSelectionViewModel = OpportunitySelectionViewModel.getInstance();
        optionSchemas = mOppoSelectionViewModel.getSchemaMap(context);
    }

    @Override
    public String buildPostData() {
        return buildFilterData();
    }

    private final String buildFilterData() {
        final FilterPostData filterPostData = new FilterPostData();
        filterPostData.setCondition("And");
        filterPostData.setAppTimeOffset("India Standard Time");

        final List<FilterGroup> groups = new ArrayList<>();
        groups.add(defaultGroup());

        // After the default group, groups follow the HashMap's iteration order, not the order in
        // which options were added.
        for (Map.Entry<String, List<DropDownOption>> entry : selectedOptions.entrySet()) {
            groups.add(buildOptionGroup(entry.getKey(), entry.getValue()));
        }
        filterPostData.setGroups(groups);

        try {
            final String filter = new Gson().toJson(filterPostData);
            Checks.checkExpression(filter, "Gson().toJson(filterPostData)");
            return filter;
        } catch (final Exception e) {
            return "";
        }
    }


    private final FilterGroup buildOptionGroup(final String optionKey, final List<? extends DropDownOption> options) {
        final FilterGroup mOptionGroup = new FilterGroup();
        mOptionGroup.setMxUrl("Lead");
        mOptionGroup.setOperator("and");
        final List<FilterCondition> criteria = new ArrayList<>();
        criteria.add(buildCondition(optionKey, options));
        // Two blank conditions pad each option group to three criteria, matching defaultGroup.
        criteria.add(new FilterCondition());
        criteria.add(new FilterCondition());
        mOptionGroup.setCriteria(criteria);
        return mOptionGroup;
    }

    private final FilterCondition buildCondition(final String optionKey, final List<? extends DropDownOption> options) {
        final FilterCondition mCondition = new FilterCondition();
        mCondition.setCondition("And");
        mCondition.setKey(optionKey);
        mCondition.setType(schemaName(optionKey));
        mCondition.setOperator("eq");
        // With no options the condition has key, type and operator but no value.
        if(options == null || options.isEmpty()) {
            return mCondition;
        }
        // Option values joined by the separator; the trailing part from the separator on is cut off.
        final StringBuilder rso = new StringBuilder();
        // Every value, including the last, is followed by the separator, so the substring below
        // has a trailing separator to cut.
        for (final DropDownOption o : options) {
            rso.append(o.getValue());
            rso.append("MXDATASEPERATOR");
        }
        Checks.checkExpression(rso.toString(), "rso.toString()");
        mCondition.setValue(rso.substring(0, StringSearch.locate(rso, "MXDATASEPERATOR", 0, false, 6, null)));
        return mCondition;
    }

    /**
     * Copies the schema's fields into an Attribute, with each null replaced by "", and returns the
     * type AttributeUtils.GetLSOType derives from it; an unknown key gives "String".
     */
    private final String schemaName(final String optionKey) {
        if(optionSchemas != null) {
            final FieldSchema schema = optionSchemas.get(optionKey);
            if(schema != null) {
                final Attribute attribute = new Attribute();
                attribute.setDataType(schema.getDataType() == null ? "" : schema.getDataType());
                attribute.setRenderType(schema.getRenderType() == null ? "" : schema.getRenderType());
                attribute.setSchemaName(schema.getSchemaName() == null ? "" : schema.getSchemaName());
                attribute.setDisplayName(schema.getDisplayName() == null ? "" : schema.getDisplayName());
                Checks.checkExpression(AttributeUtils.GetLSOType(attribute), "GetLSOType(attribute)");
                return AttributeUtils.GetLSOType(attribute);
            }
        }
        return "String";
    }

    private final FilterGroup defaultGroup() {
        final FilterGroup defaultGroup = new FilterGroup();
        defaultGroup.setMxUrl("Lead");
        defaultGroup.setOperator("and");
        final List<FilterCondition> criteria = new ArrayList<>();
        criteria.add(dateCondition(dateRange));
        criteria.add(new FilterCondition());
        criteria.add(new FilterCondition());
        defaultGroup.setCriteria(criteria);
        return defaultGroup;
    }

    private final FilterCondition dateCondition(final com.brilerel.app.models.homepages.DateRange dateRange) {
        final FilterCondition countCondition = new FilterCondition();
        countCondition.setCondition("And");
        countCondition.setKey("CreatedOn");
        countCondition.setType("DateTime");
        // With no date range the condition carries only its key and type, with no operator or
        // value.
        if (dateRange == null) return countCondition;
        final String rangeType = dateRange.getType();
        // Unlike ActivityFilterRequest, the dates are not checked here, so a null date is
        // concatenated as the text "null".
        if (Checks.areEqual((Object) rangeType, (Object) "Custom")) {
            countCondition.setOperator("between");
            countCondition.setValue(dateRange.getFromDate() + " TO " + dateRange.getToDate());
        } else {
            // Any other range type is translated to a picker id by DateRangeMapper and matched
            // with "eq".
            countCondition.setValue(DateRangeMapper.toPickerId(rangeType));
            countCondition.setOperator("eq");
        }
        return countCondition;
    }
}
