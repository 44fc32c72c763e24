/*
 * Builds the advanced filter model for one object type's list screen: filter categories such as
 * sort, status, stage, owner, date range, product, contact stage and sales group, each with its
 * options and any previously chosen values. The public buildFilters first stores incoming
 * selections by category id. It then reads filter names from resources, caches field rules parsed
 * from stored JSON, builds each category, and finally attaches status option groups that depend on
 * the built categories. The rules, selectedCategories and categoriesById maps are filled during a
 * build and read by later steps, so the order of these steps matters. Nothing clears the maps, so
 * repeated builds on one instance accumulate entries.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HarvesterState {

    private final Context context;
    private final String objectTypeId;
    /**
     * Field names on the lead card; addContactStageOptions checks it for ProspectStage to decide
     * whether that category is required.
     */
    private final List<String> fieldNames;
    /**
     * Field rules keyed by rule name, filled by cacheRules and read by resolveRuleValue and
     * fillStatusOptions.
     */
    private final HashMap<String, FieldRule> rules = new HashMap<>();
    /**
     * Earlier selections keyed by category id; each builder looks up its own id here to restore
     * selected values.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategories = new HashMap<>();
    /**
     * Built categories keyed by id; fillStatusOptions searches it for the parent category of the
     * dependent status options.
     */
    private final HashMap<String, FilterCategory> categoriesById = new HashMap<>();

    /**
     * The card field names are computed once here. objectTypeId is parsed as an integer by
     * loadRules and buildSortOptions, so it should be numeric; only loadRules catches a parse
     * failure.
     */
    public HarvesterState(final Context context, String objectTypeId) {
        this.context = context;
        this.objectTypeId = objectTypeId;
        final OpportunityTabCustomizedCardViewHolder viewRenderer = new OpportunityTabCustomizedCardViewHolder();
        this.fieldNames = viewRenderer.getFieldNames(context, ObjectKind.Lead);
    }

    /**
     * Selections are stored first because every category builder reads selectedCategories while
     * building.
     */
    public Filters buildFilters(SelectedFilters selectedFilters) {
        applySelectedFilters(selectedFilters);
        return buildFilters();
    }

    /**
     * A null argument keeps earlier selections. If two categories share an id, the later one wins.
     */
    private void applySelectedFilters(SelectedFilters selectedFilters) {
        if (selectedFilters == null) {
            return;
        }
        List<SelectedFilterCategory> categories = selectedFilters.getCategories();
        for (SelectedFilterCategory category : categories) {
            selectedCategories.put(category.getId(), category);
        }
    }

    /**
     * cacheRules must run before buildCategories because display names come from the rules map.
     * attachOptions runs last because it reads both rules and categoriesById. Returns null when no
     * category was built.
     */
    private Filters buildFilters() {
        List<String> filterNames = getFilterNames();

        cacheRules(objectTypeId);
        final List<FilterCategory> filterCategories = buildCategories(filterNames);
        if (filterCategories == null || filterCategories.isEmpty()) {
            return null;
        }
        final Filters filters = new Filters();
        filters.setCategories(filterCategories);
        filters.setTitle(ResourceStrings.getString(context, R.string.text_advanced_filter_label_lead_filters));
        filters.setSearchText("");
        filters.setShowSearch(false);
        filters.setSelectedIds(null);
        filters.setListType(ListTypes.OPPORTUNITY_LIST);
        filters.setObjectType(String.valueOf(objectTypeId));
        attachOptions(filters);
        return filters;
    }

    private List<String> getFilterNames() {
        String[] names = context.getResources().getStringArray(R.array.smart_view_advanced_filter_list);
        List<String> filterNames = new ArrayList<>();
        // Sort always comes first, ahead of the names from the resource array.
        filterNames.add("Sort");
        filterNames.addAll(Arrays.asList(names));
        return withSalesGroup(filterNames);
    }

    /**
     * Returns the list unchanged when it is null or when isSalesGroupEnabled returns true.
     * Otherwise it returns a copy with Sales Group appended and leaves the input list untouched.
     */
    private List<String> withSalesGroup(List<String> filterNames) {
        if (filterNames == null || FeatureFlags.getInstance().isSalesGroupEnabled(context)) {
            return filterNames;
        }
        List<String> updated = new ArrayList<>(filterNames);
        updated.add("Sales Group");
        return updated;
    }

    /**
     * Unknown names fall to the default branch, and builders that return null are skipped, so the
     * result can be shorter than the input. Status and Contact Stage both use id 0, so when both
     * appear the later one replaces the earlier in categoriesById while both stay in the returned
     * list.
     */
    private List<FilterCategory> buildCategories(List<String> filterNames) {
        if (filterNames == null || filterNames.size() == 0) {
            return null;
        }
        final List<FilterCategory> filterCategories = new ArrayList<>();
        for (String filterName : filterNames) {
            FilterCategory category = null;
            switch (filterName) {
                case "Sales Group":
                    category = buildSalesGroupCategory();
                    break;
                case "Contact Stage":
                    category = buildContactStageCategory(filterName);
                    break;
                case "Status":
                    category = buildStatusCategory(filterName);
                    break;
                case "Sort":
                    category = buildSortCategory();
                    break;
                case "Stage":
                    category = buildStageCategory(filterName);
                    break;
                case "Owner":
                    category = buildOwnerCategory(filterName);
                    break;
                case "Date Range":
                    category = buildDateRangeCategory(filterName);
                    break;
                case "Product":
                    category = buildProductCategory(filterName);
                    break;
                default:
                    break;
            }
            if (category != null) {
                categoriesById.put(category.getId(), category);
                filterCategories.add(category);
            }
        }
        return filterCategories;
    }

    private FilterCategory buildSalesGroupCategory() {
        FilterCategory category = new FilterCategory();
        category.setId(UUID.randomUUID().toString());
        category.setName("OpportunitySalesGroup");
        category.setDisplayName("Sales Group");
        category.setMessage("");
        // Sales Group is multi-select and takes its options from the feature settings. Without a
        // stored selection, its selected values default to an empty list.
        category.setCustomData(new CustomData(ObjectTypes.OPPORTUNITY));
        category.setFilterType(FilterTypes.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(true);
        addSalesGroupOptions(category);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        applySelectedValues(category, selectedCategory, new ArrayList<OptionSet>());
        return category;
    }

    private void addSalesGroupOptions(FilterCategory category) {
        List<OptionSet> optionSets = new ArrayList<>();
        OptionGroup optionGroup = FeatureFlags.getInstance().getSalesGroupOptions(context);
        // A missing group or option list still sets an empty list, so the category gets options
        // rather than null.
        if (optionGroup == null || optionGroup.getOptions() == null) {
            category.setOptions(optionSets);
            return;
        }
        List<OptionItem> optionItems = optionGroup.getOptions();
        for (OptionItem optionItem : optionItems) {
            // The option code serves as both value and group, and the label is the display text.
            OptionSet optionSet = createOptionSet(optionItem.getCode(), optionItem.getLabel(), optionItem.getCode(), false);
            optionSets.add(optionSet);
        }
        category.setOptions(optionSets);
    }

    private FilterCategory buildStageCategory(String filterName) {
        if (TextUtils.isEmpty(filterName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.setId(DateUtils.getTimeZoneSuffix());
        category.setName("mx_Custom_2");
        // The display name falls back to the filter name when no rule is stored under this
        // category's id.
        category.setDisplayName(resolveRuleValue(filterName, category.getId()));
        category.setMessage("");
        category.setCustomData(new CustomData(ObjectTypes.ACTIVITY));
        category.setFilterType(FilterTypes.FilterCategoryTypeRegular);
        // Stage is built disabled and searchable, with an empty option list of its own.
        category.setEnabled(false);
        category.setMultiSelect(false);
        category.setDateRange(null);
        // The description pairs this category's display name with the Status rule's value, or
        // "Status" when no rule exists, inside the bold HTML message from formatLabel.
        category.setDescription(formatLabel(category.getDisplayName(), resolveRuleValue("Status", "Status")));
        category.setOptions(new ArrayList<>());
        category.setSearchable(true);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        applySelectedValues(category, selectedCategory, new ArrayList<OptionSet>());
        return category;
    }

    private FilterCategory buildDateRangeCategory(String filterName) {
        if (TextUtils.isEmpty(filterName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.setId(UUID.randomUUID().toString());
        category.setName(filterName);
        category.setDisplayName(ResourceStrings.getString(context, R.string.text_advanced_filter_label_select_a_date_range));
        category.setMessage("");
        category.setCustomData(new CustomData(ObjectTypes.ACTIVITY));
        category.setFilterType(FilterTypes.FilterCategoryTypeDate);
        category.setEnabled(true);
        category.setMultiSelect(false);
        // The presets must be set before addDateRangeOptions, which may null the date range when
        // no DateTime field is accessible.
        category.setDateRange(buildDateRangeOption());
        addDateRangeOptions(category);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        // A stored selection with values restores them, takes the selection's id, and copies
        // start, end, label and presets from its date range onto this category's range.
        if(selectedCategory != null && selectedCategory.getSelectedValues()!= null) {
            category.setSelectedValues(selectedCategory.getSelectedValues());
            category.setId(selectedCategory.getSelectedId());
            category.getDateRange().setStart(selectedCategory.getDateRange().getStart());
            category.getDateRange().setEnd(selectedCategory.getDateRange().getEnd());
            category.getDateRange().setLabel(selectedCategory.getDateRange().getLabel());
            category.getDateRange().setPresets(selectedCategory.getDateRange().getPresets());
        } else {
            category.setSelectedValues(new ArrayList<>());
        }
        return category;
    }

    /**
     * Only DateTime rules (matched case-insensitively) that pass the access check become options,
     * with the rule name as value and group and the rule value as label. With none, the category
     * is disabled, shows the permission-denied message and drops its date range.
     */
    private void addDateRangeOptions(FilterCategory category) {
        List<FieldRule> rules = loadRules(objectTypeId);
        List<OptionSet> optionSets = new ArrayList<>();
        AccessChecks accessChecks = new AccessChecks();
        for(FieldRule rule : rules) {
            if(rule.getType().equalsIgnoreCase("DateTime") && accessChecks.isAllowed(context, objectTypeId, rule.getName())) {
                optionSets.add(createOptionSet(rule.getName(), rule.getValue(), rule.getName(), false));
            }
        }
        if(optionSets.isEmpty()) {
            category.setMessage(ResourceStrings.getString(context,R.string.text_custom_views_perm_denied));
            category.setDateRange(null);
            category.setEnabled(false);
        }
        category.setOptions(optionSets);
    }

    private DateRangeOption buildDateRangeOption() {
        DateRangeOption option = new DateRangeOption();
        // The presets are localized labels in a fixed order, ending with the custom range entry;
        // the result is a mutable copy of the array.
        String[] dateRangePresets = new String[]{//options for date range filter
                ResourceStrings.getString(context, R.string.text_day_today),
                ResourceStrings.getString(context, R.string.text_filter_yesterday),
                ResourceStrings.getString(context, R.string.text_filter_tomorrow),
                ResourceStrings.getString(context, R.string.text_date_range_current_week),
                ResourceStrings.getString(context, R.string.text_date_range_previous_week),
                ResourceStrings.getString(context, R.string.text_date_range_next_week),
                ResourceStrings.getString(context, R.string.text_date_range_current_month),
                ResourceStrings.getString(context, R.string.text_date_range_previous_month),
                ResourceStrings.getString(context, R.string.text_date_range_next_month),
                ResourceStrings.getString(context, R.string.text_date_range_current_quarter),
                ResourceStrings.getString(context, R.string.text_date_range_previous_quarter),
                ResourceStrings.getString(context, R.string.text_date_range_custom_range)
        };
        option.setPresets(new ArrayList<String>(Arrays.asList(dateRangePresets)));
        return option;
    }

    private FilterCategory buildStatusCategory(String filterName) {
        if (TextUtils.isEmpty(filterName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        // Status uses the fixed id 0, and its display name comes from a rule stored under that id,
        // falling back to "Status".
        category.setId(Integer.toString(0));
        category.setName(filterName);
        category.setDisplayName(resolveRuleValue(filterName, category.getId()));
        category.setMessage("");
        category.setCustomData(new CustomData(ObjectTypes.ACTIVITY));
        category.setFilterType(FilterTypes.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(false);
        category.setDateRange(null);
        addStatusOptions(category);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        applySelectedValues(category, selectedCategory, new ArrayList<OptionSet>());
        return category;
    }

    private FilterCategory buildContactStageCategory(String filterName) {
        if (TextUtils.isEmpty(filterName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.setId(Integer.toString(0));
        category.setName("ProspectStage");
        // The display name here comes from RuleStore's format rules rather than the cached field
        // rules.
        category.setDisplayName(resolveLookupValue(filterName, category.getId()));
        category.setMessage("");
        category.setCustomData(new CustomData(ObjectTypes.LEAD));
        category.setFilterType(FilterTypes.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(false);
        category.setDateRange(null);
        addContactStageOptions(category);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        applySelectedValues(category, selectedCategory, new ArrayList<OptionSet>());
        return category;
    }

    private FilterCategory buildOwnerCategory(String filterName) {
        if (TextUtils.isEmpty(filterName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.setId(Integer.toString(2));
        category.setName("OwnerId");
        category.setDisplayName(resolveRuleValue(filterName, filterName));
        category.setMessage("");
        category.setCustomData(new CustomData(ObjectTypes.LEAD));
        category.setFilterType(FilterTypes.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(false);
        category.setDateRange(null);
        // Owner options stay empty here; the owner option fetcher supplies them when needed.
        category.setOptionFetcher(new FilterOptionFetcherFactory(FilterConstants.OWNER));
        clearOptions(category);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        applySelectedValues(category, selectedCategory, new ArrayList<OptionSet>());
        return category;
    }

    private FilterCategory buildSortCategory() {
        FilterCategory category = new FilterCategory();
        category.setId(Integer.toString(7));
        category.setName("Sort");
        category.setDisplayName("Sort By");
        category.setMessage("");
        category.setEnabled(false);
        category.setCustomData(new CustomData(ObjectTypes.LEAD));
        category.setFilterType(FilterTypes.FilterCategoryTypeSort);
        category.setMultiSelect(false);
        category.setDateRange(null);
        category.setOptions(buildSortOptions());
        // The sort category carries three lists: sortable fields as options, the current user as
        // default options, and Modified On as extra options.
        category.setCategoryType(1);
        category.setDefaultOptions(buildUserOptions());
        category.setExtraOptions(buildModifiedOnOptions());
        category.setCollapsed(false);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        // Without a stored selection, the selected values default to new Modified On and
        // current-user options, in that order.
        if(selectedCategory != null && selectedCategory.getSelectedValues()!= null) {
            category.setSelectedValues(selectedCategory.getSelectedValues());
            category.setId(selectedCategory.getSelectedId());
            category.setDefaultOptions(selectedCategory.getOptions());
            category.setId(selectedCategory.getSelectedId());
        }else {
            category.setSelectedValues(new ArrayList<>(ListUtils.concat(buildModifiedOnOptions(), buildUserOptions())));
        }
        return category;
    }

    private List<OptionSet> buildSortOptions() {
        OptionsProvider optionsProvider = new OptionsProvider();
        // Each sort option uses its value as both value and group and its label as the display
        // text.
        List<SortOption> options = optionsProvider.getSortOptions(context, Integer.parseInt(objectTypeId));
        List<OptionSet> optionSets = new ArrayList<>();
        for (SortOption option : options) {
            OptionSet optionSet = createSortOptionSet(option.getValue(), option.getLabel(), option.getValue());
            optionSets.add(optionSet);
        }
        return optionSets;
    }

    private OptionSet createSortOptionSet(String field, String direction, String group) {
        OptionSet optionSet = new OptionSet();
        optionSet.setValue(field);
        optionSet.setGroup(group);
        optionSet.setLabel(direction);
        optionSet.setDefault(false);
        // When the group is empty, the option is regrouped under its label and given a random UUID
        // value, so it stays distinct from the others.
        if (TextUtils.isEmpty(group)) {
            optionSet.setGroup(OptionConstants.SUB_CATEGORY);
            optionSet.setGroup(direction);
            optionSet.setValue(UUID.randomUUID().toString());

        }

        return optionSet;
    }

    private List<OptionSet> buildUserOptions() {
        List<OptionSet> optionSets = new ArrayList<>();
        OptionsProvider optionsProvider = new OptionsProvider();
        // Value and group are "userId:userName", and the label adds the time zone suffix to the
        // same text.
        UserStatus userStatus = optionsProvider.getUserStatus(context, objectTypeId);
        OptionSet optionSet = new OptionSet();
        optionSet.setValue(userStatus.getUserId() + ":" + userStatus.getUserName());
        optionSet.setLabel(userStatus.getUserId() + ":" + userStatus.getUserName() + DateUtils.getTimeZoneSuffix());
        optionSet.setGroup(userStatus.getUserId() + ":" + userStatus.getUserName());
        optionSets.add(optionSet);
        return optionSets;
    }

    private List<OptionSet> buildModifiedOnOptions() {
        List<OptionSet> optionSets = new ArrayList<>();
        OptionSet modifiedOnOptions = new OptionSet();
        // "ModifiedOn:1" serves as both value and group; the label is localized.
        modifiedOnOptions.setValue("ModifiedOn:1");
        modifiedOnOptions.setLabel(ResourceStrings.getString(context,R.string.cv_app_sort_modified_on));
        modifiedOnOptions.setGroup("ModifiedOn:1");
        optionSets.add(modifiedOnOptions);
        return optionSets;
    }

    private FilterCategory buildProductCategory(String filterName) {
        if (TextUtils.isEmpty(filterName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.setId(UUID.randomUUID().toString());
        category.setName(filterName);
        // The display name comes from the rule for mx_Custom_10, the same field that the access
        // check in addProductOptions tests.
        category.setDisplayName(resolveRuleValue(filterName, "mx_Custom_10"));
        category.setMessage("");
        category.setCustomData(new CustomData(ObjectTypes.ACTIVITY));
        category.setFilterType(FilterTypes.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(true);
        category.setDateRange(null);
        addProductOptions(category);
        SelectedFilterCategory selectedCategory = selectedCategories.get(category.getId());
        applySelectedValues(category, selectedCategory, new ArrayList<OptionSet>());
        return category;
    }

    private void addProductOptions(FilterCategory category) {
        List<ProductItem> productList = ProductRegistry.getInstance().getProductList(context);
        List<OptionSet> productOptions = new ArrayList<>();
        AccessChecks accessChecks = new AccessChecks();
        // With access, each product becomes an option valued and grouped by its code and labeled
        // with its id. Without access, the category is disabled with the permission-denied message
        // and an empty list.
        if (accessChecks.isAllowed(context, objectTypeId, "mx_Custom_10")) {
            if (productList != null) {
                for (ProductItem productInfo : productList) {
                    OptionSet option = createOptionSet(productInfo.getCode(), productInfo.getId(), productInfo.getCode(), false);
                    productOptions.add(option);
                }
            }
        } else {
            category.setMessage(ResourceStrings.getString(context, R.string.text_custom_views_perm_denied));
            category.setEnabled(false);
        }
        category.setOptions(productOptions);
    }

    private void addContactStageOptions(FilterCategory category) {
        // When ProspectStage is on the card, the category is required and disabled and shows the
        // required message. Every stage option is flagged default, and an All option is placed
        // first.
        boolean required = fieldNames.contains("ProspectStage");
        category.setRequired(required);
        ArrayList<OptionSet> optionSets = new ArrayList<>();
        final RuleStore ruleStore = RuleStore.getInstance();
        List<RuleAssertion> assertions = ruleStore.getAssertions(context);
        if (assertions != null) {
            for (RuleAssertion assertion : assertions) {
                optionSets.add(createOptionSet(assertion.getName(), assertion.getName(), assertion.getName(), required));
            }
        }
        if (required) {
            category.setMessage(ResourceStrings.getString(context, R.string.text_contact_stage_required));
            optionSets.add(0, buildAllOption());
            category.setEnabled(false);
        }
        // Options with an empty group or label are removed after All is inserted; All has
        // non-empty fields, so it stays.
        removeEmptyOptions(optionSets);
        category.setOptions(optionSets);
    }

    private OptionSet buildAllOption() {
        OptionSet optionSet = new OptionSet();
        optionSet.setValue("Select_All");
        optionSet.setLabel("All");
        optionSet.setGroup("All");
        optionSet.setDefault(false);
        return optionSet;
    }

    private void clearOptions(FilterCategory category) {
        category.setOptions(new ArrayList<OptionSet>());
    }

    /**
     * A selection with at least one value wins. A null or empty selection falls back to
     * optionValue, which each caller here passes as a new empty list.
     */
    private void applySelectedValues(final FilterCategory category, final SelectedFilterCategory selectedCategory, final List<OptionSet> optionValue) {
        if (selectedCategory != null && selectedCategory.getSelectedValues() != null && !selectedCategory.getSelectedValues().isEmpty()) {
            category.setSelectedValues(selectedCategory.getSelectedValues());
        } else {
            category.setSelectedValues(optionValue);
        }
    }

    private String formatLabel(String format1, String format2) {
        // Builds an HTML snippet: the localized "started with" text, the first value in bold, then
        // the localized "has" text and the second value.
        return ResourceStrings.getString(context, R.string.filter_display_name_started_with_values) + " " + "<b>" + format1 + "</b>" + ", " + ResourceStrings.getString(context, R.string.field_match_has) + " " + "<b>" + format2 + "<b>";
    }

    private String resolveRuleValue(String filterName, String id) {
        // Returns the rule's value for id, or filterName when no rule exists; any exception also
        // falls back to filterName.
        try {
            FieldRule rule = rules.get(id);
            if (rule != null) {
                return rule.getValue();
            }
        } catch (Exception e) {
        }
        return filterName;
    }

    /**
     * Looks up the custom label of a field
     *
     * @param filterName label used when no custom one is found
     * @param id         key of the field
     * @return updated label
     */
    private String resolveLookupValue(String filterName, String id) {
        // Any exception, including the one a null rule map raises on get, falls back to
        // filterName.
        try {
            final RuleStore instance = RuleStore.getInstance();
            final Map<String, FormatRule> ruleMap = instance.getRuleMap(context);
            FormatRule rule = ruleMap.get(id);
            if (rule != null) {
                return rule.getLabel();
            }
        } catch (Exception e) {
        }
        return filterName;
    }

    private void cacheRules(String objectType) {
        // A later rule with the same name overwrites an earlier one. If a failure stops the loop
        // partway, the rules already stored are kept.
        try {
            List<FieldRule> fieldRules = loadRules(objectType);

            for (FieldRule rule : fieldRules) {
                rules.put(rule.getName(), rule);
            }
        } catch (Exception e) {
        }
    }

    private List<FieldRule> loadRules(String objectType) {
        // Returns an empty list when no cached JSON exists, objectType is not an integer, or
        // parsing fails; otherwise it returns the rule list that Gson parsed.
        try {
            final JsonCache instance = JsonCache.getInstance();
            CachedJson cache = instance.load(context, Integer.parseInt(objectType));
            if (cache == null || cache.getJson() == null) {
                return new ArrayList<>();
            }
            RuleResponse rule = new Gson().fromJson(cache.getJson(), RuleResponse.class);
            return rule.getRules();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private OptionSet createOptionSet(String value, String label, String group, boolean isDefault) {
        OptionSet option = new OptionSet();
        option.setValue(value);
        option.setGroup(group);
        option.setLabel(label);
        option.setDefault(isDefault);
        return option;
    }

    private void attachOptions(Filters filters) {
        // Only status option groups are attached, and this must happen after the categories are
        // built because it reads categoriesById.
        final FilterOptionsHolder optionsHolder = new FilterOptionsHolder();
        fillStatusOptions(optionsHolder);
        filters.setOptionsHolder(optionsHolder);
    }

    private void fillStatusOptions(FilterOptionsHolder optionsHolder) {
        // Loads the option JSON for mx_Custom_2 and parses it into option lists keyed by group
        // key, registered under Status. A failure while loading or parsing is swallowed before
        // that registration, so the holder then lacks a Status entry.
        String fieldKey = "mx_Custom_2";
        String optionProvider = FieldConfigLoader.loadJson(context, objectTypeId, fieldKey);
        try {
            FieldRule ruleField = rules.get(fieldKey);
            FieldRule ruleOption = null;
            // If the mx_Custom_2 rule names a parent field, that parent's rule is looked up, and a
            // built category whose id equals the parent's name receives the options, together with
            // all built categories.
            if (ruleField != null && ruleField.getParentName() != null) {
                ruleOption = rules.get(ruleField.getParentName());
            }
            JsonMapper gson = new JsonMapper();
            Type type = new JsonTypeToken<List<OptionGroupData>>() {
            }.getType();
            List<OptionGroupData> groupedOptions = gson.fromJson(optionProvider, type);
            HashMap<String, List<OptionSet>> optionsMap = new HashMap<>();
            for (OptionGroupData groupData : groupedOptions) {
                List<OptionSet> options = new ArrayList<>();
                // Groups without options are skipped, so they get no key in the map.
                if (groupData.getOptions() == null) {
                    continue;
                }
                for (EndpointOption option : groupData.getOptions()) {
                    options.add(createOptionSet(option.getValue(), option.getValue(), option.getValue(), false));
                }
                optionsMap.put(groupData.getKey(), options);
            }
            OptionGroupHolder holder = buildOptionGroupHolder(fieldKey, optionsMap);
            optionsHolder.put("Status", holder);

            if (ruleOption != null && ruleOption.getName() != null) {
                FilterCategory category = categoriesById.get(ruleOption.getName());
                if (category != null) {
                    optionsHolder.applyTo(category, new ArrayList<>(categoriesById.values()));
                }
            }
        } catch (Exception e) {
        }

    }

    private OptionGroupHolder buildOptionGroupHolder(String fieldKey, HashMap<String, List<OptionSet>> optionsMap) {
        OptionGroupHolder optionGroupHolder = new OptionGroupHolder();
        optionGroupHolder.setKey(fieldKey);
        optionGroupHolder.setOptionMap(optionsMap);
        return optionGroupHolder;
    }

    private void addStatusOptions(FilterCategory category) {
        ArrayList<OptionSet> optionSets = new ArrayList<>();
        AccessChecks accessChecks = new AccessChecks();
        // use field property to check for access first
        if (accessChecks.isAllowed(context, objectTypeId, "Status")) {
            //load endpoints and convert it to our OptionSet
            List<EndpointOption> options = parseEndpoints(objectTypeId);
            for (EndpointOption option : options) {
                optionSets.add(createOptionSet(option.getValue(), option.getValue(), option.getValue(), false));
            }
        } else {
            category.setMessage(ResourceStrings.getString(context, R.string.text_custom_views_perm_denied));
            category.setEnabled(false);
        }

        removeEmptyOptions(optionSets);
        category.setOptions(optionSets);

    }

    private void removeEmptyOptions(ArrayList<OptionSet> optionSets) {
        // Matches are collected first and removed afterward, which avoids changing the list while
        // iterating it; null entries are removed as well.
        List<OptionSet> toRemove = new ArrayList<>();
        for (OptionSet option : optionSets) {
            if (option == null || option.getGroup().isEmpty() || option.getLabel().isEmpty()) {
                toRemove.add(option);
            }
        }
        optionSets.removeAll(toRemove);
    }

    private List<EndpointOption> parseEndpoints(String objectType) {
        List<EndpointOption> optionList = new ArrayList<>();
        // The loaded endpoint objects are turned into a JSON tree and read back as EndpointOption
        // entries. Any parse failure leaves the empty list.
        List<?> endpoints = FieldConfigLoader.loadEndpoints(context, objectTypeId);
        JsonMapper gson = new JsonMapper();
        try {
            EndpointOption[] options = gson.fromJson(gson.toJsonTree(endpoints), EndpointOption[].class);
            optionList = Arrays.asList(options);
        } catch (Exception e) {
        }
        return optionList;
    }

}
