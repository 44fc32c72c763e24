/*
 * Builds the filter model for the lead tab. getFilters first records any previously selected
 * categories by key, then buildFilters assembles a "Sort" category followed by one category per
 * key in the lead_sort_keys string array. Each category gets its options from a different place:
 * providers, ServiceLocator entries, the sort repository, saved sort preferences or a fixed list.
 * Selections recorded for a category's key are then applied to it. The selectedCategories map
 * persists and accumulates across calls. The sortKeys list is read once in the constructor and
 * decides whether the Owner, Source and Stage categories offer an "All" choice and become
 * single-select.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CommandResultCacheItem implements FiltersProvider {
    private final Context context;
    private final List<String> sortKeys;
    /**
     * Keyed by category key, and never cleared. Entries from earlier getFilters calls still apply
     * later, and a new category with the same key replaces the old one.
     */
    private HashMap<String, SelectedFilterCategory> selectedCategories = new HashMap<>();

    public CommandResultCacheItem(Context context) {
        this.context = context;
        // Read once per instance, from TabListResolver rather than from the lead_sort_keys
        // resource array that getSortKeys reads. The two lists serve different purposes.
        sortKeys = new TabListResolver().getTabKeys(context, HomeAccountType.Lead);
    }

    @Override
    public Filters getFilters(SelectedFilters selectedFilters) {
        // A null argument skips the merge, but selections recorded by earlier calls are still
        // applied.
        if (selectedFilters != null) addSelectedCategories(selectedFilters);
        return buildFilters();
    }

    private void addSelectedCategories(SelectedFilters selectedFilters) {
        if (selectedFilters == null) return;
        for (SelectedFilterCategory category : selectedFilters.getCategories()) {
            // Categories without a key cannot be looked up later, so they are skipped. For
            // duplicate keys the last one in the list wins.
            if (category.getKey() != null) selectedCategories.put(category.getKey(), category);
        }
    }

    private Filters buildFilters() {
        List<FilterCategory> categories = buildCategories();
        if (categories.isEmpty()) return null;
        Filters filters = new Filters();
        filters.setCategories(categories);
        filters.setTitle(SerializableLogWrapper.getString(context, R.string.lead_fragment_title));
        filters.setSearchText("");
        filters.setEnabled(false);
        filters.setShowCount(true);
        filters.setSelectedOptions(null);
        filters.setTab(TabType.LEAD_TAB);
        filters.setWorkAreaId("leadFilterWorkAreaId");
        return filters;
    }

    private List<FilterCategory> buildCategories() {
        // Sort always comes first and createSortCategory never returns null, so the built list
        // holds at least this one entry.
        FilterCategory sortCategory = createCategory("Sort");

        // The keys come from the resource array, not from the sortKeys field.
        List<FilterCategory> dynamicCategories = buildCategoriesFor(getSortKeys());
        List<FilterCategory> result = new ArrayList<>();
        result.add(sortCategory);
        result.addAll(dynamicCategories);
        return result;
    }

    private List<FilterCategory> buildCategoriesFor(List<String> keys) {
        // With no keys, only the Sort category is shown.
        if (keys == null || keys.isEmpty()) return new ArrayList<>();
        List<FilterCategory> list = new ArrayList<>();
        for (String key : keys) {
            FilterCategory c = createCategory(key);
            // Keys with no builder return null and are left out. For example, "Saved Filters",
            // "Flag status" and any unrecognised key add nothing.
            if (c != null) list.add(c);
        }
        return list;
    }

    private FilterCategory createCategory(String key) {
        // A switch on a String calls hashCode, so a null key would throw a NullPointerException
        // here.
        switch (key) {
            case "Sort": return createSortCategory();
            case "Activity": return createActivityCategory(key);
            case "Stage": return createStageCategory(key);
            case "Source": return createSourceCategory(key);
            case "Owner": return createOwnerCategory(key);
            case "Last updated": return createLastUpdatedCategory();
            case "Saved Filters": return null;
            case "Flag status": return null;
            default: return null;
        }
    }

    private FilterCategory createActivityCategory(String key) {
        if (TextUtils.isEmpty(key)) return null;
        FilterCategory cat = new FilterCategory();
        // The category type codes used across the builders are Stage 0, Source 1, Owner 2,
        // Activity 3, Last updated 5 and Sort 7.
        cat.setCategoryType(Integer.toString(3));
        cat.setKey(key);
        cat.setTitle(key);
        cat.setHint("");
        cat.setMultiSelect(true);
        cat.setCustomData(new CustomData(EntityType.LEAD));
        cat.setFilterType(FilterCategoryType.FilterCategoryTypeDate);
        cat.setSearchable(true);
        cat.setDateRange(DateRangeHelper.fromOption((DateRangeOption) null));
        cat.setPosition(5);
        cat.setDisplayName(SerializableLogWrapper.getFormattedString(context, R.string.lead_displayname_by_subtitle, cat.getSubtitleArg()));
        // Must run after the date range is set, because an expandable category has its date range
        // cleared again in there.
        populateProviderOptions(cat);
        // With no earlier selection, the empty fallback leaves the category with no selected
        // values.
        applySelectedOptions(cat, selectedCategories.get(cat.getKey()), new ArrayList<>());
        return cat;
    }

    private void populateProviderOptions(FilterCategory cat) {
        ProviderListFragment f = new ProviderListFragment(context);
        List<OptionSet> list = new ArrayList<>();
        for (ProviderInfo pi : f.getProviders(ProviderScope.View)) {
            // Numeric ids become strings by concatenation. The provider's default id is used as
            // the option value, not its name.
            list.add(createOptionSet(pi.getId() + "", pi.getName(), pi.getDefaultId() + "", false));
        }
        // Select-all is enabled only when there are no providers. Zero providers gives true, and
        // one or more gives false.
        cat.setSelectAllEnabled(list.size() == 0);
        // For expandable categories this overrides the hint, turns off the multi-select set by the
        // caller and drops the date range set in createActivityCategory.
        if (cat.isExpandable()) {
            cat.setHint(SerializableLogWrapper.getString(context, R.string.lead_select_all));
            cat.setMultiSelect(false);
            cat.setDateRange((DateRangeOption) null);
        }
        removeEmptyOptions(list);
        cat.setOptions(list);
    }

    private FilterCategory createOwnerCategory(String key) {
        if (TextUtils.isEmpty(key)) return null;
        FilterCategory cat = new FilterCategory();
        cat.setCategoryType(Integer.toString(2));
        // The stored key is "OwnerId" rather than the incoming "Owner". Both the title lookup and
        // the stored-selection lookup use "OwnerId", with "Owner" only as the fallback title.
        cat.setKey("OwnerId");
        cat.setTitle(resolveSortValue(cat.getKey(), key));
        cat.setHint("");
        cat.setCustomData(new CustomData(EntityType.LEAD));
        cat.setFilterType(FilterCategoryType.FilterCategoryTypeRegular);
        cat.setMultiSelect(true);
        cat.setSearchable(true);
        cat.setDateRange((DateRangeOption) null);
        cat.setSelectedBy(new FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
        addOwnerOptions(cat);
        applySelectedOptions(cat, selectedCategories.get(cat.getKey()), new ArrayList<>());
        return cat;
    }

    private void addOwnerOptions(FilterCategory cat) {
        // Checked against the constructor's sortKeys list under "OwnerId", not against the
        // resource key.
        boolean isSortable = sortKeys.contains("OwnerId");
        cat.setSelectAllEnabled(isSortable);
        // Nothing is added to this list, so the Owner category starts with no options.
        List<OptionSet> list = new ArrayList<>();
        if (isSortable) {
            cat.setHint(SerializableLogWrapper.getString(context, R.string.lead_select_all));
            cat.setMultiSelect(false);
        }
        cat.setOptions(list);
    }

    private FilterCategory createSourceCategory(String key) {
        if (TextUtils.isEmpty(key)) return null;
        FilterCategory cat = new FilterCategory();
        cat.setCategoryType(Integer.toString(1));
        cat.setKey(key);
        cat.setTitle(resolveSortValue(cat.getKey(), key));
        cat.setHint("");
        cat.setCustomData(new CustomData(EntityType.LEAD));
        cat.setFilterType(FilterCategoryType.FilterCategoryTypeRegular);
        cat.setMultiSelect(true);
        cat.setSearchable(true);
        cat.setDateRange((DateRangeOption) null);
        populateOptions(cat, key);
        applySelectedOptions(cat, selectedCategories.get(cat.getKey()), new ArrayList<>());
        return cat;
    }

    private void populateOptions(FilterCategory cat, String key) {
        // Source looks itself up in sortKeys under its own key, "Source".
        boolean isSortable = sortKeys.contains(key);
        cat.setSelectAllEnabled(isSortable);
        List<OptionSet> list = new ArrayList<>();
        // getEntries is called a second time for the loop. A null result leaves the options empty.
        if (ServiceLocator.getInstance().getEntries(context) != null) {
            for (AssertionEntry e : ServiceLocator.getInstance().getEntries(context)) {
                // Random UUID ids change on every build, so ids cannot match across builds. Label
                // and value are both the entry name, and options start selected exactly when the
                // category is sortable.
                list.add(createOptionSet(UUID.randomUUID().toString(), e.getName(), e.getName(), isSortable));
            }
        }
        if (isSortable) {
            cat.setHint(SerializableLogWrapper.getString(context, R.string.lead_select_opt));
            // "All" is inserted at index 0. For example, sortable entries A and B give [All, A,
            // B], and the category is then single-select.
            list.add(0, createAllOption());
            cat.setMultiSelect(false);
        }
        // Runs after "All" is added. That option has a non-empty value and label, so it survives,
        // while entries with an empty name are dropped.
        removeEmptyOptions(list);
        cat.setOptions(list);
    }

    private FilterCategory createStageCategory(String key) {
        if (TextUtils.isEmpty(key)) return null;
        FilterCategory cat = new FilterCategory();
        cat.setCategoryType(Integer.toString(0));
        // As with Owner, the key is replaced, here by "ProspectStage", which is the key stored
        // selections must use.
        cat.setKey("ProspectStage");
        cat.setTitle(resolveSortValue(cat.getKey(), key));
        cat.setHint("");
        cat.setCustomData(new CustomData(EntityType.LEAD));
        cat.setFilterType(FilterCategoryType.FilterCategoryTypeRegular);
        cat.setMultiSelect(true);
        cat.setSearchable(true);
        cat.setDateRange((DateRangeOption) null);
        populateStageOptions(cat);
        applySelectedOptions(cat, selectedCategories.get(cat.getKey()), new ArrayList<>());
        return cat;
    }

    private void populateStageOptions(FilterCategory cat) {
        boolean isSortable = sortKeys.contains("ProspectStage");
        cat.setSelectAllEnabled(isSortable);
        List<OptionSet> list = new ArrayList<>();
        // Stage uses fetchEntries, whereas Source uses getEntries. Otherwise the two option
        // builders match step for step.
        if (ServiceLocator.getInstance().fetchEntries(context) != null) {
            for (AssertionEntry e : ServiceLocator.getInstance().fetchEntries(context)) {
                list.add(createOptionSet(UUID.randomUUID().toString(), e.getName(), e.getName(), isSortable));
            }
        }
        if (isSortable) {
            cat.setHint(SerializableLogWrapper.getString(context, R.string.lead_select_opt));
            list.add(0, createAllOption());
            cat.setMultiSelect(false);
        }
        removeEmptyOptions(list);
        cat.setOptions(list);
    }

    private FilterCategory createLastUpdatedCategory() {
        FilterCategory cat = new FilterCategory();
        cat.setCategoryType(Integer.toString(5));
        cat.setKey("Last updated");
        cat.setTitle("Last updated");
        cat.setHint("");
        cat.setMultiSelect(true);
        cat.setCustomData(new CustomData(EntityType.LEAD));
        cat.setFilterType(FilterCategoryType.FilterCategoryTypeDate);
        cat.setSearchable(false);
        cat.setDateRange(DateRangeHelper.fromOption((DateRangeOption) null));
        // A fixed set of four options with ids "1" to "4". Their values name the date field to
        // filter on.
        cat.setOptions(getLastUpdatedOptions());
        applySelectedOptions(cat, selectedCategories.get(cat.getKey()), new ArrayList<>());
        return cat;
    }

    private List<OptionSet> getLastUpdatedOptions() {
        List<OptionSet> list = new ArrayList<>();
        list.add(createOptionSet("1", "Any Activity", "AnyActivity", false));
        list.add(createOptionSet("2", "Created On", "CreatedOn", false));
        list.add(createOptionSet("3", "Last Activity", "ProspectActivityDate_Max", false));
        list.add(createOptionSet("4", "Modified On", "ModifiedOn", false));
        return list;
    }

    // Previously selected options win over the fallback list when there are any
    private void applySelectedOptions(FilterCategory cat, SelectedFilterCategory selected, List<OptionSet> fallback) {
        // An empty defaults list is treated the same as no selection, so the fallback is used.
        if (selected != null && selected.getDefaultOptions() != null && !selected.getDefaultOptions().isEmpty()) {
            cat.setSelectedValues(selected.getDefaultOptions());
        } else {
            cat.setSelectedValues(fallback);
        }
    }

    // Drops null options and options without a value or label
    private void removeEmptyOptions(List<OptionSet> options) {
        // Matches are collected first and removed afterwards. Removing from the list while
        // iterating it with for-each would throw ConcurrentModificationException.
        List<OptionSet> toRemove = new ArrayList<>();
        for (OptionSet o : options) {
            // The null check comes first, and the short-circuit keeps a null option from being
            // dereferenced.
            if (o == null || o.getValue().isEmpty() || o.getLabelText().isEmpty()) toRemove.add(o);
        }
        options.removeAll(toRemove);
    }

    private OptionSet createOptionSet(String id, String label, String value, boolean selected) {
        OptionSet o = new OptionSet();
        o.setId(id);
        o.setValue(value);
        o.setLabel(label);
        o.setSelected(selected);
        return o;
    }

    private List<String> getSortKeys() {
        // Arrays.asList returns a fixed-size list backed by the resource array, and a fresh one is
        // read on each call.
        return Arrays.asList(context.getResources().getStringArray(R.array.lead_sort_keys));
    }

    private OptionSet createAllOption() {
        OptionSet o = new OptionSet();
        o.setId("Select_All");
        o.setLabel("All");
        o.setValue("Select_All");
        o.setSelected(false);
        return o;
    }

    // Falls back to the given text when no provider is registered for the id
    private String resolveSortValue(String id, String fallback) {
        try {
            // Any exception from the service lookup is swallowed, and the given fallback text is
            // returned instead.
            SortValueProvider provider = ServiceLocator.getInstance().getServiceMap(context).get(id);
            if (provider != null) return provider.getValue();
        } catch (Exception e) { }
        return fallback;
    }

    private FilterCategory createSortCategory() {
        FilterCategory cat = new FilterCategory();
        cat.setCategoryType(Integer.toString(7));
        cat.setKey("Sort");
        cat.setTitle("Sort By");
        cat.setHint("");
        cat.setMultiSelect(true);
        cat.setCustomData(new CustomData(EntityType.LEAD));
        cat.setFilterType(FilterCategoryType.FilterCategoryTypeSort);
        cat.setSearchable(false);
        // This null is overwritten a few lines below by the combined Modified On and repository
        // date range.
        cat.setDateRange((DateRangeOption) null);
        cat.setOptions(buildRecentAndAllOptions());
        cat.setViewType(1);

        // Pairs the fixed Modified On option with the online selected sort from the repository.
        cat.setDateRange(DateRangeHelper.getOptions(getModifiedOnOptions(), getRepositorySortOptions()));
        cat.setSortOptions(getModifiedOnOptions());
        cat.setSortable(true);
        cat.setAllowedOptions(getFilteredSortOptions());
        cat.setVisible(true);
        cat.setDefaultOptions(getModifiedOnOptions());
        // The sort order pairs Modified On with the offline cached selection instead, unlike the
        // date range above.
        cat.setSortOrder(DateRangeHelper.getOptions(getModifiedOnOptions(), getCachedRepoSortOptions()));
        // Sets selected options from the repository's sort order and sort mode 1. A stored
        // selection applied below can replace those selected options.
        setSortFromRepo(cat);
        cat.setExpanded(true);

        SelectedFilterCategory selected = selectedCategories.get(cat.getKey());
        // Unlike applySelectedOptions, an empty defaults list still counts as a stored selection
        // here, as long as it is not null.
        if (selected != null && selected.getDefaultOptions() != null) {
            cat.setSelectedValues(selected.getDefaultOptions());
            cat.setSelectedOptions(selected.getSelectedOptions());
        } else {
            // With no stored selection, the default is Modified On merged with either the online
            // or the cached sort, depending on the current mode.
            cat.setSelectedValues(new ArrayList<>(DateRangeHelper.mergeOptions(getModifiedOnOptions(), getOnlineOrOfflineOptions())));
        }
        return cat;
    }

    private List<OptionSet> getOnlineOrOfflineOptions() {
        // In offline mode the cached repository selection is used.
        if (!AppUtils.isOnlineMode(context)) return getCachedRepoSortOptions();
        return getRepositorySortOptions();
    }

    private List<OptionSet> buildRecentAndAllOptions() {
        List<OptionSet> list = new ArrayList<>();
        List<OptionSet> prefs = getOnlineSortPrefs();
        // The "Recent" header is added only when recent preferences exist, while "All" is always
        // added. For example, two preferences and three sort items give [Recent, p1, p2, All, i1,
        // i2, i3].
        if (!prefs.isEmpty()) {
            list.add(0, createTypedOptionSet(AppUtils.generateId(), "Recent", "Recent", false, OptionType.SUB_CATEGORY));
            list.addAll(prefs);
        }
        list.add(createTypedOptionSet(AppUtils.generateId(), "All", "All", false, OptionType.SUB_CATEGORY));
        list.addAll(getSortItemOptions());
        return list;
    }

    private List<OptionSet> getOnlineSortPrefs() {
        List<OptionSet> list = new ArrayList<>();
        // Reads recent sorts saved for online mode. getOfflineSortPrefs reads the offline key
        // instead.
        SortPreferences prefs = new SortPreferences("sp_key_online_lead_grid_sorting_recentsort", "KEY_SMART_VIEW_SORTING");
        for (SortPreference p : prefs.getItems()) {
            OptionSet os = createSingleSelectOptionSet(p.getId(), p.getLabel(), p.getValue());
            // Recent entries always start unchecked.
            os.setChecked(false);
            list.add(os);
        }
        return list;
    }

    private List<OptionSet> getOfflineSortPrefs() {
        List<OptionSet> list = new ArrayList<>();
        SortPreferences prefs = new SortPreferences("sp_key_offline_lead_grid_sorting_recentsort", "KEY_SMART_VIEW_SORTING");
        for (SortPreference p : prefs.getItems()) {
            OptionSet os = createSingleSelectOptionSet(p.getId(), p.getLabel(), p.getValue());
            os.setChecked(false);
            list.add(os);
        }
        return list;
    }

    private OptionSet createTypedOptionSet(String id, String label, String value, boolean selected, OptionType type) {
        OptionSet o = new OptionSet();
        o.setId(id);
        o.setValue(value);
        o.setLabel(label);
        o.setSelected(selected);
        o.setType(type);
        // Sub-category headers are always created unchecked and unselected.
        o.setChecked(false);
        return o;
    }

    private List<OptionSet> getSortItemOptions() {
        List<OptionSet> list = new ArrayList<>();
        List<SortItem> items = new SortRepository().getSortItems(context);
        // A null or empty repository result gives an empty list, leaving only the "All" header
        // after it.
        if (items != null && !items.isEmpty()) {
            for (SortItem itm : items) {
                list.add(createSingleSelectOptionSet(itm.getId(), itm.getLabel(), itm.getValue()));
            }
        }
        return list;
    }

    private OptionSet createSingleSelectOptionSet(String id, String label, String value) {
        OptionSet o = new OptionSet();
        o.setId(id);
        o.setValue(value);
        o.setLabel(label);
        o.setSelected(false);
        // Every sort choice is marked single-select and starts unselected.
        o.setType(OptionType.SINGLE_SELECT);
        return o;
    }

    private List<OptionSet> getRepositorySortOptions() {
        SortRepository repo = new SortRepository();
        List<OptionSet> list = new ArrayList<>();
        SelectedSort s = repo.getSelectedSort(context);
        // The selected sort's id is used for both id and value, so its label is the only other
        // field carried over.
        list.add(createSingleSelectOptionSet(s.getId(), s.getLabel(), s.getId()));
        return list;
    }

    private void setSortFromRepo(FilterCategory cat) {
        SortRepository repo = new SortRepository();
        SelectedSort s = repo.getSelectedSort(context);
        // The repository's sort order becomes the category's selected options.
        cat.setSelectedOptions(s.getSortOrder());
        cat.setSortMode(1);
    }

    private List<OptionSet> getCachedRepoSortOptions() {
        SortRepository repo = new SortRepository();
        List<OptionSet> list = new ArrayList<>();
        SelectedSort s = repo.getOfflineSelectedSort(context);
        list.add(createSingleSelectOptionSet(s.getId(), s.getLabel(), s.getId()));
        return list;
    }

    private List<OptionSet> getFilteredSortOptions() {
        List<OptionSet> allowed = new ArrayList<>();
        List<OptionSet> offline = getOfflineSortPrefs();
        for (OptionSet o : offline) {
            // Only offline recent sorts whose value is in AllowedSortKeys.KEYS are kept, matched
            // on value rather than id.
            if (AllowedSortKeys.KEYS.contains(o.getValue())) allowed.add(o);
        }
        // The "Recent" header is added only if at least one recent sort passed the filter,
        // mirroring buildRecentAndAllOptions but using offline data.
        if (!allowed.isEmpty()) {
            allowed.add(0, createTypedOptionSet(AppUtils.generateId(), "Recent", "Recent", false, OptionType.SUB_CATEGORY));
        }
        allowed.add(createTypedOptionSet(AppUtils.generateId(), "All", "All", false, OptionType.SUB_CATEGORY));
        allowed.addAll(getSortItemOptionsAlt());
        return allowed;
    }

    private List<OptionSet> getSortItemOptionsAlt() {
        List<OptionSet> list = new ArrayList<>();
        // Uses the offline sort items, whereas getSortItemOptions reads the online list.
        List<SortItem> items = new SortRepository().getOfflineSortItems(context);
        if (items != null && !items.isEmpty()) {
            for (SortItem itm : items) {
                list.add(createSingleSelectOptionSet(itm.getId(), itm.getLabel(), itm.getValue()));
            }
        }
        return list;
    }

    /**
     * Builds a new single-option list on every call, so each use in createSortCategory gets its
     * own OptionSet instance rather than a shared one.
     */
    private List<OptionSet> getModifiedOnOptions() {
        List<OptionSet> list = new ArrayList<>();
        OptionSet o = new OptionSet();
        o.setValue("ModifiedOn");
        o.setLabel("Modified On");
        o.setId("ModifiedOn");
        list.add(o);
        return list;
    }
}
