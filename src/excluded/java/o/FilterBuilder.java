/*
 * Builds the filter model for an opportunity smart-view tab. It merges the tab's configured field
 * keys with a general key list from resources, turns each key into a FilterCategory, and restores
 * any earlier selections. build indexes the given selections by schema name. createFilters then
 * runs allKeys, buildCategories, attachDependentOptions and clearDependentFlags in that order. The
 * category builders fill categoriesByKey and dependentKeys, which the later dependency passes
 * read, so selections must be indexed before categories are built and every category must exist
 * before dependencies are linked. These maps and the list are never cleared, so repeated build
 * calls on one instance keep adding to them.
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
import com.brilerel.app.models.smartViews.Tabs;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class FilterBuilder {

    private final Context context;
    /**
     * Opportunity field metadata for this tab type, keyed by schema name; it serves the default
     * case of buildCategories and every dependency pass.
     */
    private final HashMap<String, OpportunityField> endpointsByKey;
    /**
     * Lead field metadata; it is read only for the ProspectStage key.
     */
    private final HashMap<String, LeadField> suffixesByKey;
    /**
     * Lead schema names from getRestrictedFields; a lead field listed here is shown restricted and
     * disabled, with its options hidden.
     */
    private final List<String> presentKeys;
    private final AccessChecks accessChecks;
    private final int tabType;
    private final Tabs tabs;

    /**
     * Schema names of opportunity fields that have a parent field, collected by addEndpointOptions
     * and read once all categories are built.
     */
    private final List<String> dependentKeys = new ArrayList<>();
    /**
     * Every built category keyed by its own schema name, which can differ from the key that
     * produced it.
     */
    private final HashMap<String, FilterCategory> categoriesByKey = new HashMap<>();
    /**
     * Earlier selections keyed by schema name; it is filled only when build gets a non-null
     * SelectedFilters.
     */
    private final HashMap<String, SelectedFilterCategory> selectedByKey = new HashMap<>();

    /**
     * Loads every lookup table once, from the context and the tab type passed as a string, so
     * later builds reuse them.
     */
    public FilterBuilder(Context context, int tabType, Tabs tabs) {
        this.context = context;
        this.tabType = tabType;
        this.tabs = tabs;
        this.endpointsByKey = OpportunityFieldStore.getFields(context, String.valueOf(tabType));
        this.suffixesByKey = Color.getInstance().getLeadFields(context);
        this.presentKeys = new OpportunityTabCustomizedCardViewHolder().getRestrictedFields(context, EntityKind.Lead);
        this.accessChecks = new AccessChecks();
    }

    /**
     * With a null argument nothing is indexed, so each category starts with an empty selection;
     * the result is null when no category could be built.
     */
    public Filters build(SelectedFilters selectedFilters) {
        if (selectedFilters != null) {
            indexSelectedFilters(selectedFilters);
        }
        return createFilters();
    }

    private Filters createFilters() {
        // Returns null rather than an empty Filters when every key was skipped.
        List<FilterCategory> categories = buildCategories(allKeys());
        if (categories.isEmpty()) {
            return null;
        }

        Filters filters = new Filters();
        filters.setCategories(categories);
        filters.setTitle(filterTitle());
        filters.setTabId(tabsId());
        filters.setModified(false);
        filters.setQuickFilters((List) null);
        filters.setSource(FilterSource.OPPORTUNITY_SV);
        // Concatenates the tab name and tab type, so a tab named Hot with type 3 gives Hot3; tabs
        // must be non-null at this point.
        filters.setStorageKey(tabs.getName() + tabType);
        // Dependencies are linked before clearDependentFlags makes each parent single-select; both
        // passes read dependentKeys and categoriesByKey.
        attachDependentOptions(filters);
        clearDependentFlags();
        return filters;
    }

    private void indexSelectedFilters(SelectedFilters selectedFilters) {
        // If two selected categories share a schema name, the later one replaces the earlier.
        for (SelectedFilterCategory category : selectedFilters.getCategories()) {
            selectedByKey.put(category.getSchemaName(), category);
        }
    }

    private List<FilterCategory> buildCategories(Set<String> keys) {
        List<FilterCategory> result = new ArrayList<>();
        // Keys arrive in LinkedHashSet order, so categories follow key order. A key with no
        // matching entry, such as the separator unless endpointsByKey holds it, yields null and is
        // skipped.
        for (String key : keys) {
            FilterCategory category;
            switch (key) {
                case "Sales Group":
                    category = createSalesGroupCategory();
                    break;
                case "DateRange":
                    category = createDateRangeCategory();
                    break;
                case "ProspectStage":
                    category = createSuffixCategory(suffixesByKey.get(key));
                    break;
                default:
                    category = createEndpointCategory(endpointsByKey.get(key));
                    break;
            }
            if (category == null) {
                continue;
            }
            // Stored under the category's schema name, so Sales Group is found under
            // OpportunitySalesGroup rather than its list key.
            categoriesByKey.put(category.getSchemaName(), category);
            result.add(category);
        }
        return result;
    }

    private FilterCategory createSalesGroupCategory() {
        FilterCategory category = new FilterCategory();
        category.setId(UUID.randomUUID().toString());
        category.setSchemaName("OpportunitySalesGroup");
        category.setDisplayName("Sales Group");
        category.setMessage("");
        category.setCustomData(new CustomData(FilterEntity.OPPORTUNITY));
        category.setType(FilterCategoryType.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(true);
        addSalesGroupOptions(category);
        // Restores the earlier selection, or an empty one when none was saved.
        applySelected(category, selectedByKey.get(category.getSchemaName()), new ArrayList<>());
        return category;
    }

    private void addSalesGroupOptions(FilterCategory category) {
        List<OptionSet> options = new ArrayList<>();
        SalesGroupResult result = SalesGroupRepository.getInstance().getSalesGroups(context);
        // With no repository result the category still appears, enabled but with an empty option
        // list.
        if (result == null || result.getGroups() == null) {
            category.setOptions(options);
            return;
        }
        for (SalesGroup user : result.getGroups()) {
            // The group id becomes both key and value, and the group name becomes the displayed
            // text.
            options.add(createOptionSet(user.getId(),
                    user.getName(), user.getId(), false));
        }
        category.setOptions(options);
    }

    /**
     * Returns null for a key without field metadata, which makes buildCategories skip it.
     */
    private FilterCategory createEndpointCategory(OpportunityField endpoint) {
        if (endpoint == null) return null;

        FilterCategory category = new FilterCategory();
        category.setId(UUID.randomUUID().toString());
        category.setSchemaName(endpoint.getSchemaName());
        category.setDisplayName(endpoint.getDisplayName());
        category.setMessage("");
        category.setCustomData(new CustomData(FilterEntity.OPPORTUNITY));
        category.setType(FilterCategoryType.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(true);
        category.setDateRangeOption((DateRangeOption) null);
        // May disable the category, switch it to lazy option fetching, or register it in
        // dependentKeys.
        addEndpointOptions(category, endpoint);
        applySelected(category, selectedByKey.get(category.getSchemaName()), new ArrayList<>());
        return category;
    }

    private FilterCategory createSuffixCategory(LeadField suffix) {
        if (suffix == null) return null;

        FilterCategory category = new FilterCategory();
        category.setId(UUID.randomUUID().toString());
        category.setSchemaName(suffix.getSchemaName());
        category.setDisplayName(suffix.getDisplayName());
        category.setMessage("");
        category.setCustomData(new CustomData(FilterEntity.LEAD));
        category.setType(FilterCategoryType.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(true);
        category.setDateRangeOption((DateRangeOption) null);
        addSuffixOptions(category, suffix);
        applySelected(category, selectedByKey.get(category.getSchemaName()), new ArrayList<>());
        return category;
    }

    /**
     * A single-select category whose options are the accessible DateTime fields and whose range
     * comes from the preset list.
     */
    private FilterCategory createDateRangeCategory() {
        FilterCategory category = new FilterCategory();
        category.setId(UUID.randomUUID().toString());
        category.setSchemaName("DateRange");
        category.setDisplayName("Date Range");
        category.setMessage("");
        category.setCustomData(new CustomData(FilterEntity.OPPORTUNITY));
        category.setType(FilterCategoryType.FilterCategoryTypeDate);
        category.setEnabled(true);
        category.setMultiSelect(false);
        category.setDateRangeOption(createDateRangeOption());
        addDateRangeOptions(category);
        SelectedFilterCategory selected = selectedByKey.get(category.getSchemaName());
        // A non-null selected list is enough to restore the range, even when it is empty; in that
        // case getDateRange must be non-null.
        if (selected != null && selected.getSelectedOptions() != null) {
            category.setSelectedOptions(selected.getSelectedOptions());
            category.getDateRangeOption().setSelectedRange(selected.getDateRange().getSelectedRange());
            category.getDateRangeOption().setRangeOptions(selected.getDateRange().getRangeOptions());
            category.getDateRangeOption().setStartDate(selected.getDateRange().getStartDate());
            category.getDateRangeOption().setEndDate(selected.getDateRange().getEndDate());
        } else {
            category.setSelectedOptions(new ArrayList<>());
        }
        return category;
    }

    private void addDateRangeOptions(FilterCategory category) {
        // Reads the full field config for the tab, not endpointsByKey, so this category can offer
        // date fields that are absent from the key lists.
        List<OpportunityField> endpoints = loadEndpoints(tabType);
        List<OptionSet> options = new ArrayList<>();
        for (OpportunityField endpoint : endpoints) {
            // Compared case-insensitively, so datetime also matches; a field counts only if it is
            // DateTime and the user has access to it.
            if (endpoint.getDataType().equalsIgnoreCase("DateTime")
                    && accessChecks.hasFieldAccess(context, String.valueOf(tabType), endpoint.getSchemaName())) {
                options.add(createOptionSet(endpoint.getSchemaName(), endpoint.getDisplayName(), endpoint.getSchemaName(), false));
            }
        }
        // With no usable date field the category stays in the list, disabled, with a permission
        // message and no range option.
        if (options.isEmpty()) {
            category.setMessage(StringResources.getString(context, R.string.filters_no_permission_section));
            category.setDateRangeOption((DateRangeOption) null);
            category.setEnabled(false);
        }
        category.setOptions(options);
    }

    /**
     * Without field access the options are still built but marked hidden, and the category is
     * flagged restricted and disabled.
     */
    private void addEndpointOptions(FilterCategory category, OpportunityField endpoint) {
        boolean isHidden = false;
        if (!accessChecks.hasFieldAccess(context, String.valueOf(tabType), endpoint.getSchemaName())) {
            isHidden = true;
            category.setRestricted(true);
            category.setEnabled(false);
            category.setMessage(StringResources.getString(context, R.string.filters_no_permission_section));
        }

        List<OptionSet> options = new ArrayList<>();
        // LargeOptionSet and ActiveUsers leave options empty, because their values come later from
        // the fetcher factory. Product takes its options from the smart view products, and every
        // other type parses option JSON.
        switch (endpoint.getDataType()) {
            case "LargeOptionSet":
                category.setOptionFetcherFactory(new FilterOptionFetcherFactory(LsAudioPlayerDialog.LOS,
                        EntityType.OPPORTUNITY.getEntityType(), endpoint.getSchemaName(), tabType));
                break;
            case "ActiveUsers":
                category.setOptionFetcherFactory(new FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
                break;
            case "Product":
                options = smartViewOptions(isHidden);
                category.setMultiSelect(true);
                break;
            default:
                options = optionsForEndpoint(endpoint, isHidden);
                break;
        }

        // fields with a parent field are linked to it after all categories exist
        if (!TextUtils.isEmpty(endpoint.getParentField())) {
            dependentKeys.add(endpoint.getSchemaName());
        }
        category.setOptions(options);
    }

    /**
     * A null product list yields no options; each product's code becomes the key and value, and
     * its name the display text.
     */
    private List<OptionSet> smartViewOptions(boolean isHidden) {
        List<OptionSet> options = new ArrayList<>();
        List<ProductItem> items = SmartViews.getInstance().getProducts(context);
        if (items == null) return options;

        for (ProductItem item : items) {
            options.add(createOptionSet(item.getCode(), item.getName(), item.getCode(), isHidden));
        }
        return options;
    }

    /**
     * A field with a parent flattens every parent value's options into one list.
     * collectDependencies later empties that list once the parent category exists.
     */
    private List<OptionSet> optionsForEndpoint(OpportunityField endpoint, boolean isHidden) {
        List<OptionSet> options = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(endpoint.getParentField()) && !TextUtils.isEmpty(endpoint.getDependentOptionsJson())) {
                for (List<OptionSet> grouped : parseOptionGroups(endpoint.getDependentOptionsJson(), isHidden).values()) {
                    options.addAll(grouped);
                }
            } else if (!TextUtils.isEmpty(endpoint.getOptionsJson())) {
                OptionItem[] keyValues = null;
                try {
                    // A parse failure leaves keyValues null, so an empty list returns before
                    // removeEmptyOptions runs.
                    keyValues = new JsonHelper().fromJson(endpoint.getOptionsJson(), OptionItem[].class);
                } catch (Exception ignored) {
                }
                if (keyValues == null) return options;

                for (OptionItem item : keyValues) {
                    // Each item's value serves as key, display text and value alike.
                    options.add(createOptionSet(item.getValue(), item.getValue(), item.getValue(), isHidden));
                }
            }
        } catch (Exception ignored) {
        }

        removeEmptyOptions(options);
        return options;
    }

    private Set<String> allKeys() {
        // Arrays.asList gives a fixed-size list, so it is only ever copied from or replaced, never
        // added to.
        List<String> general = Arrays.asList(context.getResources().getStringArray(R.array.filter_tab_general_opportunities));
        List<String> tabs = tabKeys();
        // Pruning runs before the general keys are appended, so only tab keys are checked and only
        // against other tab keys.
        removeMissingDependents(tabs);

        // tab-specific keys come first, separated from the general ones
        if (tabs != null && !tabs.isEmpty()) {
            tabs.add("MXFilterSeparator");
            tabs.addAll(general);
        } else {
            tabs = general;
        }

        // The set keeps the first copy of a duplicate key: tab keys A,B with general keys B,C give
        // A, B, MXFilterSeparator, C, then Sales Group when it is shown.
        tabs = withSalesGroupKey(tabs);
        return new LinkedHashSet<>(tabs);
    }

    private List<String> withSalesGroupKey(List<String> keys) {
        // When the sales group filter is hidden the list comes back unchanged; otherwise a copy
        // gets Sales Group appended, so it becomes the last category.
        if (keys == null || SalesGroupRepository.getInstance().isSalesGroupFilterHidden(context)) {
            return keys;
        }
        List<String> updated = new ArrayList<>();
        updated.addAll(keys);
        updated.add("Sales Group");
        return updated;
    }

    private String filterTitle() {
        return StringResources.getString(context, R.string.filters_module_opportunities);
    }

    private String tabsId() {
        // An empty id is used when the tab or its details are missing.
        return tabs == null || tabs.getDetails() == null ? "" : tabs.getDetails().getId();
    }

    /**
     * Returns null when the settings are missing, disabled or empty, and a mutable ArrayList
     * otherwise, because allKeys appends to it and removeMissingDependents removes from it.
     */
    private List<String> tabKeys() {
        if (tabs == null || tabs.getFilterSettings() == null || tabs.getFilterSettings().getMxFilter() == null) {
            return null;
        }

        if (!tabs.getFilterSettings().getMxFilter().isEnabled()) {
            return null;
        }

        String stages = tabs.getFilterSettings().getMxFilter().getFieldNames();
        if (TextUtils.isEmpty(stages)) {
            return null;
        }

        // The split does not trim, so A, B gives A and a key with a leading space, which matches
        // no field.
        return new ArrayList<>(Arrays.asList(stages.split(",")));
    }

    private DateRangeOption createDateRangeOption() {
        DateRangeOption option = new DateRangeOption();
        // These strings become the range choices in the order listed.
        String[] presets = new String[]{
                "All Time",
                "Today",
                "Yesterday",
                "This Week",
                "This Month",
                "This Year",
                "Last 7 Days",
                "Last Week",
                "Last 30 Days",
                "Last Month",
                "Last Year",
                "Custom"
        };
        option.setRangeOptions(new ArrayList<>(Arrays.asList(presets)));
        return option;
    }

    private void addSuffixOptions(FilterCategory category, LeadField suffix) {
        boolean isHidden = false;
        // Lead fields are restricted through presentKeys instead of accessChecks.
        if (presentKeys.contains(suffix.getSchemaName())) {
            isHidden = true;
            category.setRestricted(true);
            category.setEnabled(false);
            category.setMessage(StringResources.getString(context, R.string.filters_no_permission_section));
        }
        category.setOptions(suffixOptions(suffix, isHidden));
    }

    /**
     * The second argument sets the display value and the third sets the value; every caller passes
     * the same string as key and third argument.
     */
    private OptionSet createOptionSet(String key, String value, String display, boolean isHide) {
        OptionSet option = new OptionSet();
        option.setKey(key);
        option.setDisplayValue(value);
        option.setValue(display);
        option.setHidden(isHide);
        return option;
    }

    private List<OptionSet> suffixOptions(LeadField suffix, boolean isHide) {
        List<String> statuses = new ArrayList<>();
        if (suffix.getStages() != null) {
            // A null stage list yields an empty option list; each stage name serves as key,
            // display text and value.
            for (ClientAssertion status : suffix.getStages()) {
                statuses.add(status.getName());
            }
        }

        List<OptionSet> options = new ArrayList<>();
        for (String status : statuses) {
            options.add(createOptionSet(status, status, status, isHide));
        }
        removeEmptyOptions(options);
        return options;
    }

    /**
     * Empties are gathered first and removed afterward, which avoids changing the list while
     * iterating it; removeAll also drops every null entry.
     */
    private void removeEmptyOptions(List<OptionSet> options) {
        List<OptionSet> empty = new ArrayList<>();
        for (OptionSet option : options) {
            // A null option is caught first. A non-null option with a null or empty display value
            // or key is also treated as empty.
            if (option == null || TextUtils.isEmpty(option.getDisplayValue()) || TextUtils.isEmpty(option.getKey())) {
                empty.add(option);
            }
        }
        options.removeAll(empty);
    }

    /**
     * Dependencies are attached only when at least one was recorded, so otherwise the Filters
     * keeps its default.
     */
    private void attachDependentOptions(Filters filters) {
        FilterDependencies group = new FilterDependencies();
        collectDependencies(group);
        if (group.hasEntries()) {
            filters.setDependencies(group);
        }
    }

    /**
     * A child is linked only when its parent field has metadata and a built category, which means
     * the parent key survived pruning and was present in the key list.
     */
    private void collectDependencies(FilterDependencies group) {
        if (dependentKeys.isEmpty()) return;

        for (String key : dependentKeys) {
            OpportunityField child = endpointsByKey.get(key);
            if (child == null || TextUtils.isEmpty(child.getParentField())) continue;

            OpportunityField parent = endpointsByKey.get(child.getParentField());
            if (parent == null || !categoriesByKey.containsKey(parent.getSchemaName())) continue;

            FilterCategory parentCategory = categoriesByKey.get(parent.getSchemaName());
            FilterCategory childCategory = categoriesByKey.get(key);
            if (childCategory == null) continue;

            // the child's options are filled in once a parent value is chosen
            childCategory.setOptions(new ArrayList<>());
            childCategory.setDependent(true);
            childCategory.setEnabled(false);
            childCategory.setDependencyText(formatRangeText(child.getDisplayName(), parent.getDisplayName()));

            // Registered under the parent's schema name; child options are grouped by parent value
            // and stay hidden if the child is restricted.
            group.addDependency(parent.getSchemaName(), createOptionGroup(child.getSchemaName(), child.getDependentOptionsJson(), childCategory.isRestricted()));
            if (parentCategory != null) {
                // Runs once per linked child, each time with a fresh snapshot of all built
                // categories.
                group.linkParent(parentCategory, new ArrayList<>(categoriesByKey.values()));
            }
        }
    }

    private DependentFilter createOptionGroup(String name, String payload, boolean isHide) {
        DependentFilter group = new DependentFilter();
        group.setSchemaName(name);
        group.setOptionsByParent(parseOptionGroups(payload, isHide));
        return group;
    }

    /**
     * The payload is a JSON list of groups, each holding a parent value and its options. Groups
     * without options are skipped, a repeated parent value keeps the later group, and a parse
     * failure returns whatever was grouped before it.
     */
    private HashMap<String, List<OptionSet>> parseOptionGroups(String payload, boolean isHide) {
        HashMap<String, List<OptionSet>> groups = new HashMap<>();
        try {
            List<OAuth2StrategyParameters> rawGroups = new JsonHelper().fromJsonType(payload, new TypeCapture<List<OAuth2StrategyParameters>>() {
            }.getType());
            for (OAuth2StrategyParameters rawGroup : rawGroups) {
                if (rawGroup.getOptions() == null) continue;

                List<OptionSet> options = new ArrayList<>();
                for (DependentOption rawOption : rawGroup.getOptions()) {
                    options.add(createOptionSet(rawOption.getValue(), rawOption.getValue(), rawOption.getValue(), isHide));
                }
                groups.put(rawGroup.getParentValue(), options);
            }
        } catch (Exception ignored) {
        }
        return groups;
    }

    /**
     * Joins the range label, the child name in bold, a comma, the to label and the parent name.
     * For example, child City and parent State read as the range label, City, a comma, the to
     * label, then State.
     */
    private String formatRangeText(String fromText, String toText) {
        String range = StringResources.getString(context, R.string.filters_translation_range) + " <b>" + fromText + "</b>";
        return range + ", " + StringResources.getString(context, R.string.filters_translation_to) + " <b>" + toText + "<b>";
    }

    /**
     * A missing response, missing content or any parse failure gives an empty list, which leaves
     * the date range category disabled.
     */
    private List<OpportunityField> loadEndpoints(int tabType) {
        try {
            FileUtil response = FieldConfigRepository.getInstance().getFieldConfig(context, tabType);
            if (response == null || response.getContent() == null) {
                return new ArrayList<>();
            }

            Gson gson = new Gson();
            String json = response.getContent();
            Object content;
            // New Relic instrumented parsing; gson is always a Gson here
            if (!(gson instanceof Gson)) {
                content = gson.fromJson(json, FieldConfig.class);
            } else {
                content = GsonInstrumentation.fromJson(gson, json, FieldConfig.class);
            }
            return ((FieldConfig) content).getFields();
        } catch (Exception ignored) {
            return new ArrayList<>();
        }
    }

    /**
     * Runs after dependencies are linked, turning each parent of a dependent field single-select
     * and overriding the multi-select set at creation. It assumes the parent field name equals the
     * parent category's schema name.
     */
    private void clearDependentFlags() {
        if (dependentKeys.isEmpty()) return;

        for (String key : dependentKeys) {
            OpportunityField child = endpointsByKey.get(key);
            if (child == null || TextUtils.isEmpty(child.getParentField())) continue;

            FilterCategory parent = categoriesByKey.get(child.getParentField());
            if (parent != null) {
                parent.setMultiSelect(false);
            }
        }
    }

    /**
     * Walks backward, so removing a key does not shift the indexes still to be visited; a child is
     * dropped only when its parent field's key is absent from the tab list.
     */
    private void removeMissingDependents(List<String> tabs) {
        if (tabs == null) return;

        // drop dependent fields whose parent field is not in the list
        for (int i = tabs.size() - 1; i >= 0; i--) {
            String key = tabs.get(i);
            OpportunityField endpoint = endpointsByKey.get(key);
            if (endpoint == null || TextUtils.isEmpty(endpoint.getParentField())) continue;

            if (!tabs.contains(endpoint.getParentField())) {
                tabs.remove(key);
            }
        }
    }

    /**
     * A null, missing or empty saved selection falls back to defaultOptions, which every caller
     * passes as a new empty list.
     */
    private void applySelected(FilterCategory category, SelectedFilterCategory selected, List<OptionSet> defaultOptions) {
        if (selected == null || selected.getSelectedOptions() == null || selected.getSelectedOptions().isEmpty()) {
            category.setSelectedOptions(defaultOptions);
        } else {
            category.setSelectedOptions(selected.getSelectedOptions());
        }
    }

}
