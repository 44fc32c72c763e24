/*
 * Builds the lead list's filter screen model (a Filters object) from a set of filter keys, the
 * lead field metadata from LeadsMetaRepository, and any previously selected filters. buildFilters
 * first records incoming selections by schema value, then createFilters gathers the keys, drops
 * keys whose parent-field chain is broken, and turns each remaining key into a date, regular or
 * sort category. While categories are built, the instance maps and lists fill up: categoriesByKey
 * holds each built category, and leadsMetaNames holds the fields that have a parent field. The
 * later dependency and multi-select passes read that state, so they must run after categories
 * exist.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

public final class LeadFilterSource implements FilterSource {

    /**
     * Shared holder instance, created with a null marker.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Schema names whose regular categories are built disabled and hidden; loaded once in the
     * constructor for the lead entity kind.
     */
    private List<String> disabledKeys;
    private final Context context;
    /**
     * Built categories keyed by schema name; filled by buildCategories and read by
     * collectDependentGroup and clearMultiSelect to find parent and child categories.
     */
    private final HashMap<String, FilterCategory> categoriesByKey;
    /**
     * Schema names of regular fields that have a non-empty parent field, appended in
     * fillCategoryOptions; drives dependency collection and clearMultiSelect.
     */
    private final List<String> leadsMetaNames;
    /**
     * Earlier selections keyed by schema value; each category creator looks up its own schema name
     * here to restore its selection.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategories;


    /**
     * @param context initialization context.
     */
    public LeadFilterSource(Context context) {
        SerializableLogWrapper.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.categoriesByKey = new HashMap();
        this.leadsMetaNames = new ArrayList();
        this.selectedCategories = new HashMap();
        // Disabled keys are read only here, so changes to them after construction are not seen by
        // this instance.
        this.disabledKeys = new FilterKeyLoader().loadKeys(context, EntityKind.Lead);
    }


    @Override

    public Filters buildFilters(SelectedFilters selectedFilters) {
        if (selectedFilters != null) {
            storeSelectedFilters(selectedFilters);
        }
        return createFilters();
    }

    /**
     * Entries are put by schema value, so a later category with the same schema value replaces an
     * earlier one, and keys not present in this call stay in the map.
     */
    private void storeSelectedFilters(SelectedFilters selectedFilters) {
        for (SelectedFilterCategory selectedFilterCategory : selectedFilters.getCategories()) {
            HashMap<String, SelectedFilterCategory> map = this.selectedCategories;
            String schemaValue = selectedFilterCategory.getSchemaValue();
            SerializableLogWrapper.checkNotNullExpressionValue(schemaValue, "selectedFilterCategory.schemaValue");
            SerializableLogWrapper.checkNotNullExpressionValue(selectedFilterCategory, "selectedFilterCategory");
            map.put(schemaValue, selectedFilterCategory);
        }
    }

    /**
     * Order matters here: categories must be built and registered before addLeadsMetaFilters and
     * clearMultiSelect, because both read categoriesByKey and leadsMetaNames. A null or empty
     * category list (for example when no lead metadata is loaded) makes the whole result null.
     */
    private Filters createFilters() {
        List<FilterCategory> buildCategories = buildCategories(orderByDependency(getFilterKeys()));
        if (buildCategories == null || buildCategories.isEmpty()) {
            return null;
        }
        Filters filters = new Filters();
        filters.setCategories(buildCategories);
        filters.setTitle(getFilterTitle());
        filters.setAllowEdit(false);
        filters.setCategories(buildCategories);
        filters.setSavedKeys(null);
        filters.setTab(FilterTab.LEAD_TAB);
        // Fixed work-area identifier attached to every lead filter set.
        filters.setWorkAreaId("leads_list_custom_filter_work_area_id");
        addLeadsMetaFilters(filters);
        clearMultiSelect();
        return filters;
    }

    private String getFilterTitle() {
        return Strings.getString(this.context, (int) R.string.lbl_filter_by);
    }

    /**
     * Returns null when there are no keys or the metadata map is null or empty, so even the "Sort"
     * category is not built without metadata. Each key is dispatched by categoryTypeFor:
     * "Activity" goes to createCategoryFromName, "Sort" to createSortCategory, and an ordinary key
     * such as "ProspectStage" to createCategoryFromSuffix with its metadata entry. Keys that map
     * to a null type, or whose creator returns null, are left out of the result.
     */
    private List<FilterCategory> buildCategories(List<String> list) {
        FilterCategory filterCategory;
        CategoryType categoryType;
        if (list == null || list.isEmpty()) {
            return null;
        }
        HashMap<String, LeadsMeta> metaMap = LeadsMetaRepository.getInstance().getMetaMap(this.context);
        if (metaMap == null || metaMap.isEmpty()) {
            return null;
        }
        List<FilterCategory> filterCategories = new ArrayList();
        for (String str : list) {
            categoryType = categoryTypeFor(str);
            if (categoryType == null) {
                filterCategory = null;
            } else {
                switch (categoryType) {
                    case FilterCategoryTypeDate:
                        filterCategory = createCategoryFromName(str);
                        break;
                    case FilterCategoryTypeRegular:
                        filterCategory = createCategoryFromSuffix(metaMap.get(str));
                        break;
                    case FilterCategoryTypeSort:
                        filterCategory = createSortCategory();
                        break;
                    default:
                        filterCategory = null;
                        break;
                }
            }
            // Only categories that were actually built are listed and registered under their
            // schema name for the later dependency passes.
            if (filterCategory != null) {
                filterCategories.add(filterCategory);
                HashMap<String, FilterCategory> map = this.categoriesByKey;
                String schemaName = filterCategory.getSchemaName();
                SerializableLogWrapper.checkNotNullExpressionValue(schemaName, "filterCategory.schemaValue");
                map.put(schemaName, filterCategory);
            }
        }
        return filterCategories;
    }

    /**
     * The null guard is needed because a switch on a null String throws. "Flag Status" and "Saved
     * Filters" return null so they get no category, and any key not listed, including null, is
     * treated as a regular metadata field.
     */
    private CategoryType categoryTypeFor(String str) {
        if (str != null) {
            switch (str) {
                case "Last updated":
                    return CategoryType.FilterCategoryTypeDate;
                case "Activity":
                    return CategoryType.FilterCategoryTypeDate;
                case "Flag Status":
                    return null;
                case "Sort":
                    return CategoryType.FilterCategoryTypeSort;
                case "Saved Filters":
                    return null;
            }
        }
        return CategoryType.FilterCategoryTypeRegular;
    }

    /**
     * Builds a multi-select regular category from a lead field's metadata, with a fresh random id
     * on every build; missing metadata yields null and the key is skipped. fillCategoryOptions
     * runs after multi-select is set to true, so its disabled "All" row depends on that flag. The
     * stored selection is then applied by schema name, falling back to an empty list when none was
     * stored or its selection is null.
     */
    private FilterCategory createCategoryFromSuffix(LeadsMeta leadsMeta) {
        if (leadsMeta == null) {
            return null;
        }
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setSchemaName(leadsMeta.getSchemaName());
        filterCategory.setDisplayName(leadsMeta.getDisplayName());
        filterCategory.setHint("");
        filterCategory.setCustomData(new CustomData(CustomDataType.LEAD));
        filterCategory.setType(CategoryType.FilterCategoryTypeRegular);
        filterCategory.setVisible(true);
        filterCategory.setMultiSelect(true);
        filterCategory.setDateRange((DateRangeOption) null);
        filterCategory.setSelection(new ArrayList());
        fillCategoryOptions(filterCategory, leadsMeta);
        SelectedFilterCategory selectedFilterCategory = this.selectedCategories.get(filterCategory.getSchemaName());
        if (selectedFilterCategory == null || selectedFilterCategory.getSelection() == null) {
            filterCategory.setSelection(new ArrayList());
        } else {
            filterCategory.setSelection(selectedFilterCategory.getSelection());
        }
        return filterCategory;
    }

    /**
     * z records whether the field is in disabledKeys; such a category is disabled, hidden and
     * given a select hint. Multi-select metadata fields return early with a remote fetcher and no
     * static options, so they are never recorded in leadsMetaNames. "OwnerId" gets an empty
     * mutable static list plus an owner fetcher. Other fields build static option sets with z
     * passed as their selectable flag.
     */
    private void fillCategoryOptions(FilterCategory filterCategory, LeadsMeta leadsMeta) {
        boolean z;
        List<String> list = this.disabledKeys;
        if (list != null && list.contains(leadsMeta.getSchemaName())) {
            filterCategory.setDisabled(true);
            filterCategory.setVisible(false);
            applySelectLabel(filterCategory);
            z = true;
        } else {
            z = false;
        }
        if (isMultiSelectField(leadsMeta)) {
            setLeadFetcher(filterCategory, leadsMeta);
            return;
        }
        List<OptionSet> buildOptionSets = SerializableLogWrapper.areEqual((Object) leadsMeta.getSchemaName(), (Object) "OwnerId") ? new ArrayList() : buildOptionSets(leadsMeta, z);
        // Coming from createCategoryFromSuffix, multi-select is already true here, so this reduces
        // to the disabled check; the "All" row with schema "Select_All" is put first.
        if (z && filterCategory.isMultiSelect()) {
            String uuid = UUID.randomUUID().toString();
            SerializableLogWrapper.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            buildOptionSets.add(0, newOptionSet(uuid, "All", "Select_All", false));
        }
        if (SerializableLogWrapper.areEqual((Object) leadsMeta.getSchemaName(), (Object) "OwnerId")) {
            filterCategory.setOptionFetcher(new FilterOptionFetcherFactory(FilterFetcherType.OWNER));
        }
        // Fields with a parent field are queued so collectDependencies can later link them to
        // their parent category.
        if (!TextUtils.isEmpty(leadsMeta.getParentField())) {
            List<String> list2 = this.leadsMetaNames;
            String schemaName = leadsMeta.getSchemaName();
            SerializableLogWrapper.checkNotNullExpressionValue(schemaName, "leadsMeta.schemaName");
            list2.add(schemaName);
        }
        filterCategory.setOptionSets(buildOptionSets);
    }

    /**
     * Hint text follows the current multi-select flag: "select any" for multi-select, "select one"
     * otherwise.
     */
    private void applySelectLabel(FilterCategory filterCategory) {
        if (filterCategory.isMultiSelect()) {
            filterCategory.setHint(Strings.getString(this.context, (int) R.string.lbl_select_any));
        } else {
            filterCategory.setHint(Strings.getString(this.context, (int) R.string.lbl_select_one));
        }
    }

    /**
     * A field without a parent takes its values from valueOptions. A field with a parent flattens
     * the options of every dependent group regardless of parent value, so a value listed under two
     * parents appears twice (groups A:[x,y] and B:[y] give x, y, y). Each value is used as value,
     * display and schema name, and entries with empty text are then removed.
     */
    private List<OptionSet> buildOptionSets(LeadsMeta leadsMeta, boolean z) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (leadsMeta.getParentField() == null || TextUtils.isEmpty(leadsMeta.getParentField())) {
            if (leadsMeta.getValueOptions() != null) {
                MetaValue[] valueOptions = leadsMeta.getValueOptions();
                for (MetaValue metaValue : valueOptions) {
                    String value = metaValue.getValue();
                    SerializableLogWrapper.checkNotNullExpressionValue(value, "value.value");
                    arrayList.add(value);
                }
            }
        } else if (leadsMeta.getDependentOptions() != null) {
            DependentFieldOptions[] dependentOptions = leadsMeta.getDependentOptions();
            SerializableLogWrapper.checkNotNullExpressionValue(dependentOptions, "leadsMeta.dependentFieldOptions");
            for (DependentFieldOptions dependentFieldOptions : dependentOptions) {
                if (!(dependentFieldOptions == null || dependentFieldOptions.getOptions() == null)) {
                    FieldOption[] options = dependentFieldOptions.getOptions();
                    SerializableLogWrapper.checkNotNullExpressionValue(options, "options");
                    for (FieldOption fieldOption : options) {
                        String value2 = fieldOption.getValue();
                        SerializableLogWrapper.checkNotNullExpressionValue(value2, "option.value");
                        arrayList.add(value2);
                    }
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (String str : arrayList) {
            arrayList2.add(newOptionSet(str, str, str, z));
        }
        removeEmptyOptionSets(arrayList2);
        return arrayList2;
    }

    /**
     * Removes null entries and entries whose schema name or display value is empty. Matches are
     * gathered first and removed afterwards with removeAll, which avoids changing the list while
     * it is being iterated.
     */
    private void removeEmptyOptionSets(List<OptionSet> list) {
        List arrayList = new ArrayList();
        for (OptionSet optionSet : list) {
            if (optionSet != null) {
                String schemaName = optionSet.getSchemaName();
                SerializableLogWrapper.checkNotNullExpressionValue(schemaName, "optionSet.schemaName");
                if (!(schemaName.length() == 0)) {
                    String displayValue = optionSet.getDisplayValue();
                    SerializableLogWrapper.checkNotNullExpressionValue(displayValue, "optionSet.displayValue");
                    if (!(displayValue.length() == 0)) {
                        continue;
                    }
                }
            }
            arrayList.add(optionSet);
        }
        list.removeAll(arrayList);
    }

    /**
     * The argument order is value, display value, schema name, then the selectable flag.
     */
    private OptionSet newOptionSet(String value, String str2, String str3, boolean z) {
        OptionSet optionSet = new OptionSet();
        optionSet.setValue(value);
        optionSet.setSchemaName(str3);
        optionSet.setDisplayValue(str2);
        optionSet.setSelectable(z);
        return optionSet;
    }

    /**
     * Clears static options; values for this field are fetched for the lead entity type and this
     * field's schema name.
     */
    private void setLeadFetcher(FilterCategory filterCategory, LeadsMeta leadsMeta) {
        filterCategory.setOptionSets(new ArrayList());
        filterCategory.setOptionFetcher(new FilterOptionFetcherFactory(FilterFetcherType.LOS, EntityType.LEAD.getEntityType(), leadsMeta.getSchemaName()));
    }

    /**
     * True only when select info exists and is marked multi-select.
     */
    private boolean isMultiSelectField(LeadsMeta leadsMeta) {
        return leadsMeta.getSelectInfo() != null && leadsMeta.getSelectInfo().isMultiSelect();
    }

    /**
     * Dependencies are attached only when at least one parent/child link was collected.
     */
    private void addLeadsMetaFilters(Filters filters) {
        DependencySelection dependencySelection = new DependencySelection();
        collectDependencies(dependencySelection);
        if (dependencySelection.hasEntries()) {
            filters.setDependencies(dependencySelection);
        }
    }

    /**
     * Re-reads the metadata map and processes each queued child field in the order it was
     * recorded.
     */
    private void collectDependencies(DependencySelection dependencySelection) {
        if (this.leadsMetaNames.isEmpty()) {
            return;
        }
        HashMap<String, LeadsMeta> metaMap = LeadsMetaRepository.getInstance().getMetaMap(this.context);
        for (String str : this.leadsMetaNames) {
            SerializableLogWrapper.checkNotNullExpressionValue(metaMap, "leadsMetaHashMap");
            collectDependentGroup(str, metaMap, dependencySelection);
        }
    }

    /**
     * A link is made only when the child has metadata with a parent field, the child's category
     * was built, the parent's metadata exists, and the parent's category was built. The child is
     * then hidden, marked dependent and emptied of static options, since its choices come from the
     * parent's value. Its options per parent value are stored under the parent's schema name, and
     * the parent category is registered with a list of all built categories.
     */
    private void collectDependentGroup(String str, HashMap<String, LeadsMeta> hashMap, DependencySelection dependencySelection) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        LeadsMeta leadsMeta = hashMap.get(str);
        FilterCategory filterCategory = this.categoriesByKey.get(str);
        if (leadsMeta != null && !TextUtils.isEmpty(leadsMeta.getParentField())) {
            LeadsMeta leadsMeta2 = hashMap.get(leadsMeta.getParentField());
            if (filterCategory != null && leadsMeta2 != null && this.categoriesByKey.containsKey(leadsMeta2.getSchemaName())) {
                FilterCategory filterCategory2 = this.categoriesByKey.get(leadsMeta2.getSchemaName());
                filterCategory.setOptionSets(new ArrayList());
                filterCategory.setDependent(true);
                filterCategory.setVisible(false);
                // The parent label naming child and parent is set only for categories that are not
                // single-value.
                if (!filterCategory.isSingleValue()) {
                    String displayName = leadsMeta.getDisplayName();
                    SerializableLogWrapper.checkNotNullExpressionValue(displayName, "childLeadsMeta.displayName");
                    String displayName2 = leadsMeta2.getDisplayName();
                    SerializableLogWrapper.checkNotNullExpressionValue(displayName2, "parentFieldLeadMeta.displayName");
                    filterCategory.setParentLabel(buildChildParentTitle(displayName, displayName2));
                }
                if (!(leadsMeta.getDependentOptions() == null || leadsMeta.getSchemaName() == null)) {
                    String schemaName = leadsMeta2.getSchemaName();
                    String schemaName2 = leadsMeta.getSchemaName();
                    SerializableLogWrapper.checkNotNullExpressionValue(schemaName2, "childLeadsMeta.schemaName");
                    DependentFieldOptions[] dependentOptions = leadsMeta.getDependentOptions();
                    SerializableLogWrapper.checkNotNullExpressionValue(dependentOptions, "childLeadsMeta.dependentFieldOptions");
                    dependencySelection.putOptions(schemaName, buildDependentCategory(schemaName2, dependentOptions, filterCategory.isSingleValue()));
                }
                if (filterCategory2 != null) {
                    Collection<FilterCategory> values = this.categoriesByKey.values();
                    SerializableLogWrapper.checkNotNullExpressionValue(values, "filterCategoryHashMap.values");
                    dependencySelection.putCategory(filterCategory2, AbstractCollection2.toList((Iterable) values));
                }
            }
        }
    }

    /**
     * Joins the child hint text with the child's display name and the parent hint text with the
     * parent's display name, wrapping each name in bold markup.
     */
    private String buildChildParentTitle(String value, String value2) {
        return Strings.getString(this.context, (int) R.string.lbl_hint_for_child) + " <b>" + value + "</b>, " + Strings.getString(this.context, (int) R.string.lbl_hint_for_parent) + " <b>" + value2 + "<b>";
    }

    /**
     * Pairs the child's schema name with its options grouped by parent value.
     */
    private DependentOptions buildDependentCategory(String str, DependentFieldOptions[] dependentFieldOptionsArr, boolean flag) {
        DependentOptions dependentOptions = new DependentOptions();
        dependentOptions.setChildSchema(str);
        dependentOptions.setOptionsByParent(buildDependentOptions(dependentFieldOptionsArr, flag));
        return dependentOptions;
    }

    /**
     * Maps each parent value to option sets whose value, display and schema name all equal the
     * option value. Groups with null options are skipped, and a later group with the same parent
     * value replaces an earlier one. Any exception, such as a null group entry, ends the loop
     * silently and returns the entries built before it.
     */
    private HashMap<String, List<OptionSet>> buildDependentOptions(DependentFieldOptions[] dependentFieldOptionsArr, boolean flag) {
        HashMap<String, List<OptionSet>> hashMap = new HashMap<>();
        try {
            for (DependentFieldOptions dependentFieldOptions : dependentFieldOptionsArr) {
                ArrayList arrayList = new ArrayList();
                if (dependentFieldOptions.getOptions() != null) {
                    FieldOption[] options = dependentFieldOptions.getOptions();
                    SerializableLogWrapper.checkNotNullExpressionValue(options, "options");
                    for (FieldOption fieldOption : options) {
                        String value = fieldOption.getValue();
                        SerializableLogWrapper.checkNotNullExpressionValue(value, "option.value");
                        String value2 = fieldOption.getValue();
                        SerializableLogWrapper.checkNotNullExpressionValue(value2, "option.value");
                        String value3 = fieldOption.getValue();
                        SerializableLogWrapper.checkNotNullExpressionValue(value3, "option.value");
                        arrayList.add(newOptionSet(value, value2, value3, flag));
                    }
                    HashMap<String, List<OptionSet>> hashMap2 = hashMap;
                    String parentValue = dependentFieldOptions.getParentValue();
                    SerializableLogWrapper.checkNotNullExpressionValue(parentValue, "dependentFieldOptions.parent");
                    hashMap2.put(parentValue, arrayList);
                }
            }
        } catch (Exception unused) {
        }
        return hashMap;
    }

    /**
     * For every queued child with a parent field, the parent's category is switched to single
     * select, so each parent holds one value at a time. This runs after categories are built, so a
     * parent that was disabled keeps any "All" row added while it was still multi-select.
     */
    private void clearMultiSelect() {
        if (this.leadsMetaNames.isEmpty()) {
            return;
        }
        HashMap<String, LeadsMeta> metaMap = LeadsMetaRepository.getInstance().getMetaMap(this.context);
        for (String str : this.leadsMetaNames) {
            LeadsMeta leadsMeta = metaMap.get(str);
            if (!(leadsMeta == null || TextUtils.isEmpty(leadsMeta.getParentField()))) {
                FilterCategory filterCategory = this.categoriesByKey.get(leadsMeta.getParentField());
                if (filterCategory != null) {
                    filterCategory.setMultiSelect(false);
                }
            }
        }
    }

    /**
     * Keeps the original key order and only removes keys; a null metadata map returns the input
     * unchanged. For each key that has a parent field, the chain from its root ancestor down to
     * the key is built. Walking that chain, the first member not in the key set and every member
     * after it are removed. Example: keys [A, C] with C's parent B and B's parent A give the chain
     * [A, B, C]; B is missing, so C is dropped and the result is [A]. With keys [A, B, C], all are
     * kept.
     */
    private List<String> orderByDependency(List<String> list) {
        LinkedList<String> buildDependencyChain;
        if (list == null) {
            return null;
        }
        HashMap<String, LeadsMeta> metaMap = LeadsMetaRepository.getInstance().getMetaMap(this.context);
        if (metaMap == null) {
            return list;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(list);
        int size = list.size() - 1;
        ArrayList arrayList = new ArrayList();
        // Keys are scanned from last to first, so chains for later keys are pruned first, and
        // their removals can shorten the chains checked afterwards.
        for (int i = size; i >= 0; i--) {
            String str = list.get(i);
            if (metaMap.get(str) == null) {
                buildDependencyChain = null;
            } else if (TextUtils.isEmpty(metaMap.get(str) == null ? null : metaMap.get(str).getParentField())) {
                buildDependencyChain = null;
            } else {
                SerializableLogWrapper.checkNotNullExpressionValue(metaMap, "leadsMetaHashMap");
                buildDependencyChain = buildDependencyChain(metaMap, str);
            }
            if (buildDependencyChain != null) {
                arrayList.add(buildDependencyChain);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LinkedList<String> linkedList2 = (LinkedList) it.next();
            ListIterator<String> listIterator = linkedList2.listIterator();
            SerializableLogWrapper.checkNotNullExpressionValue(listIterator, "dependencyTree.listIterator()");
            // Advances while members are present; on the first missing one, previous() steps back
            // so the removal loop below starts at that member.
            while (listIterator.hasNext()) {
                if (!linkedHashSet.contains(listIterator.next())) {
                    listIterator.previous();
                    break;
                }
            }
            while (listIterator.hasNext()) {
                linkedHashSet.remove(listIterator.next());
            }
        }
        return AbstractCollection2.toMutableList((Collection) linkedHashSet);
    }

    /**
     * Follows parent-field links upward from str, adding each parent to the front, so C→B→A yields
     * [A, B, C]. It stops when a name has no metadata or an empty parent field, so the first
     * element may be a name with no metadata of its own.
     */
    private LinkedList<String> buildDependencyChain(HashMap<String, LeadsMeta> hashMap, String str) {
        LinkedList<String> linkedList = new LinkedList<>();
        if (str == null) {
            return linkedList;
        }
        linkedList.addFirst(str);
        while (true) {
            LeadsMeta leadsMeta = hashMap.get(str);
            if (TextUtils.isEmpty(leadsMeta == null ? null : leadsMeta.getParentField())) {
                return linkedList;
            }
            LeadsMeta leadsMeta2 = hashMap.get(str);
            if (leadsMeta2 != null) {
                str = leadsMeta2.getParentField();
            } else {
                str = null;
            }
            if (str == null) {
                return linkedList;
            }
            linkedList.addFirst(str);
        }
    }

    /**
     * Builds a date category only for "Activity" and "Last updated"; an empty name returns null at
     * once, and any other name returns null after setup. The stored selection and its value
     * restore the date range; otherwise an empty selection and a range built from null are used.
     */
    private FilterCategory createCategoryFromName(String str) {
        if ((str.length() == 0 ? 1 : 0) != 0) {
            return null;
        }
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setSchemaName(str);
        filterCategory.setDisplayName(str);
        filterCategory.setHint("");
        filterCategory.setVisible(true);
        filterCategory.setCustomData(new CustomData(CustomDataType.LEAD));
        filterCategory.setType(CategoryType.FilterCategoryTypeDate);
        filterCategory.setMultiSelect(false);
        SelectedFilterCategory selectedFilterCategory = this.selectedCategories.get(filterCategory.getSchemaName());
        if (selectedFilterCategory == null || selectedFilterCategory.getSelection() == null) {
            filterCategory.setSelection(new ArrayList());
            filterCategory.setDateRange(OptionMerger.fromDateRange((DateRangeOption) null));
        } else {
            filterCategory.setSelection(selectedFilterCategory.getSelection());
            filterCategory.setDateRange(OptionMerger.fromDateRange(selectedFilterCategory.getValue()));
        }
        // Activity is multi-select with priority 5, gets a date-range label containing its display
        // name, and takes its options from the loaded activity types.
        if (SerializableLogWrapper.areEqual((Object) str, (Object) "Activity")) {
            filterCategory.setMultiSelect(true);
            filterCategory.setPriority(5);
            filterCategory.setDateRangeLabel(Strings.getStringWithArgs(this.context, (int) R.string.lbl_select_activities_date_range, filterCategory.getDisplayName()));
            fillActivityOptions(filterCategory);
        } else if (SerializableLogWrapper.areEqual((Object) str, (Object) "Last updated")) {
            filterCategory.setOptionSets(getActivityOptions());
        } else {
            filterCategory = null;
        }
        return filterCategory;
    }

    /**
     * The four fixed date fields offered by "Last updated", with values "1" to "4"; none is
     * selectable.
     */
    private List<OptionSet> getActivityOptions() {
        List<OptionSet> arrayList = new ArrayList();
        arrayList.add(newOptionSet("1", "Any Activity", "AnyActivity", false));
        arrayList.add(newOptionSet("2", "Created On", "CreatedOn", false));
        arrayList.add(newOptionSet("3", "Last Activity", "ProspectActivityDate_Max", false));
        arrayList.add(newOptionSet("4", "Modified On", "ModifiedOn", false));
        return arrayList;
    }

    /**
     * Each activity type becomes an option with its id as value, its display name, and its code as
     * schema name. Disabled is decided before empty entries are removed, so it is true only when
     * no types were loaded at all. A single-value category is hidden with a "select one" hint and
     * no date range.
     */
    private void fillActivityOptions(FilterCategory filterCategory) {
        List<ActivityType> loadActivityTypes = new ActivityTypeLoader(this.context).loadActivityTypes(ViewMode.View);
        ArrayList arrayList = new ArrayList();
        for (ActivityType activityType : loadActivityTypes) {
            int id = activityType.getId();
            String displayName = activityType.getDisplayName();
            SerializableLogWrapper.checkNotNullExpressionValue(displayName, "activity.displayName");
            arrayList.add(newOptionSet(String.valueOf(id), displayName, String.valueOf(activityType.getCode()), false));
        }
        filterCategory.setDisabled(arrayList.size() == 0);
        if (filterCategory.isSingleValue()) {
            filterCategory.setHint(Strings.getString(this.context, (int) R.string.lbl_select_one));
            filterCategory.setVisible(false);
            filterCategory.setDateRange((DateRangeOption) null);
        }
        removeEmptyOptionSets(arrayList);
        filterCategory.setOptionSets(arrayList);
    }

    /**
     * "Sort" is always included, followed by saved keys when there are any and then the resource
     * filter names. Because everything passes through a set, a key listed in more than one source
     * appears only once.
     */
    private List<String> getFilterKeys() {
        List<String> filterNames = getFilterNames();
        List<String> savedKeys = SavedFilters.getSavedKeys(this.context);
        Set asSet = SetUtils.asSet(new String[]{"Sort"});
        if (savedKeys != null) {
            asSet.addAll(savedKeys);
        }
        asSet.addAll(filterNames);
        return AbstractCollection2.toMutableList((Collection) asSet);
    }

    private List<String> getFilterNames() {
        String[] stringArray = this.context.getResources().getStringArray(R.array.filters);
        SerializableLogWrapper.checkNotNullExpressionValue(stringArray, "mContext.resources.getStringArray(R.array.filters)");
        return toFilterKeys(stringArray);
    }

    /**
     * Renames "Owner" to "OwnerId" and "Stage" to "ProspectStage" so those keys match metadata
     * schema names; other names pass through unchanged. A null or empty array gives an empty list.
     */
    private List<String> toFilterKeys(String[] strArr) {
        List<String> arrayList = new ArrayList();
        if (strArr == null || strArr.length == 0) {
            return arrayList;
        }
        Iterator iterator = ArrayHelper.iterator(strArr);
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (SerializableLogWrapper.areEqual((Object) str, (Object) "Owner")) {
                str = "OwnerId";
            } else if (SerializableLogWrapper.areEqual((Object) str, (Object) "Stage")) {
                str = "ProspectStage";
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    /**
     * Builds the required, collapsible single-select sort category with sort order 1 and options
     * from buildSortOptions. Without a stored selection, it selects the union of the "Modified On"
     * option and the mode-dependent sort from sortOptionsFor.
     */
    private FilterCategory createSortCategory() {
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setSchemaName("Sort");
        filterCategory.setDisplayName("Sort By");
        filterCategory.setHint("");
        filterCategory.setVisible(true);
        filterCategory.setCustomData(new CustomData(CustomDataType.LEAD));
        filterCategory.setType(CategoryType.FilterCategoryTypeSort);
        filterCategory.setMultiSelect(false);
        filterCategory.setDateRange((DateRangeOption) null);
        filterCategory.setOptionSets(buildSortOptions());
        filterCategory.setSortOrder(1);
        SelectedFilterCategory selectedFilterCategory = this.selectedCategories.get(filterCategory.getSchemaName());
        if (selectedFilterCategory == null || selectedFilterCategory.getSelection() == null) {
            filterCategory.setSelection(new ArrayList((Collection) OptionMerger.union(getModifiedOnOptions(), sortOptionsFor())));
        } else {
            filterCategory.setSelection(selectedFilterCategory.getSelection());
            filterCategory.setSortOptions(selectedFilterCategory.getSortOption());
        }
        filterCategory.setSortOptions(OptionMerger.combine(getModifiedOnOptions(), getCurrentSortOptions()));
        filterCategory.setModifiedOptions(getModifiedOnOptions());
        filterCategory.setRequired(true);
        filterCategory.setOnlineOptions(getOnlineSortOptions());
        filterCategory.setCollapsible(true);
        filterCategory.setSuggestedOptions(getModifiedOnOptions());
        filterCategory.setDefaultSortOption(OptionMerger.combine(getModifiedOnOptions(), defaultSortOption()));
        // setSortDefaults runs after the setSortOptions calls above, so the current sort's own
        // options are the sort options the category keeps, and the selected index ends at 1.
        setSortDefaults(filterCategory);
        filterCategory.setEnabled(true);
        return filterCategory;
    }

    /**
     * Offline mode uses the default sort, and online mode uses the current sort.
     */
    private List<OptionSet> sortOptionsFor() {
        return !SortMode.isOnline(this.context) ? defaultSortOption() : getCurrentSortOptions();
    }

    /**
     * Lists a "Recent" header followed by the recent entries when there are any, then an "All"
     * header followed by the saved offline sorts. Headers are sub-category rows, each with a new
     * id.
     */
    private List<OptionSet> buildSortOptions() {
        List<OptionSet> arrayList = new ArrayList();
        List<OptionSet> recentSortOptions = getRecentSortOptions();
        if (!recentSortOptions.isEmpty()) {
            String newId = SortMode.newId();
            SerializableLogWrapper.checkNotNullExpressionValue(newId, "getRandomUUID()");
            arrayList.add(0, newSortOption(newId, "Recent", "Recent", false, OptionType.SUB_CATEGORY));
            arrayList.addAll(recentSortOptions);
        }
        String newId2 = SortMode.newId();
        SerializableLogWrapper.checkNotNullExpressionValue(newId2, "getRandomUUID()");
        arrayList.add(newSortOption(newId2, "All", "All", false, OptionType.SUB_CATEGORY));
        arrayList.addAll(getSavedSortOptions());
        return arrayList;
    }

    /**
     * Reads recent sort entries from the preferences named here and turns each into an unselected
     * single-select option.
     */
    private List<OptionSet> getRecentSortOptions() {
        List<OptionSet> arrayList = new ArrayList();
        for (SortEntry sortEntry : new SortPreferences("sp_key_online_lead_grid_sorting_recentsort", "KEY_SMART_VIEW_SORTING").getEntries()) {
            OptionSet newSingleSelectOption = newSingleSelectOption(sortEntry.getValue(), sortEntry.getDisplayName(), sortEntry.getSchemaName());
            newSingleSelectOption.setSelected(false);
            arrayList.add(newSingleSelectOption);
        }
        return arrayList;
    }

    /**
     * Same as getRecentSortOptions but reads the other preference name; its entries feed
     * getOnlineSortOptions.
     */
    private List<OptionSet> getOfflineSortOptions() {
        List<OptionSet> arrayList = new ArrayList();
        for (SortEntry sortEntry : new SortPreferences("sp_key_offline_lead_grid_sorting_recentsort", "KEY_SMART_VIEW_SORTING").getEntries()) {
            OptionSet newSingleSelectOption = newSingleSelectOption(sortEntry.getValue(), sortEntry.getDisplayName(), sortEntry.getSchemaName());
            newSingleSelectOption.setSelected(false);
            arrayList.add(newSingleSelectOption);
        }
        return arrayList;
    }

    /**
     * Like newOptionSet but also sets the option type and starts unselected.
     */
    private OptionSet newSortOption(String value, String displayValue, String schemaName, boolean selectable, OptionType optionType) {
        OptionSet optionSet = new OptionSet();
        optionSet.setValue(value);
        optionSet.setSchemaName(schemaName);
        optionSet.setDisplayValue(displayValue);
        optionSet.setSelectable(selectable);
        optionSet.setType(optionType);
        optionSet.setSelected(false);
        return optionSet;
    }

    /**
     * Saved offline sorts as single-select options; a null or empty cache gives an empty list.
     */
    private List<OptionSet> getSavedSortOptions() {
        List<OptionSet> arrayList = new ArrayList();
        List<SavedSort> offlineSorts = new SortCache().getOfflineSorts(this.context);
        if (offlineSorts != null && !offlineSorts.isEmpty()) {
            for (SavedSort savedSort : offlineSorts) {
                arrayList.add(newSingleSelectOption(savedSort.getValue(), savedSort.getDisplayName(), savedSort.getSchemaName()));
            }
        }
        return arrayList;
    }

    /**
     * Single-select option that is never selectable; the argument order is value, display value,
     * schema name.
     */
    private OptionSet newSingleSelectOption(String value, String displayValue, String schemaName) {
        OptionSet optionSet = new OptionSet();
        optionSet.setValue(value);
        optionSet.setSchemaName(schemaName);
        optionSet.setDisplayValue(displayValue);
        optionSet.setSelectable(false);
        optionSet.setType(OptionType.SINGLE_SELECT);
        return optionSet;
    }

    /**
     * One-element list for the current sort; its value is also used as the schema name.
     */
    private List<OptionSet> getCurrentSortOptions() {
        SortCache sortCache = new SortCache();
        ArrayList arrayList = new ArrayList();
        SelectedSort currentSort = sortCache.getCurrentSort(this.context);
        arrayList.add(newSingleSelectOption(currentSort.getValue(), currentSort.getDisplayName(), currentSort.getValue()));
        return arrayList;
    }

    private void setSortDefaults(FilterCategory filterCategory) {
        filterCategory.setSortOptions(new SortCache().getCurrentSort(this.context).getOptions());
        filterCategory.setSelectedIndex(1);
    }

    /**
     * One-element list for the default sort; as with the current sort, its value doubles as the
     * schema name.
     */
    private List<OptionSet> defaultSortOption() {
        SortCache sortCache = new SortCache();
        ArrayList arrayList = new ArrayList();
        SelectedSort defaultSort = sortCache.getDefaultSort(this.context);
        arrayList.add(newSingleSelectOption(defaultSort.getValue(), defaultSort.getDisplayName(), defaultSort.getValue()));
        return arrayList;
    }

    /**
     * Keeps only the recent entries whose schema name is in SortKeys.validKeys, and adds the
     * "Recent" header only when some survive. An "All" header is always added, followed by the
     * saved online sorts.
     */
    private List<OptionSet> getOnlineSortOptions() {
        List<OptionSet> arrayList = new ArrayList();
        for (OptionSet optionSet : getOfflineSortOptions()) {
            if (SortKeys.validKeys.contains(optionSet.getSchemaName())) {
                arrayList.add(optionSet);
            }
        }
        if (!arrayList.isEmpty()) {
            String newId = SortMode.newId();
            SerializableLogWrapper.checkNotNullExpressionValue(newId, "getRandomUUID()");
            arrayList.add(0, newSortOption(newId, "Recent", "Recent", false, OptionType.SUB_CATEGORY));
        }
        String newId2 = SortMode.newId();
        SerializableLogWrapper.checkNotNullExpressionValue(newId2, "getRandomUUID()");
        arrayList.add(newSortOption(newId2, "All", "All", false, OptionType.SUB_CATEGORY));
        arrayList.addAll(getOnlineSavedSorts());
        return arrayList;
    }

    /**
     * Saved online sorts as single-select options; a null or empty cache gives an empty list.
     */
    private List<OptionSet> getOnlineSavedSorts() {
        List<OptionSet> arrayList = new ArrayList();
        List<SavedSort> onlineSorts = new SortCache().getOnlineSorts(this.context);
        if (onlineSorts != null && !onlineSorts.isEmpty()) {
            for (SavedSort savedSort : onlineSorts) {
                arrayList.add(newSingleSelectOption(savedSort.getValue(), savedSort.getDisplayName(), savedSort.getSchemaName()));
            }
        }
        return arrayList;
    }

    /**
     * Builds a fresh one-element list on every call, so the callers that combine or store it each
     * get their own list. The selectable flag and the option type are left at their OptionSet
     * defaults.
     */
    private List<OptionSet> getModifiedOnOptions() {
        ArrayList arrayList = new ArrayList();
        OptionSet optionSet = new OptionSet();
        optionSet.setSchemaName("ModifiedOn");
        optionSet.setDisplayValue("Modified On");
        optionSet.setValue("ModifiedOn");
        arrayList.add(optionSet);
        return arrayList;
    }

    /**
     * Has no members besides its constructors; the public one takes a marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
