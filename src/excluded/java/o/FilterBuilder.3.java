/*
 * Assembles a Filters model from the category names in a string array resource. For each
 * recognised name it builds a FilterCategory, fills its options from cached metadata, smart view
 * fields, products or stages, and carries over options a caller selected earlier. buildFilters
 * first indexes any earlier selections by category id. createFilters then loads the field metadata
 * for filterType into a map that the category builders read for display names. Both maps are
 * instance state and are never cleared, so entries from earlier calls persist.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class FilterBuilder {
    private final Context context;
    /**
     * Stored as the work area key on every Filters this builder returns.
     */
    private final String workAreaIdKey = "leadsNearMeWorkAreaId";
    /**
     * The value 30 switches date and status fields to smart view fields and is the only type that
     * gets a Product category. Any value also selects the metadata loaded into the endpoint map
     * and is passed as a string to the field access checks.
     */
    private final int filterType;

    /**
     * Read only by the stage builder, which checks it for ProspectStage to decide whether to offer
     * a select-all option.
     */
    private final List<String> knownCategoryNames;
    /**
     * Field metadata for filterType keyed by schema name, filled by loadEndpoints and read by
     * lookupEndpointUrl for category display names.
     */
    private final HashMap<String, MetadataField> endpointsByName = new HashMap<>();
    /**
     * Keyed by SelectedFilterCategory id. Categories with a fresh random UUID id never match an
     * entry here, so only the fixed ids "0", "1" and "2" can pick up earlier selections.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategoriesById = new HashMap<>();

    /**
     * Answers whether a category id is accessible for the filter type; the Status and Owner
     * builders consult it.
     */
    private CustomTabListFragment customTabList;

    public FilterBuilder(final Context context, final int filterType) {
        this.context = context;
        this.filterType = filterType;

        knownCategoryNames = new OpportunityTabCustomizedCardViewHolder()
                .getFieldNames(context, EntityType.Lead);
        customTabList = new CustomTabListFragment(context);
    }

    /**
     * Earlier selections must be indexed before createFilters runs, because each category builder
     * reads them from the map as it is built. A null argument skips the indexing, and the result
     * is null when no category could be built.
     */
    public Filters buildFilters(final SelectedFilters selectedFilters) {
        if (selectedFilters != null) {
            indexSelectedCategories(selectedFilters);
        }
        return createFilters();
    }

    private void indexSelectedCategories(final SelectedFilters selectedFilters) {
        if (selectedFilters == null) {
            return;
        }

        List<SelectedFilterCategory> selectedCategories = selectedFilters.getCategories();
        for (SelectedFilterCategory selectedCategory : selectedCategories) {
            // When two selected categories share an id, the later one replaces the earlier.
            selectedCategoriesById.put(selectedCategory.getId(), selectedCategory);
        }
    }

    private Filters createFilters() {
        // Runs before the categories are built so that lookupEndpointUrl can find display names;
        // if loading fails the map stays as it was and names fall back to the category name.
        loadEndpoints();

        List<String> categoryNames = loadCategoryNames();
        // Categories follow the order of the resource array.
        List<FilterCategory> categories = buildCategories(categoryNames);
        if (categories == null || categories.isEmpty()) {
            return null;
        }

        Filters filters = new Filters();
        filters.setCategories(categories);
        filters.setTitle(ResourceStrings.getString(this.context, R.string.filter_label_for_home_screen));
        filters.setSubtitle("");
        filters.setSearchEnabled(false);
        filters.setSavedFilters((List) null);
        filters.setLayout(FilterLayout.ACTIVITY_GRID);
        filters.setWorkAreaKey(this.workAreaIdKey);
        return filters;
    }

    private List<FilterCategory> buildCategories(List<String> categoryNames) {
        if (categoryNames == null || categoryNames.size() == 0) {
            return null;
        }

        List<FilterCategory> filterCategories = new ArrayList<>();
        // Names are matched exactly and case-sensitively, and any name outside the five cases is
        // skipped. For example, an array of Status, Foo, Date Range yields two categories, Status
        // then Date Range.
        for (String categoryName : categoryNames) {
            FilterCategory filterCategory = null;

            switch (categoryName) {
                case "Date Range":
                    filterCategory = createDateRangeCategory(categoryName);
                    break;
                case "Stage":
                    filterCategory = createStageCategory(categoryName);
                    break;
                case "Status":
                    filterCategory = createStatusCategory(categoryName);
                    break;
                case "Owner":
                    filterCategory = createOwnerCategory(categoryName);
                    break;
                case "Product":
                    // Returns null unless filterType is 30, so other types get no Product
                    // category.
                    filterCategory = createProductCategory(categoryName);
                    break;
                default:
                    break;
            }

            if (filterCategory != null) {
                filterCategories.add(filterCategory);
            }
        }
        return filterCategories;
    }

    private FilterCategory createDateRangeCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }

        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setFieldName(categoryName);
        filterCategory.setDisplayName(ResourceStrings.getString(this.context, R.string.date_range_display_text));
        filterCategory.setSubtitle("");
        filterCategory.setCustomData(new CustomData(EntityKind.ACTIVITY));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeDate);
        filterCategory.setMultiSelect(true);
        filterCategory.setRequired(false);
        // The date category starts with a range option made by DateRangeOptions.create with no
        // previous option; a restored selection overwrites its fields below.
        filterCategory.setDateRangeOption(DateRangeOptions.create((DateRangeOption) null));
        addDateOptions(filterCategory);
        SelectedFilterCategory selectedFilterCategory = selectedCategoriesById.get(filterCategory.getId());
        // Restoring copies the saved options and multi-select flag, then the range type, start
        // value, label and end value of the saved date range onto the range option.
        if (selectedFilterCategory != null && selectedFilterCategory.getSelectedOptions() != null) {
            filterCategory.setSelectedOptions(selectedFilterCategory.getSelectedOptions());
            filterCategory.setMultiSelect(selectedFilterCategory.isMultiSelect());
            filterCategory.getDateRangeOption().setRangeType(selectedFilterCategory.getDateRange().getRangeType());
            filterCategory.getDateRangeOption().setRangeValue(selectedFilterCategory.getDateRange().getStartValue());
            filterCategory.getDateRangeOption().setRangeLabel(selectedFilterCategory.getDateRange().getRangeLabel());
            filterCategory.getDateRangeOption().setEndValue(selectedFilterCategory.getDateRange().getEndValue());
        } else {
            // With nothing saved, the category starts with an empty selection.
            filterCategory.setSelectedOptions(new ArrayList());
        }
        return filterCategory;
    }

    private void addDateOptions(FilterCategory filterCategory) {
        List<OptionSet> optionSets = new ArrayList<>();
        // The two fixed options come first with values 1 and 2, and their sort values CreatedOn
        // and ModifiedOn differ from the shown names. No date option is preselected, and unlike
        // status and stage options they are not passed through removeIncompleteOptions.
        optionSets.add(newOptionSet("1", "Activity Date", "CreatedOn", false));
        optionSets.add(newOptionSet("2", "Modified On", "ModifiedOn", false));
        // type 30 takes its fields from the smart view fields, the others from the entity metadata
        if (filterType != 30) {
            for (MetadataField apiEndpoint : fetchDateTimeEndpoints(filterType)) {
                // Metadata fields use the schema name as value and sort value and the display name
                // as name.
                optionSets.add(newOptionSet(apiEndpoint.getSchemaName(), apiEndpoint.getDisplayName(), apiEndpoint.getSchemaName(), false));
            }
        } else {
            for (SmartViewField smartViewField : fetchDateTimeFields()) {
                optionSets.add(newOptionSet(smartViewField.getSchemaName(), smartViewField.getDisplayName(), smartViewField.getSchemaName(), false));
            }
        }
        filterCategory.setOptions(optionSets);
    }

    /**
     * Collects DateTime fields from every cached metadata entry whose entity type equals the
     * argument; an empty list comes back when nothing is cached.
     */
    private List<MetadataField> fetchDateTimeEndpoints(int entityType) {
        List<MetadataField> filterSpecifications = new ArrayList<>();

        List<EntityMetadata> metaSpecifications = SmartViews.getInstance().getEntityMetadataList(this.context);
        if (metaSpecifications == null) {
            return filterSpecifications;
        }

        JsonMapper gson = new JsonMapper();
        for (EntityMetadata metaSpecification : metaSpecifications) {
            if (entityType != metaSpecification.getEntityType()) {
                continue;
            }

            // A failure parsing one entry or reading one of its fields ends that entry only.
            // Fields it added before the failure stay in the result, and later entries are still
            // scanned.
            try {
                MetadataSpec apiResponse = gson.fromJson(metaSpecification.getJson(), MetadataSpec.class);
                for (MetadataField endpoint : apiResponse.getFields()) {
                    // The data type must equal DateTime exactly.
                    if (endpoint.getDataType().equals("DateTime")) {
                        filterSpecifications.add(endpoint);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return filterSpecifications;
    }

    private List<SmartViewField> fetchDateTimeFields() {
        List<SmartViewField> dateTimeFields = new ArrayList<>();
        SmartViewFields smartViewsResponse = SmartViews.getInstance().getSmartViewFields(this.context);
        if (smartViewsResponse == null) {
            return dateTimeFields;
        }

        for (SmartViewField field : smartViewsResponse.getFields()) {
            if (field.getDataType().equals("DateTime")) {
                dateTimeFields.add(field);
            }
        }

        return dateTimeFields;
    }

    private FilterCategory createProductCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        // Products are offered only for filter type 30.
        if (filterType != 30) {
            return null;
        }

        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setFieldName(categoryName);
        // The display name comes from the mx_Custom_1 field's metadata when it was loaded,
        // otherwise from the category name.
        filterCategory.setDisplayName(lookupEndpointUrl("mx_Custom_1", categoryName));
        filterCategory.setSubtitle("");
        filterCategory.setCustomData(new CustomData(EntityKind.ACTIVITY));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setMultiSelect(true);
        filterCategory.setRequired(false);
        filterCategory.setDateRangeOption((DateRangeOption) null);
        addProductOptions(filterCategory);
        SelectedFilterCategory selectedFilterCategory = selectedCategoriesById.get(filterCategory.getId());
        // The empty list is the default selection, so without a saved selection the category
        // starts with nothing selected.
        List<OptionSet> optionSets = new ArrayList<>();
        applyOptions(filterCategory, selectedFilterCategory, optionSets);
        return filterCategory;
    }

    private void addProductOptions(FilterCategory filterCategory) {
        // Each product becomes an option whose value and sort value are its id and whose name is
        // its product name; a null product list yields no options.
        List<ProductItem> metaTypes = SmartViews.getInstance().getProducts(this.context);
        List<OptionSet> specificationValues = new ArrayList<>();
        if (metaTypes != null) {
            for (ProductItem metaType : metaTypes) {
                specificationValues.add(newOptionSet(metaType.getId(), metaType.getName(), metaType.getId(), false));
            }
        }

        filterCategory.setOptions(specificationValues);
    }

    private FilterCategory createOwnerCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        // Type 30 reads the owner display name from the mx_Custom_4 metadata field; other types
        // use the Owner field.
        String endpointName = filterType == 30 ? "mx_Custom_4" : "Owner";

        FilterCategory filterCategory = new FilterCategory();
        // The fixed id 2 lets a saved selection with the same id be restored, and it is also the
        // id passed to the access check.
        filterCategory.setId(Integer.toString(2));
        filterCategory.setFieldName("OwnerId");
        filterCategory.setDisplayName(lookupEndpointUrl(endpointName, categoryName));
        filterCategory.setSubtitle("");
        filterCategory.setCustomData(new CustomData(EntityKind.LEAD));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setMultiSelect(true);
        filterCategory.setRequired(false);
        filterCategory.setDateRangeOption((DateRangeOption) null);
        // An inaccessible field gets the search_options_tab_subtitle text and no option fetcher.
        // An accessible one gets a fetcher for owner options instead of a fixed list.
        if (!customTabList.isFieldAccessible(String.valueOf(filterType), filterCategory.getId())) {
            filterCategory.setSubtitle(ResourceStrings.getString(this.context, R.string.search_options_tab_subtitle));
        } else {
            filterCategory.setOptionFetcher(new com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
        }
        // The static option list ends up empty whichever branch ran above.
        clearOptions(filterCategory);
        SelectedFilterCategory selectedFilterCategory = selectedCategoriesById.get(filterCategory.getId());
        List<OptionSet> optionSets = new ArrayList<>();
        applyOptions(filterCategory, selectedFilterCategory, optionSets);
        return filterCategory;
    }

    private void clearOptions(FilterCategory filterCategory) {
        filterCategory.setOptions(new ArrayList());
    }

    private FilterCategory createStatusCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }

        FilterCategory filterCategory = new FilterCategory();
        // The fixed id 0 is also the key for the access check and the display name lookup.
        filterCategory.setId(Integer.toString(0));
        filterCategory.setFieldName(categoryName);
        // Looks up the id in the endpoint map, falling back to the category name when no entry has
        // that key.
        filterCategory.setDisplayName(lookupEndpointUrl(filterCategory.getId(), categoryName));
        filterCategory.setSubtitle("");
        filterCategory.setCustomData(new CustomData(EntityKind.ACTIVITY));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setMultiSelect(true);
        filterCategory.setRequired(false);
        filterCategory.setDateRangeOption((DateRangeOption) null);
        addEndpointOptions(filterCategory);
        SelectedFilterCategory selectedFilterCategory = selectedCategoriesById.get(filterCategory.getId());
        List<OptionSet> optionSets = new ArrayList<>();
        applyOptions(filterCategory, selectedFilterCategory, optionSets);
        return filterCategory;
    }

    private void addEndpointOptions(FilterCategory filterCategory) {
        List<OptionSet> optionSets = new ArrayList<>();
        // When the status field is not accessible for this filter type, the category keeps an
        // empty option list and shows the search_options_tab_subtitle text instead.
        if (!customTabList.isFieldAccessible(String.valueOf(this.filterType), filterCategory.getId())) {
            filterCategory.setSubtitle(ResourceStrings.getString(this.context, R.string.search_options_tab_subtitle));
            filterCategory.setOptions(optionSets);
            return;
        }

        List<StatusOption> responseSpecifications = fetchStatusEndpoints(filterType);
        for (StatusOption responseSpecification : responseSpecifications) {
            // A status value serves as option value, name and sort value, so blank values are
            // dropped by removeIncompleteOptions below.
            optionSets.add(newOptionSet(responseSpecification.getValue(), responseSpecification.getValue(), responseSpecification.getValue(), false));
        }

        removeIncompleteOptions(optionSets);
        filterCategory.setOptions(optionSets);
    }

    private List<StatusOption> fetchStatusEndpoints(int entityType) {
        JsonMapper gson = new JsonMapper();
        // Type 30 reads status options from the smart view fields; any other type reads them from
        // the entity metadata of that type.
        if (entityType == 30) {
            return fetchStatusEndpointsFromHeaders(gson);
        }
        return fetchStatusEndpointsFor(entityType, gson);
    }

    private List<StatusOption> fetchStatusEndpointsFor(int entityType, JsonMapper gson) {
        List<StatusOption> statuses = new ArrayList<>();
        List<EntityMetadata> metaSpecifications = SmartViews.getInstance().getEntityMetadataList(this.context);
        if (metaSpecifications == null) {
            return statuses;
        }

        for (EntityMetadata metaSpecification : metaSpecifications) {
            if (entityType != metaSpecification.getEntityType()) {
                continue;
            }

            // A failure parsing the metadata JSON is not caught in this method, unlike failures
            // parsing a field's options below.
            MetadataSpec apiResponse = gson.fromJson(metaSpecification.getJson(), MetadataSpec.class);
            for (MetadataField endpoint : apiResponse.getFields()) {
                // When several Status fields match, the last one whose options parse replaces the
                // list; a field whose options fail to parse leaves the previous list in place.
                if (!endpoint.getSchemaName().equals("Status")) {
                    continue;
                }

                try {
                    StatusOption[] endpoints = gson.fromJson(endpoint.getOptionsJson(), StatusOption[].class);
                    // Arrays.asList gives a fixed-size list backed by the parsed array.
                    statuses = Arrays.asList(endpoints);
                } catch (Exception ignored) {
                }
            }
        }
        return statuses;
    }

    private List<StatusOption> fetchStatusEndpointsFromHeaders(JsonMapper gson) {
        List<StatusOption> endpoints = new ArrayList<>();
        SmartViewFields smartViewsResponse = SmartViews.getInstance().getSmartViewFields(this.context);
        if (smartViewsResponse == null) {
            return endpoints;
        }

        for (SmartViewField header : smartViewsResponse.getFields()) {
            // As with metadata, the last Status field whose options parse wins.
            if (!header.getSchemaName().equals("Status")) {
                continue;
            }

            try {
                StatusOption[] statuses = gson.fromJson(header.getOptionsJson(), StatusOption[].class);
                endpoints = Arrays.asList(statuses);
            } catch (Exception ignored) {
            }
        }

        return endpoints;
    }

    private FilterCategory createStageCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }

        FilterCategory filterCategory = new FilterCategory();
        // The fixed id 1 is also the key for the display name lookup in the lead field map.
        filterCategory.setId(Integer.toString(1));
        filterCategory.setFieldName("ProspectStage");
        filterCategory.setDisplayName(lookupSuffix(filterCategory.getId(), categoryName));
        filterCategory.setSubtitle("");
        filterCategory.setCustomData(new CustomData(EntityKind.LEAD));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setMultiSelect(true);
        filterCategory.setRequired(false);
        filterCategory.setDateRangeOption((DateRangeOption) null);
        addStageOptions(filterCategory);
        SelectedFilterCategory selectedFilterCategory = selectedCategoriesById.get(filterCategory.getId());
        List<OptionSet> optionSets = new ArrayList<>();
        applyOptions(filterCategory, selectedFilterCategory, optionSets);
        return filterCategory;
    }

    private void addStageOptions(FilterCategory filterCategory) {
        // Select-all is offered only when the known field names include ProspectStage, and then
        // every stage option starts selected.
        boolean selectAllEnabled = this.knownCategoryNames.contains("ProspectStage");
        filterCategory.setShowSelectAll(selectAllEnabled);
        List<OptionSet> optionSets = new ArrayList<>();
        List<ClientAssertion> projectStages = Color.getInstance().getStages(this.context);
        if (projectStages != null) {
            for (ClientAssertion stage : projectStages) {
                // The stage name serves as value, name and sort value.
                optionSets.add(newOptionSet(stage.getName(), stage.getName(), stage.getName(), selectAllEnabled));
            }
        }

        if (selectAllEnabled) {
            filterCategory.setSubtitle(ResourceStrings.getString(this.context, R.string.search_options_select_all_subtitle));
            // The All option goes first and multi-select is switched off. For example, stages New
            // and Won become All, New, Won, with New and Won selected and All not.
            optionSets.add(0, allOptionSet());
            filterCategory.setMultiSelect(false);
        }
        // Stages with an empty name are dropped here, while the All option survives because its
        // name and sort value are set.
        removeIncompleteOptions(optionSets);
        filterCategory.setOptions(optionSets);
    }

    private List<String> loadCategoryNames() {
        Resources res = this.context.getResources();
        // The resource array decides which categories appear and in what order.
        String[] categoryArray = res.getStringArray(R.array.search_options_names);
        return Arrays.asList(categoryArray);
    }

    private void removeIncompleteOptions(List<OptionSet> optionSets) {
        // Entries are collected first and removed after the loop, because removing from the list
        // inside the for-each loop would throw ConcurrentModificationException.
        List<OptionSet> invalidOptions = new ArrayList<>();
        for (OptionSet optionSet : optionSets) {
            // Null entries are removed, and so are entries with a null or empty sort value or name.
            boolean optionIncomplete = (optionSet == null)
                    || TextUtils.isEmpty(optionSet.getSortValue())
                    || TextUtils.isEmpty(optionSet.getName());
            if (optionIncomplete) {
                invalidOptions.add(optionSet);
            }
        }

        optionSets.removeAll(invalidOptions);
    }

    /**
     * The argument order is value, name, sort value, selected; callers that pass the same string
     * three times make all three equal.
     */
    private OptionSet newOptionSet(String value, String name, String sortValue, boolean selected) {
        OptionSet optionSet = new OptionSet();
        optionSet.setValue(value);
        optionSet.setSortValue(sortValue);
        optionSet.setName(name);
        optionSet.setSelected(selected);
        return optionSet;
    }

    private OptionSet allOptionSet() {
        OptionSet optionSet = new OptionSet();
        // Select_All is the value that marks this option, distinct from its shown name All.
        optionSet.setValue("Select_All");
        optionSet.setName("All");
        optionSet.setSortValue("All");
        optionSet.setSelected(false);
        return optionSet;
    }

    /**
     * Returns the display name of the field whose schema name equals id, as it is even when null.
     * With no loaded entry, or on any exception, it returns the fallback.
     */
    private String lookupEndpointUrl(String id, String fallbackUrl) {
        try {
            MetadataField endpoint = endpointsByName.get(id);
            if (endpoint != null) {
                return endpoint.getDisplayName();
            }
        } catch (Exception ignored) {
        }

        return fallbackUrl;
    }

    private String lookupSuffix(String id, String fallbackSuffix) {
        try {
            // The field map from Color is looked up by id and the entry is cast to LeadField; a
            // missing entry, a failed cast or any other exception returns the fallback.
            LeadField suffixData = (LeadField) Color.getInstance().getFieldsBySchemaName(this.context).get(id);
            if (suffixData != null) {
                return suffixData.getDisplayName();
            }
        } catch (Exception ignored) {
        }

        return fallbackSuffix;
    }

    private void loadEndpoints() {
        try {
            // Reads the metadata for filterType; a missing entry or null JSON leaves the endpoint
            // map unchanged.
            EntityMetadata _metaSpecification = SmartViews.getInstance().getEntityMetadata(this.context, this.filterType);
            if (_metaSpecification == null) {
                return;
            }
            if (_metaSpecification.getJson() == null) {
                return;
            }

            Gson gson = new Gson();
            String json = _metaSpecification.getJson();
            Object apiResponse;
            // parsing as instrumented by New Relic
            if (!(gson instanceof Gson)) {
                apiResponse = gson.fromJson(json, MetadataSpec.class);
            } else {
                apiResponse = GsonInstrumentation.fromJson(gson, json, MetadataSpec.class);
            }
            // A later field with the same schema name replaces an earlier one, and an exception
            // midway keeps the fields already added.
            for (MetadataField endpoint : ((MetadataSpec) apiResponse).getFields()) {
                endpointsByName.put(endpoint.getSchemaName(), endpoint);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A saved selection is used only when it exists and is non-empty; otherwise the given list
     * becomes the selection. For example, a saved Status category with no options falls back to
     * the empty list its caller passed.
     */
    private void applyOptions(final FilterCategory filterCategory, final SelectedFilterCategory selectedFilterCategory, final List<OptionSet> allOptionSets) {
        if (selectedFilterCategory != null && selectedFilterCategory.getSelectedOptions() != null && !selectedFilterCategory.getSelectedOptions().isEmpty()) {
            filterCategory.setSelectedOptions(selectedFilterCategory.getSelectedOptions());
        } else {
            filterCategory.setSelectedOptions(allOptionSets);
        }
    }
}
