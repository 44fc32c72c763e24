/*
 * Turns the user's selected filter categories into the post data for a lead search.
 * getFilterPostData drives the flow: it loads field definitions, builds an SQL where clause from
 * the selected values, reads the time-zone list from assets, then builds a JSON rule query of lead
 * rules plus a separate activity query. buildFilterQuery walks the categories and, as side
 * effects, fills the sort fields and activityFilterQuery, which getFilterPostData and wrapPostData
 * read afterwards, so it must run before those reads. filterFields and timeZones must be set
 * before buildFilterQuery, because the data-type and time-zone lookups read them and fall back to
 * fixed defaults when they are null. Whether advanced search is enabled decides if the JSON or the
 * SQL form is sent.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.TimeZone;
import com.brilerel.app.models.filter.Attribute;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Builds filter post data for one set of selected filters. The constructor and getFilterPostData
 * are the only public members; everything else is a private step of getFilterPostData.
 */
public class ExceptionAdapter implements CalenderInvite {
    /**
     * Categories chosen by the user; both the SQL where-clause path and the JSON rule path read
     * them.
     */
    private final SelectedFilters selectedFilters;
    private final Context context;
    /**
     * Loaded from the time_zone.json asset inside getFilterPostData; until then it is null and
     * getTimeZoneName returns its default name.
     */
    private List<TimeZone> timeZones;
    /**
     * Lead-rule query from the last buildFilterQuery call; its rule count decides which search
     * text getFilterPostData sends.
     */
    private FilterQuery filterQuery = null;
    /**
     * Set as a side effect of buildFilterQuery (a category named Activity) or buildDateConditions
     * (an option valued AnyActivity); null means no activity part is sent.
     */
    private FilterQuery activityFilterQuery = null;
    /**
     * The three sort fields are filled from the sort category in buildFilterQuery; wrapPostData
     * adds them only when both selectedSort and sortDisplayName are non-empty.
     */
    private int sortDirection = 0;
    private String selectedSort = "";
    private String sortDisplayName = "";
    /**
     * Field definitions fetched at the start of getFilterPostData; the two data-type lookups use
     * them and return "String" or "DateTime" when the list is null or empty.
     */
    private List<FilterField> filterFields;

    public ExceptionAdapter(Context context, SelectedFilters selectedFilters) {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; any
     * exception, such as a missing asset, returns null instead of throwing.
     */
    private String readTimeZoneJson() {
        try {
            InputStream stream = this.context.getAssets().open("time_zone.json");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Builds the top-level "And" lead query, stamped with the resolved time-zone name. Each
     * category goes to one branch: saved-filter categories are skipped, the sort category fills
     * the sort fields, a category named Activity (any case) becomes the activity query, and every
     * other category becomes a lead rule when buildLeadRule returns one. A null or empty selection
     * still yields a query with an empty rule list, never null rules.
     */
    private FilterQuery buildFilterQuery() {
        FilterQuery query = new FilterQuery();
        query.setOperator("And");
        query.setTimeZone(getTimeZoneName());
        List<Margin> rules = new ArrayList<>();
        SelectedFilters filters = this.selectedFilters;
        if (filters == null || filters.getCategories().size() == 0) {
            query.setRules(rules);
        } else {
            for (SelectedFilterCategory next : this.selectedFilters.getCategories()) {
                if (next.getType() != FilterCategoryType.FilterCategoryTypeSavedFilters) {
                    if (next.getType() == FilterCategoryType.FilterCategoryTypeSort) {
                        this.sortDirection = next.getSortDirection();
                        // Only the first option of the sort category is read, for both the sort
                        // value and its display name.
                        this.selectedSort = ((OptionSet) next.getOptions().get(0)).getValue();
                        this.sortDisplayName = ((OptionSet) next.getOptions().get(0)).getDisplayName();
                    } else if ("Activity".equalsIgnoreCase(next.getName())) {
                        // Each Activity category replaces any earlier activity query, so only the
                        // last one is kept.
                        this.activityFilterQuery = buildActivityFilterQuery(next);
                    } else {
                        // buildLeadRule returns null for categories that produce no conditions,
                        // and those add nothing to the rule list.
                        Margin leadRule = buildLeadRule(next);
                        if (leadRule != null) {
                            rules.add(leadRule);
                        }
                    }
                }
            }
            query.setRules(rules);
        }
        return query;
    }

    /**
     * Builds a separate "And" query for activity filtering. A category named Last updated gives
     * one rule from buildLastUpdatedRule; this branch is reached only through buildDateConditions,
     * since buildFilterQuery passes only categories named Activity. Otherwise each option becomes
     * its own "or" rule holding an event condition followed by either a date condition on
     * mx_Custom_3 or an activity condition plus an ActivityTime condition, all using the
     * category's one date range.
     */
    private FilterQuery buildActivityFilterQuery(SelectedFilterCategory selectedFilterCategory) {
        String activityValue;
        String activityOperator;
        FilterQuery query = new FilterQuery();
        query.setOperator("And");
        List<Margin> rules = new ArrayList<>();
        if ("Last updated".equalsIgnoreCase(selectedFilterCategory.getName())) {
            rules.add(buildLastUpdatedRule(selectedFilterCategory));
        } else {
            DateRangeOption dateRange = selectedFilterCategory.getDateRange();
            for (OptionSet next : selectedFilterCategory.getOptions()) {
                String eventCode = next.getCode();
                // Code 161 is rewritten to -1 for the event condition's value only; the later code
                // checks still read the option's original code.
                if (eventCode.equals("161")) {
                    eventCode = "-1";
                }
                // The option value must parse as an int; a non-numeric value throws
                // NumberFormatException, which getFilterPostData catches and turns into a null
                // result.
                int parseInt = Integer.parseInt(next.getValue());
                activityValue = "";
                // The parsed value picks the activity condition: 1 gives eq with AnyLP (AnyLPWP
                // when the code is "2"), 2 gives "lik" with an empty value, 3 gives eq and no
                // value is set, and any other number gives eq with AnyEmail.
                if (parseInt != 1) {
                    if (parseInt == 2) {
                        activityOperator = "lik";
                    } else {
                        if (parseInt != 3) {
                            activityValue = "AnyEmail";
                        }
                        activityOperator = "eq";
                    }
                } else {
                    if (next.getCode().equals("2")) {
                        activityValue = "AnyLPWP";
                    } else {
                        activityValue = "AnyLP";
                    }
                    activityOperator = "eq";
                }
                Margin margin = new Margin();
                margin.setEntity("Activity");
                margin.setOperator("or");
                List<Onboarding> conditions = new ArrayList<>();
                Onboarding eventCondition = new Onboarding();
                eventCondition.setJoin("And");
                eventCondition.setObject("ActivityEvent");
                eventCondition.setDataType("PAEvent");
                eventCondition.setOperator("eq");
                eventCondition.setValue(eventCode);
                conditions.add(eventCondition);
                // Codes 31 and 30 swap the activity and ActivityTime conditions for one date
                // condition on mx_Custom_3 plus an empty Onboarding, so both branches produce
                // three conditions.
                if (next.getCode().equals("31") || next.getCode().equals("30")) {
                    Onboarding customCondition = new Onboarding();
                    customCondition.setJoin("And");
                    customCondition.setObject("mx_Custom_3");
                    customCondition.setDataType("DateTime");
                    // getOperator returns "between" only for range type 10, matching the "from TO
                    // to" value getDateRangeValue gives that type.
                    customCondition.setOperator(getOperator(dateRange.getRangeType()));
                    customCondition.setValue(getDateRangeValue(dateRange.getRangeType(), dateRange.getFromDate(), dateRange.getToDate()));
                    conditions.add(customCondition);
                    conditions.add(new Onboarding());
                } else {
                    Onboarding activityCondition = new Onboarding();
                    activityCondition.setJoin("And");
                    activityCondition.setObject("Activity");
                    activityCondition.setDataType("string");
                    activityCondition.setOperator(activityOperator);
                    // For value 3 no value is set, leaving whatever the new Onboarding holds by
                    // default.
                    if (Integer.parseInt(next.getValue()) != 3) {
                        activityCondition.setValue(activityValue);
                    }
                    conditions.add(activityCondition);
                    Onboarding timeCondition = new Onboarding();
                    timeCondition.setJoin("And");
                    timeCondition.setObject("ActivityTime");
                    timeCondition.setDataType("DateTime");
                    timeCondition.setOperator(getOperator(dateRange.getRangeType()));
                    timeCondition.setValue(getDateRangeValue(dateRange.getRangeType(), dateRange.getFromDate(), dateRange.getToDate()));
                    conditions.add(timeCondition);
                }
                margin.setConditions(conditions);
                rules.add(margin);
            }
        }
        query.setRules(rules);
        return query;
    }

    /**
     * Builds the same three-condition activity rule for any event: the event condition's value is
     * "ANY", the activity condition has eq and no value, and the time condition takes its operator
     * and value from the category's date range.
     */
    private Margin buildLastUpdatedRule(SelectedFilterCategory selectedFilterCategory) {
        DateRangeOption dateRange = selectedFilterCategory.getDateRange();
        Margin margin = new Margin();
        margin.setEntity("Activity");
        margin.setOperator("or");
        List<Onboarding> conditions = new ArrayList<>();
        Onboarding eventCondition = new Onboarding();
        eventCondition.setJoin("And");
        eventCondition.setObject("ActivityEvent");
        eventCondition.setDataType("PAEvent");
        eventCondition.setOperator("eq");
        eventCondition.setValue("ANY");
        conditions.add(eventCondition);
        Onboarding activityCondition = new Onboarding();
        activityCondition.setJoin("And");
        activityCondition.setObject("Activity");
        activityCondition.setDataType("string");
        activityCondition.setOperator("eq");
        conditions.add(activityCondition);
        Onboarding timeCondition = new Onboarding();
        timeCondition.setJoin("And");
        timeCondition.setObject("ActivityTime");
        timeCondition.setDataType("DateTime");
        timeCondition.setOperator(getOperator(dateRange.getRangeType()));
        timeCondition.setValue(getDateRangeValue(dateRange.getRangeType(), dateRange.getFromDate(), dateRange.getToDate()));
        conditions.add(timeCondition);
        margin.setConditions(conditions);
        return margin;
    }

    /**
     * Looks up the user's stored time-zone key and matches it, ignoring case, against the loaded
     * time-zone keys, returning the first match's name. A null or empty key, a null or empty list,
     * or no match all return "India Standard Time".
     */
    private String getTimeZoneName() {
        String timeZoneKey = HeaderData.getInstance().getUserSettings().readTimeZoneKey();
        if (timeZoneKey != null && !timeZoneKey.isEmpty() && this.timeZones != null && !this.timeZones.isEmpty()) {
            Iterator<TimeZone> it = this.timeZones.iterator();
            TimeZone timeZone = null;
            while (true) {
                if (it.hasNext()) {
                    timeZone = it.next();
                    if (timeZone.getKey().equalsIgnoreCase(timeZoneKey)) {
                        break;
                    }
                } else {
                    // Clearing timeZone after the iterator runs out marks "no match"; without it
                    // the last element examined would be returned.
                    timeZone = null;
                    break;
                }
            }
            if (timeZone == null) {
                return "India Standard Time";
            }
            return timeZone.getName();
        } else {
            return "India Standard Time";
        }
    }

    /**
     * Wraps the category's conditions in an "And" rule on the Lead entity. It returns null when
     * buildConditions gives null or an empty list, which happens for category types other than
     * regular and date, for categories without options, and for date categories holding an
     * AnyActivity option.
     */
    private Margin buildLeadRule(SelectedFilterCategory selectedFilterCategory) {
        Margin margin = new Margin();
        margin.setEntity("Lead");
        margin.setOperator("And");
        List<Onboarding> conditions = buildConditions(selectedFilterCategory);
        if (conditions == null || conditions.isEmpty()) {
            return null;
        }
        margin.setConditions(conditions);
        return margin;
    }

    /**
     * Only regular and date categories produce conditions; every other type gives null.
     */
    private List<Onboarding> buildConditions(SelectedFilterCategory selectedFilterCategory) {
        List<Onboarding> list;
        switch (selectedFilterCategory.getType()) {
            case FilterCategoryTypeRegular:
                list = buildRegularConditions(selectedFilterCategory);
                break;
            case FilterCategoryTypeDate:
                list = buildDateConditions(selectedFilterCategory);
                break;
            default:
                list = null;
                break;
        }
        return list;
    }

    /**
     * Builds one eq condition whose object is the category name and whose value is all option
     * values joined by MXDATASEPERATOR. For values "A" and "B" the builder holds
     * "AMXDATASEPERATORBMXDATASEPERATOR", and cutting at the last separator leaves
     * "AMXDATASEPERATORB". Two empty Onboardings follow, so the list always has three entries.
     * Null or empty options return null.
     */
    private List<Onboarding> buildRegularConditions(SelectedFilterCategory selectedFilterCategory) {
        if (selectedFilterCategory.getOptions() == null || selectedFilterCategory.getOptions().isEmpty()) {
            return null;
        }
        List<Onboarding> conditions = new ArrayList<>();
        Onboarding onboarding = new Onboarding();
        onboarding.setJoin("And");
        onboarding.setObject(selectedFilterCategory.getName());
        // The data type comes from the matching field definition, or "String" when there is none.
        onboarding.setDataType(getFieldDataType(selectedFilterCategory.getName()));
        onboarding.setOperator("eq");
        StringBuilder sb = new StringBuilder();
        for (OptionSet next : selectedFilterCategory.getOptions()) {
            sb.append(next.getValue());
            sb.append("MXDATASEPERATOR");
        }
        String joined = sb.toString();
        onboarding.setValue(joined.substring(0, joined.lastIndexOf("MXDATASEPERATOR")));
        conditions.add(onboarding);
        conditions.add(new Onboarding());
        conditions.add(new Onboarding());
        return conditions;
    }

    /**
     * Finds the first field definition whose name equals the category name, ignoring case, copies
     * its id, type, name and value into an Attribute, and lets AttributeFormatter.format derive
     * the data type. With no definitions or no match it returns "String".
     */
    private String getFieldDataType(String str) {
        List<FilterField> list = this.filterFields;
        if (list == null || list.isEmpty()) {
            return "String";
        }
        Iterator<FilterField> it = this.filterFields.iterator();
        FilterField filterField = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FilterField next = it.next();
            if (next.getName().equalsIgnoreCase(str)) {
                filterField = next;
                break;
            }
        }
        if (filterField == null) {
            return "String";
        }
        Attribute attribute = new Attribute();
        attribute.setId(filterField.getId());
        attribute.setType(filterField.getType());
        attribute.setName(filterField.getName());
        attribute.setValue(filterField.getValue());
        return AttributeFormatter.format(attribute);
    }

    /**
     * Same lookup as getFieldDataType; only the default differs, "DateTime" here.
     */
    private String getDateFieldDataType(String str) {
        List<FilterField> list = this.filterFields;
        if (list == null || list.isEmpty()) {
            return "DateTime";
        }
        Iterator<FilterField> it = this.filterFields.iterator();
        FilterField filterField = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FilterField next = it.next();
            if (next.getName().equalsIgnoreCase(str)) {
                filterField = next;
                break;
            }
        }
        if (filterField == null) {
            return "DateTime";
        }
        Attribute attribute = new Attribute();
        attribute.setId(filterField.getId());
        attribute.setType(filterField.getType());
        attribute.setName(filterField.getName());
        attribute.setValue(filterField.getValue());
        return AttributeFormatter.format(attribute);
    }

    /**
     * Builds one date condition for a date category. Each option's value is written to the
     * condition's object in turn, so with several options the last one is kept. The data type
     * comes from the category name, and the operator and value from the category's date range,
     * followed by two empty Onboardings to make three entries. Null or empty options return null.
     */
    private List<Onboarding> buildDateConditions(SelectedFilterCategory selectedFilterCategory) {
        if (selectedFilterCategory.getOptions() == null || selectedFilterCategory.getOptions().isEmpty()) {
            return null;
        }
        List<Onboarding> conditions = new ArrayList<>();
        Onboarding onboarding = new Onboarding();
        onboarding.setJoin("And");
        Iterator<OptionSet> it = selectedFilterCategory.getOptions().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            OptionSet next = it.next();
            if (!next.getValue().equals("AnyActivity")) {
                onboarding.setObject(next.getValue());
            } else {
                // "AnyActivity" turns the whole category into an activity filter
                this.activityFilterQuery = buildActivityFilterQuery(selectedFilterCategory);
                // Returning null here makes buildLeadRule drop the category, so it counts only in
                // the activity query.
                return null;
            }
        }
        onboarding.setDataType(getDateFieldDataType(selectedFilterCategory.getName()));
        DateRangeOption dateRange = selectedFilterCategory.getDateRange();
        onboarding.setOperator(getOperator(dateRange.getRangeType()));
        onboarding.setValue(getDateRangeValue(dateRange.getRangeType(), dateRange.getFromDate(), dateRange.getToDate()));
        conditions.add(onboarding);
        conditions.add(new Onboarding());
        conditions.add(new Onboarding());
        return conditions;
    }

    /**
     * Range types 1 to 9 map to fixed tokens, from "opt-today" to "opt-last-year". Type 10 with
     * both dates non-empty gives a custom range: from f and to t produce "f TO t". Every other
     * case, including 0 or type 10 with an empty date, gives "opt-all-time". The date strings are
     * read only when the type is 10, because of the short-circuit order.
     */
    private String getDateRangeValue(int rangeType, String fromDate, String toDate) {
        String value;
        if (rangeType == 1) {
            value = "opt-today";
        } else if (rangeType == 2) {
            value = "opt-yesterday";
        } else if (rangeType == 3) {
            value = "opt-this-week";
        } else if (rangeType == 4) {
            value = "opt-this-month";
        } else if (rangeType == 5) {
            value = "opt-this-year";
        } else if (rangeType == 6) {
            value = "opt-last-seven-days";
        } else if (rangeType == 7) {
            value = "opt-last-thirty-days";
        } else if (rangeType == 8) {
            value = "opt-last-month";
        } else if (rangeType == 9) {
            value = "opt-last-year";
        } else if (rangeType != 10 || fromDate.isEmpty() || toDate.isEmpty()) {
            value = "opt-all-time";
        } else {
            value = fromDate + " TO " + toDate;
        }
        return value;
    }

    /**
     * Appends clauses in a fixed order: stage, source, owner, last updated, activity. Each
     * appender after the first decides on its own whether to add " AND ". For example, stage [X]
     * and owner [Y] give "a.ProspectStage IN('X') AND a.OwnerId IN('Y')". The stage clause never
     * adds a joiner because nothing can come before it.
     */
    private StringBuilder buildWhereClause() {
        StringBuilder sb = new StringBuilder();
        HashMap<String, List<String>> selectedValues = collectSelectedValues();
        if (selectedValues.containsKey("ProspectStage")) {
            appendStageClause(selectedValues.get("ProspectStage"), sb);
        }
        if (selectedValues.containsKey("Source")) {
            appendSourceClause(selectedValues.get("Source"), sb);
        }
        if (selectedValues.containsKey("OwnerId")) {
            appendOwnerClause(selectedValues.get("OwnerId"), sb);
        }
        if (selectedValues.containsKey("Last updated")) {
            DateRangeOption lastUpdatedRange = null;
            // The Last updated date range comes from the first category with that name, matched
            // ignoring case, while the values map is keyed by the exact name.
            Iterator<SelectedFilterCategory> it = this.selectedFilters.getCategories().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SelectedFilterCategory next = it.next();
                if ("Last updated".equalsIgnoreCase(next.getName())) {
                    lastUpdatedRange = next.getDateRange();
                    break;
                }
            }
            appendLastUpdatedClause(lastUpdatedRange, selectedValues.get("Last updated"), sb);
        }
        if (selectedValues.containsKey("Activity")) {
            DateRangeOption activityRange = null;
            Iterator<SelectedFilterCategory> it2 = this.selectedFilters.getCategories().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                SelectedFilterCategory next2 = it2.next();
                // Here the Activity category is matched by exact name, the same way
                // collectSelectedValues keys it.
                if ("Activity".equals(next2.getName())) {
                    activityRange = next2.getDateRange();
                    break;
                }
            }
            appendActivityClause(activityRange, selectedValues.get("Activity"), sb);
        }
        return sb;
    }

    /**
     * Maps each category name to its selected strings: option codes for Activity and Last updated,
     * option values for all others. Categories whose id is the string "6" are left out entirely,
     * as are disabled options and, when the View permission is granted, all options of the
     * Activity category. Categories sharing a name add to one list, and values keep option order.
     */
    private HashMap<String, List<String>> collectSelectedValues() {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        // The permission is checked once before the loop, so every category in this call sees the
        // same result.
        boolean isPermissionGranted = new PermissionChecker(this.context).isPermissionGranted(AuthenticationScheme.View);
        for (SelectedFilterCategory next : this.selectedFilters.getCategories()) {
            String categoryName = next.getName();
            if (!String.valueOf(6).equals(next.getId())) {
                for (OptionSet next2 : next.getOptions()) {
                    if (!next2.isDisabled() && (!"Activity".equals(categoryName) || !isPermissionGranted)) {
                        // Activity and Last updated use the option code, other categories the option value
                        boolean useCode = "Activity".equals(categoryName) || "Last updated".equals(categoryName);
                        if (hashMap.containsKey(categoryName)) {
                            List<String> values = hashMap.get(categoryName);
                            if (values == null) {
                                values = new ArrayList<>();
                            }
                            values.add(useCode ? next2.getCode() : next2.getValue());
                            hashMap.put(categoryName, values);
                        } else {
                            List<String> values = new ArrayList<>();
                            values.add(useCode ? next2.getCode() : next2.getValue());
                            hashMap.put(categoryName, values);
                        }
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * Uses only the first selected code, which picks the column: "1" compares b.ActivityCreatedOn
     * with millisecond values, while "2", "3" and "4" compare a.CreatedOn,
     * a.ProspectActivityDate_Max and a.ModifiedOn with formatted date strings. The column is
     * passed down so two-sided ranges repeat it. For example, code "4" with range type 2 yields
     * "(a.ModifiedOn > 'from' AND a.ModifiedOn < 'to')".
     */
    private void appendLastUpdatedClause(DateRangeOption dateRangeOption, List<String> list, StringBuilder sb) {
        if (dateRangeOption != null && list != null) {
            String str = list.get(0);
            if (!TextUtils.isEmpty(str)) {
                // " AND " is added only when earlier content ends with ")", which is how the
                // stage, source and owner clauses all end.
                if (!sb.toString().isEmpty() && sb.substring(sb.length() - 1).equals(")")) {
                    sb.append(" AND ");
                }
                int rangeType = dateRangeOption.getRangeType();
                switch (str) {
                    case "1":
                        sb.append("(b.ActivityCreatedOn > ");
                        sb.append(getMillisCondition(rangeType, dateRangeOption.getFromDate(), dateRangeOption.getToDate(), "b.ActivityCreatedOn") + ")");
                        break;
                    case "2":
                        sb.append("(a.CreatedOn > ");
                        sb.append(getDateCondition(rangeType, dateRangeOption.getFromDate(), dateRangeOption.getToDate(), "a.CreatedOn") + ")");
                        break;
                    case "3":
                        sb.append("(a.ProspectActivityDate_Max > ");
                        sb.append(getDateCondition(rangeType, dateRangeOption.getFromDate(), dateRangeOption.getToDate(), "a.ProspectActivityDate_Max") + ")");
                        break;
                    case "4":
                        sb.append("(a.ModifiedOn > ");
                        sb.append(getDateCondition(rangeType, dateRangeOption.getFromDate(), dateRangeOption.getToDate(), "a.ModifiedOn") + ")");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Adds an IN list of activity event codes, unquoted because they are codes, then a lower time
     * bound on b.ActivityCreatedOn unless the range type is 0. Nothing is appended when there is
     * no date range for the Activity category.
     */
    private void appendActivityClause(DateRangeOption dateRangeOption, List<String> list, StringBuilder sb) {
        if (dateRangeOption != null) {
            if (!sb.toString().isEmpty() && sb.substring(sb.length() - 1).equals(")")) {
                sb.append(" AND ");
            }
            sb.append("b.EventCode IN(");
            // Commas go only between items: codes a, b and c produce "a,b,c".
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    sb.append(list.get(i));
                } else {
                    sb.append(list.get(i));
                    sb.append(",");
                }
            }
            sb.append(")");
            int rangeType = dateRangeOption.getRangeType();
            if (rangeType != 0) {
                sb.append(" AND ");
                sb.append("b.ActivityCreatedOn > " + getMillisCondition(rangeType, dateRangeOption.getFromDate(), dateRangeOption.getToDate(), "b.ActivityCreatedOn"));
            }
        }
    }

    /**
     * Each owner id is quoted, with single quotes inside it doubled, so O'Neil becomes 'O''Neil'.
     */
    private void appendOwnerClause(List<String> list, StringBuilder sb) {
        if (list != null) {
            if (!sb.toString().isEmpty() && sb.substring(sb.length() - 1).equals(")")) {
                sb.append(" AND ");
            }
            sb.append("a.OwnerId IN(");
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    sb.append("'");
                    sb.append(list.get(i).replace("'", "''"));
                    sb.append("'");
                } else {
                    sb.append("'");
                    sb.append(list.get(i).replace("'", "''"));
                    sb.append("',");
                }
            }
            sb.append(")");
        }
    }

    private void appendSourceClause(List<String> list, StringBuilder sb) {
        if (list != null) {
            // Unlike the other appenders, this one adds " AND " whenever anything precedes it, not
            // only after ")".
            if (!sb.toString().isEmpty()) {
                sb.append(" AND ");
            }
            sb.append(" a.Source IN(");
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    sb.append("'");
                    sb.append(list.get(i).replace("'", "''"));
                    sb.append("'");
                } else {
                    sb.append("'");
                    sb.append(list.get(i).replace("'", "''"));
                    sb.append("',");
                }
            }
            sb.append(")");
        }
    }

    /**
     * The stage clause is always appended first, so it adds no joiner.
     */
    private void appendStageClause(List<String> list, StringBuilder sb) {
        if (list != null) {
            sb.append("a.ProspectStage IN(");
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    sb.append("'");
                    sb.append(list.get(i).replace("'", "''"));
                    sb.append("'");
                } else {
                    sb.append("'");
                    sb.append(list.get(i).replace("'", "''"));
                    sb.append("',");
                }
            }
            sb.append(")");
        }
    }

    /**
     * Returns the right-hand side of "column > ". Single-bound ranges return only the quoted
     * start; yesterday, last month, last year and the custom range close the first bound and add "
     * AND column < 'end'". Computed bounds are converted to UTC millis by AppUtils and formatted
     * as "yyyy/MM/dd HH:mm:ss". For type 8 on a.CreatedOn the result is "'from' AND a.CreatedOn <
     * 'to'", which the caller wraps with "(a.CreatedOn > " and ")".
     */
    private String getDateCondition(int rangeType, String fromDate, String toDate, String column) {
        if (rangeType == 0) {
            // Type 0 uses a fixed lower bound instead of a computed range.
            return "'1970/01/01 00:00:00'";
        }
        if (rangeType == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("'");
            sb.append(AppUtils.formatDate(AppUtils.toUtcMillis(AppUtils.getDateRange("Today").getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb.append("'");
            return sb.toString();
        } else if (rangeType == 2) {
            FromToDate dateRange = AppUtils.getDateRange("Yesterday");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("'");
            sb2.append(AppUtils.formatDate(AppUtils.toUtcMillis(dateRange.getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb2.append("' AND ");
            sb2.append(column);
            sb2.append(" < '");
            sb2.append(AppUtils.formatDate(AppUtils.toUtcMillis(dateRange.getTo()), "yyyy/MM/dd HH:mm:ss"));
            sb2.append("'");
            return sb2.toString();
        } else if (rangeType == 3) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("'");
            sb3.append(AppUtils.formatDate(AppUtils.toUtcMillis(AppUtils.getDateRange("This Week").getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb3.append("'");
            return sb3.toString();
        } else if (rangeType == 4) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("'");
            sb4.append(AppUtils.formatDate(AppUtils.toUtcMillis(AppUtils.getDateRange("This Month").getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb4.append("'");
            return sb4.toString();
        } else if (rangeType == 5) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append("'");
            sb5.append(AppUtils.formatDate(AppUtils.toUtcMillis(AppUtils.getDateRange("This Year").getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb5.append("'");
            return sb5.toString();
        } else if (rangeType == 6) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append("'");
            sb6.append(AppUtils.formatDate(AppUtils.toUtcMillis(AppUtils.getDateRange("Last 7 Days").getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb6.append("'");
            return sb6.toString();
        } else if (rangeType == 7) {
            StringBuilder sb7 = new StringBuilder();
            sb7.append("'");
            sb7.append(AppUtils.formatDate(AppUtils.toUtcMillis(AppUtils.getDateRange("Last 30 Days").getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb7.append("'");
            return sb7.toString();
        } else if (rangeType == 8) {
            FromToDate dateRange2 = AppUtils.getDateRange("Last Month");
            StringBuilder sb8 = new StringBuilder();
            sb8.append("'");
            sb8.append(AppUtils.formatDate(AppUtils.toUtcMillis(dateRange2.getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb8.append("' AND ");
            sb8.append(column);
            sb8.append(" < '");
            sb8.append(AppUtils.formatDate(AppUtils.toUtcMillis(dateRange2.getTo()), "yyyy/MM/dd HH:mm:ss"));
            sb8.append("'");
            return sb8.toString();
        } else if (rangeType == 9) {
            FromToDate dateRange3 = AppUtils.getDateRange("Last Year");
            StringBuilder sb9 = new StringBuilder();
            sb9.append("'");
            sb9.append(AppUtils.formatDate(AppUtils.toUtcMillis(dateRange3.getFrom()), "yyyy/MM/dd HH:mm:ss"));
            sb9.append("' AND ");
            sb9.append(column);
            sb9.append(" < '");
            sb9.append(AppUtils.formatDate(AppUtils.toUtcMillis(dateRange3.getTo()), "yyyy/MM/dd HH:mm:ss"));
            sb9.append("'");
            return sb9.toString();
        } else if (rangeType != 10) {
            StringBuilder sb10 = new StringBuilder();
            sb10.append("'");
            sb10.append(new Date().getTime());
            sb10.append("'");
            return sb10.toString();
        } else {
            // custom range: the end date is taken up to 23:59:59
            Date parseDate = AppUtils.parseDate(toDate, "yyyy-MM-dd");
            Calendar instance = Calendar.getInstance();
            instance.setTime(parseDate);
            instance.set(11, 23);
            instance.set(12, 59);
            instance.set(13, 59);
            Date time = instance.getTime();
            StringBuilder sb11 = new StringBuilder();
            sb11.append("'");
            // The custom start is the parsed from date converted to UTC; only the end date is
            // moved to the end of its day.
            sb11.append(AppUtils.formatDate(AppUtils.toUtc(AppUtils.parseDate(fromDate, "yyyy-MM-dd")).getTime(), "yyyy/MM/dd HH:mm:ss"));
            sb11.append("'");
            sb11.append(" AND ");
            sb11.append(column);
            sb11.append(" < '");
            sb11.append(AppUtils.formatDate(AppUtils.toUtc(time).getTime(), "yyyy/MM/dd HH:mm:ss"));
            sb11.append("'");
            return sb11.toString();
        }
    }

    /**
     * Same range rules and output shape as getDateCondition, but the bounds are UTC epoch
     * milliseconds written as numbers in quotes, for the b.ActivityCreatedOn column. Type 0 gives
     * a string of thirteen zeros.
     */
    private String getMillisCondition(int rangeType, String fromDate, String toDate, String column) {
        if (rangeType == 0) {
            return "'0000000000000'";
        }
        if (rangeType == 1) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("Today").getFrom()) + "'";
        } else if (rangeType == 2) {
            // getDateRange is called separately for the start and the end of the same named range.
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("Yesterday").getFrom()) + "' AND " + column + " < '"
                    + AppUtils.toUtcMillis(AppUtils.getDateRange("Yesterday").getTo()) + "'";
        } else if (rangeType == 3) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("This Week").getFrom()) + "'";
        } else if (rangeType == 4) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("This Month").getFrom()) + "'";
        } else if (rangeType == 5) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("This Year").getFrom()) + "'";
        } else if (rangeType == 6) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("Last 7 Days").getFrom()) + "'";
        } else if (rangeType == 7) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("Last 30 Days").getFrom()) + "'";
        } else if (rangeType == 8) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("Last Month").getFrom()) + "' AND " + column + " < '"
                    + AppUtils.toUtcMillis(AppUtils.getDateRange("Last Month").getTo()) + "'";
        } else if (rangeType == 9) {
            return "'" + AppUtils.toUtcMillis(AppUtils.getDateRange("Last Year").getFrom()) + "' AND " + column + " < '"
                    + AppUtils.toUtcMillis(AppUtils.getDateRange("Last Year").getTo()) + "'";
        } else if (rangeType != 10) {
            return "'" + new Date().getTime() + "'";
        } else {
            // custom range: the end date is taken up to 23:59:59
            Date parseDate = AppUtils.parseDate(toDate, "yyyy-MM-dd");
            Calendar instance = Calendar.getInstance();
            instance.setTime(parseDate);
            instance.set(11, 23);
            instance.set(12, 59);
            instance.set(13, 59);
            Date time = instance.getTime();
            return "'" + AppUtils.toUtc(AppUtils.parseDate(fromDate, "yyyy-MM-dd")).getTime() + "' AND " + column + " < '" + AppUtils.toUtc(time).getTime() + "'";
        }
    }

    /**
     * When advanced search is off, the SQL fallback is returned unchanged. Otherwise one or two
     * quoted JSON texts are placed under AdvancedSearchTextNew and LeadOnlyConditions. The
     * fragment has no leading quote or brace and stops after the last quoted value with no closing
     * quote. Both arguments null gives null.
     */
    private String buildSearchText(String leadConditions, String advancedConditions, String fallback) {
        if (!AppUtils.isAdvancedSearchEnabled(this.context)) {
            return fallback;
        }
        if (leadConditions == null && advancedConditions == null) {
            return null;
        }
        if (TextUtils.isEmpty(advancedConditions)) {
            return "AdvancedSearchTextNew\":\"" + TextHelper.quote(leadConditions);
        }
        if (TextUtils.isEmpty(leadConditions)) {
            return "AdvancedSearchTextNew\":\"" + TextHelper.quote(advancedConditions);
        }
        // With both present, advancedConditions goes under AdvancedSearchTextNew and
        // leadConditions under LeadOnlyConditions.
        return "AdvancedSearchTextNew\":\"" + TextHelper.quote(advancedConditions) + "\",\"LeadOnlyConditions\":\"" + TextHelper.quote(leadConditions);
    }

    @Override
    public String getFilterPostData() {
        try {
            // Field definitions are loaded first because the data-type lookups inside
            // buildFilterQuery read them.
            this.filterFields = Color.getInstance().fetchFields(this.context);
            StringBuilder whereClause = buildWhereClause();
            Gson gson = new Gson();
            String timeZoneJson = readTimeZoneJson();
            // The anonymous TypeToken subclass keeps the generic List<TimeZone> type so the parsed
            // JSON becomes a typed list.
            Type type = new TypeToken<List<TimeZone>>() {
            }.getType();
            Object parsedTimeZones;
            if (gson instanceof Gson) {
                parsedTimeZones = GsonInstrumentation.fromJson(gson, timeZoneJson, type);
            } else {
                parsedTimeZones = gson.fromJson(timeZoneJson, type);
            }
            // Time zones must be in place before buildFilterQuery, whose getTimeZoneName reads
            // them.
            this.timeZones = (List) parsedTimeZones;
            // This SQL form is used only when advanced search is turned off; it wraps whatever the
            // where clause holds, and with no selections it uses "1=1" so every lead matches.
            String fallbackQuery = " ProspectId IN (SELECT DISTINCT a.ProspectId FROM Prospects a left join Activities b on a.ProspectId = b.ProspectId where " + (whereClause.length() == 0 ? "1=1" : whereClause) + ")";
            Gson gson2 = new Gson();
            // This call also sets activityFilterQuery and the sort fields, so it must come before
            // the activity JSON and wrapPostData read them.
            FilterQuery query = buildFilterQuery();
            this.filterQuery = query;
            String queryJson;
            if (gson2 instanceof Gson) {
                queryJson = GsonInstrumentation.toJson(gson2, (Object) query);
            } else {
                queryJson = gson2.toJson((Object) query);
            }
            FilterQuery activityQuery = this.activityFilterQuery;
            String activityJson;
            if (activityQuery != null) {
                if (gson2 instanceof Gson) {
                    activityJson = GsonInstrumentation.toJson(gson2, (Object) activityQuery);
                } else {
                    activityJson = gson2.toJson((Object) activityQuery);
                }
            } else {
                activityJson = null;
            }
            // With no lead rules, the activity JSON (possibly null) is passed as the only text, so
            // with advanced search on it is sent under AdvancedSearchTextNew.
            if (this.filterQuery.getRules().size() == 0) {
                return wrapPostData(buildSearchText(activityJson, null, fallbackQuery));
            }
            FilterQuery activityQuery2 = this.activityFilterQuery;
            // The activity query is sent alongside the lead query only when it has at least one
            // rule; otherwise only the lead query is sent.
            if (activityQuery2 != null && activityQuery2.getRules().size() != 0) {
                return wrapPostData(buildSearchText(queryJson, activityJson, fallbackQuery));
            }
            return wrapPostData(buildSearchText(queryJson, null, fallbackQuery));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Encodes the search text with FilterEncoder and puts it under FilterPostData in a JSON
     * object, adding SelectedSort, SortDirection and SortDisplayName when both the sort value and
     * its display name are set.
     */
    private String wrapPostData(String str) {
        try {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.put("FilterPostData", new FilterEncoder().encode(str));
            if (!TextUtils.isEmpty(this.selectedSort) && !TextUtils.isEmpty(this.sortDisplayName)) {
                jsonBuilder.put("SelectedSort", this.selectedSort);
                jsonBuilder.put("SortDirection", Integer.valueOf(this.sortDirection));
                jsonBuilder.put("SortDisplayName", this.sortDisplayName);
            }
            str = jsonBuilder.toString();
        } catch (Exception unused) {
            // the unwrapped value is returned on failure
        }
        return str;
    }

    /**
     * Only the custom range type 10 compares with "between"; every other type, including unknown
     * ones, uses "eq".
     */
    private String getOperator(int rangeType) {
        if (rangeType == 10) {
            return "between";
        }
        return "eq";
    }
}
