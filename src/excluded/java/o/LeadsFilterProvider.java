/*
 * Builds the lead filter screen's Filters from lead field metadata. getFilters merges saved and
 * default schema names, drops dependent schemas whose parent chain is broken, turns each remaining
 * schema that has metadata into a FilterCategory, then wires dependent fields. Building categories
 * fills two shared fields, categoriesBySchema and parentSchemas. attachClickFilter and
 * hideCategories read those fields, so they only work after buildCategories in the same call.
 * Options come from metadata values, from a fetcher, or, for dependent fields, from an
 * OptionCollector keyed by parent value.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

public final class LeadsFilterProvider implements FiltersProvider {
    public static final Marker MARKER = new Marker(null);
    private final Context context;
    /**
     * Categories built so far, keyed by schema value; collectClick and hideCategories look up
     * parents and children here.
     */
    private final HashMap<String, FilterCategory> categoriesBySchema;
    /**
     * Schemas whose own metadata names a non-empty parent field; populateCategory adds to it only
     * when options are not remote.
     */
    private final List<String> parentSchemas;
    private List<String> allowedSchemas;

    public LeadsFilterProvider(Context context) {
        this.context = context;
        this.categoriesBySchema = new HashMap<>();
        this.parentSchemas = new ArrayList<>();
        // Read once for ModuleType.Lead; nothing in this class reloads it, so membership is fixed
        // for this instance.
        this.allowedSchemas = new FilterSettingsHelper().getAllowedSchemas(context, ModuleType.Lead);
    }

    @Override
    public Filters getFilters() {
        // Names are merged, then filtered by dependency chain, then built into categories; a null
        // or empty result makes getFilters return null.
        List<FilterCategory> categories = this.buildCategories(this.sortedDependencyOrder(this.getDefaultSchemas()));
        if (categories != null && !categories.isEmpty()) {
            Filters filters = new Filters();
            filters.setFilterCategories(categories);
            filters.setTitle(this.getFilterTitle());
            filters.setApplied(false);
            filters.setFilterCategories(categories);
            filters.setAppliedCategories(null);
            filters.setScreen(FilterScreen.LEADS_NEAR_ME);
            filters.setPreferenceKey("leads_near_me_v2_filter_work_area_id");
            // Must follow buildCategories; the collector is attached only when at least one
            // parent-child link was found.
            this.attachClickFilter(filters);
            this.hideCategories();
            return filters;
        } else {
            return null;
        }
    }

    private final String getFilterTitle() {
        return ResourceUtils.getString(this.context, 2131887028);
    }

    /**
     * Returns null when there are no names or no metadata; names without metadata are skipped, and
     * each built category is also registered under its schema value.
     */
    private final List<FilterCategory> buildCategories(List<String> schemaNames) {
        if (schemaNames != null && !schemaNames.isEmpty()) {
            HashMap<String, LeadMeta> leadsMetaMap = LeadsMetaRepository.getInstance().getLeadsMetaMap(this.context);
            if (leadsMetaMap != null && !leadsMetaMap.isEmpty()) {
                List<FilterCategory> categories = new ArrayList<>();

                for (String schemaName : schemaNames) {
                    FilterCategory category = this.createCategory(leadsMetaMap.get(schemaName));
                    if (category != null) {
                        categories.add(category);
                        this.categoriesBySchema.put(category.getSchemaValue(), category);
                    }
                }

                return categories;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Each call draws a fresh random UUID, so category ids differ between getFilters calls.
     */
    private final FilterCategory createCategory(LeadMeta leadMeta) {
        if (leadMeta == null) {
            return null;
        } else {
            FilterCategory category = new FilterCategory();
            category.setId(UUID.randomUUID().toString());
            category.setSchemaValue(leadMeta.getSchemaName());
            category.setDisplayName(leadMeta.getDisplayName());
            category.setTitle("");
            category.setCustomData(new CustomData(RecordType.LEAD));
            category.setCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
            category.setExpanded(true);
            category.setVisible(true);
            category.setDateRangeOption(null);
            category.setSelectedValues(new ArrayList<>());
            this.populateCategory(category, leadMeta);
            return category;
        }
    }

    /**
     * An allowed schema becomes multi-select and collapsed, and its metadata options start
     * selected. Remote-option categories get only a fetcher, with no All entry and no
     * parentSchemas entry.
     */
    private final void populateCategory(FilterCategory category, LeadMeta leadMeta) {
        boolean contains = this.allowedSchemas.contains(leadMeta.getSchemaName());
        boolean allowed = true;
        if (contains) {
            category.setMultiSelect(true);
            category.setExpanded(false);
            this.setCategoryTitle(category);
        } else {
            allowed = false;
        }

        if (this.isSelectAllAllowed(leadMeta)) {
            this.setFetcherOptions(category, leadMeta);
        } else {
            List<OptionSet> optionSets;
            // OwnerId options come from the owner fetcher, so the list starts empty; an allowed
            // OwnerId ends up holding only the All entry.
            if ("OwnerId".equals(leadMeta.getSchemaName())) {
                category.setOptionFetcher(new FilterOptionFetcherFactory(FilterOptionSource.OWNER));
                optionSets = new ArrayList<>();
            } else {
                optionSets = this.buildOptionSets(leadMeta, allowed);
            }

            // For allowed schemas an unselected All entry with schema name Select_All is put at
            // index 0, ahead of the value options.
            if (allowed && category.isMultiSelect()) {
                String id = UUID.randomUUID().toString();
                optionSets.add(0, this.createOptionSet(id, "All", "Select_All", false));
            }

            // Recording the child here lets collectClick later swap these options for per-parent
            // groups.
            if (!TextUtils.isEmpty(leadMeta.getParentField())) {
                this.parentSchemas.add(leadMeta.getSchemaName());
            }

            category.setOptionSets(optionSets);
        }
    }

    /**
     * Only called right after setMultiSelect(true), so from this class the first string is the one
     * used.
     */
    private final void setCategoryTitle(FilterCategory category) {
        if (category.isMultiSelect()) {
            category.setTitle(ResourceUtils.getString(this.context, 2131887368));
        } else {
            category.setTitle(ResourceUtils.getString(this.context, 2131887367));
        }

    }

    /**
     * When the parent field is non-empty, the options of every parent value are flattened into one
     * list and value options are ignored, even if dependent options are null. Otherwise value
     * options are used. Each value, e.g. "Open", becomes an OptionSet whose id, display value and
     * schema name are all "Open". A value shared by two parents appears twice.
     */
    private final List<OptionSet> buildOptionSets(LeadMeta leadMeta, boolean selected) {
        List<String> values = new ArrayList<>();
        if (leadMeta.getParentField() != null) {
            String parentField = leadMeta.getParentField();
            if (!(parentField.length() == 0)) {
                if (leadMeta.getDependentFieldOptions() != null) {
                    DependentFieldOptions[] dependentOptions = leadMeta.getDependentFieldOptions();

                    for (DependentFieldOptions dependentOption : dependentOptions) {
                        if (dependentOption != null && dependentOption.getOptions() != null) {
                            FieldOption[] options = dependentOption.getOptions();

                            for (FieldOption option : options) {
                                values.add(option.getValue());
                            }
                        }
                    }
                }

                List<OptionSet> optionSets = new ArrayList<>();

                for (String value : values) {
                    optionSets.add(this.createOptionSet(value, value, value, selected));
                }

                this.removeEmptyOptionSets(optionSets);
                return optionSets;
            }
        }

        if (leadMeta.getValueOptions() != null) {
            for (ValueOption valueOption : leadMeta.getValueOptions()) {
                values.add(valueOption.getValue());
            }
        }

        List<OptionSet> optionSets = new ArrayList<>();

        for (String value : values) {
            optionSets.add(this.createOptionSet(value, value, value, selected));
        }

        this.removeEmptyOptionSets(optionSets);
        return optionSets;
    }

    /**
     * Nulls and entries with an empty schema name or display value are gathered first and removed
     * with one removeAll, so the list is not changed while it is iterated.
     */
    private final void removeEmptyOptionSets(List<OptionSet> optionSets) {
        List<OptionSet> emptySets = new ArrayList<>();

        for (OptionSet optionSet : optionSets) {
            if (optionSet != null && optionSet.getSchemaName().length() != 0
                    && optionSet.getDisplayValue().length() != 0) {
                continue;
            }

            emptySets.add(optionSet);
        }

        optionSets.removeAll(emptySets);
    }

    private final OptionSet createOptionSet(String id, String displayValue, String schemaName, boolean selected) {
        OptionSet optionSet = new OptionSet();
        optionSet.setId(id);
        optionSet.setSchemaName(schemaName);
        optionSet.setDisplayValue(displayValue);
        optionSet.setSelected(selected);
        return optionSet;
    }

    /**
     * Options load through an LOS fetcher keyed by the lead entity type and this schema name, so
     * the local list stays empty.
     */
    private final void setFetcherOptions(FilterCategory category, LeadMeta leadMeta) {
        category.setOptionSets(new ArrayList<>());
        FilterOptionFetcherFactory fetcher = new FilterOptionFetcherFactory(FilterOptionSource.LOS, EntityType.LEAD.getEntityType(), leadMeta.getSchemaName());
        category.setOptionFetcher(fetcher);
    }

    /**
     * True only when field settings exist and flag remote options.
     */
    private final boolean isSelectAllAllowed(LeadMeta leadMeta) {
        return leadMeta.getFieldSettings() != null && leadMeta.getFieldSettings().isRemoteOptions();
    }

    private final void attachClickFilter(Filters filters) {
        OptionCollector collector = new OptionCollector();
        this.collectClicks(collector);
        if (collector.hasDependencies()) {
            filters.setOptionCollector(collector);
        }

    }

    private final void collectClicks(OptionCollector collector) {
        if (!this.parentSchemas.isEmpty()) {
            HashMap<String, LeadMeta> leadsMetaMap = LeadsMetaRepository.getInstance().getLeadsMetaMap(this.context);

            for (String schemaName : this.parentSchemas) {
                this.collectClick(schemaName, leadsMetaMap, collector);
            }

        }
    }

    /**
     * Links a child to its parent only when the child's category, the parent's metadata and the
     * parent's category all exist. The child's static options, including any All entry, are
     * cleared, because the collector supplies them per parent value.
     */
    private final void collectClick(String schemaName, HashMap<String, LeadMeta> leadsMetaMap, OptionCollector collector) {
        if (!TextUtils.isEmpty(schemaName)) {
            LeadMeta childMeta = leadsMetaMap.get(schemaName);
            FilterCategory category = this.categoriesBySchema.get(schemaName);
            if (childMeta != null && !TextUtils.isEmpty(childMeta.getParentField())) {
                LeadMeta parentMeta = leadsMetaMap.get(childMeta.getParentField());
                if (category != null && parentMeta != null && this.categoriesBySchema.containsKey(parentMeta.getSchemaName())) {
                    category.setOptionSets(new ArrayList<>());
                    category.setDependent(true);
                    category.setExpanded(false);
                    if (!category.isPreselected()) {
                        String childName = childMeta.getDisplayName();
                        String parentName = parentMeta.getDisplayName();
                        category.setInfoMessage(this.buildParentFieldMessage(childName, parentName));
                    }

                    String parentSchema = parentMeta.getSchemaName();
                    String childSchema = childMeta.getSchemaName();
                    DependentFieldOptions[] dependentOptions = childMeta.getDependentFieldOptions();
                    OptionSetGroup group = this.createOptionSetGroup(childSchema, dependentOptions, category.isPreselected());
                    collector.addDependency(parentSchema, group);
                }

            }
        }
    }

    /**
     * For child "City" and parent "State" this gives the first string, " <b>City</b>, ", the
     * second string, then " <b>State</b>".
     */
    private final String buildParentFieldMessage(String childName, String parentName) {
        return ResourceUtils.getString(this.context, 2131888448) + " <b>" + childName + "</b>, " + ResourceUtils.getString(this.context, 2131887835) + " <b>" + parentName + "</b>";
    }

    private final OptionSetGroup createOptionSetGroup(String schemaName, DependentFieldOptions[] dependentOptions, boolean selected) {
        OptionSetGroup group = new OptionSetGroup();
        group.setSchemaName(schemaName);
        group.setOptionSetsByParent(this.buildOptionSetMap(dependentOptions, selected));
        return group;
    }

    /**
     * Maps each parent value to the child options under it. Entries without options are skipped,
     * and a repeated parent key keeps the later list. A null array throws at the loop start, which
     * yields an empty map.
     */
    private final HashMap<String, List<OptionSet>> buildOptionSetMap(DependentFieldOptions[] dependentOptions, boolean selected) {
        HashMap<String, List<OptionSet>> optionSetsByParent = new HashMap<>();

        try {
            for (DependentFieldOptions dependentOption : dependentOptions) {
                List<OptionSet> optionSets = new ArrayList<>();
                if (dependentOption.getOptions() != null) {
                    FieldOption[] options = dependentOption.getOptions();

                    for (FieldOption option : options) {
                        String id = option.getValue();
                        String displayValue = option.getValue();
                        String schemaName = option.getValue();
                        OptionSet optionSet = this.createOptionSet(id, displayValue, schemaName, selected);
                        optionSets.add(optionSet);
                    }

                    optionSetsByParent.put(dependentOption.getParent(), optionSets);
                }
            }
        } catch (Exception ignored) {
            // Malformed option data leaves the map with what was built so far.
        }

        return optionSetsByParent;
    }

    /**
     * For each dependent child, hides the category found under the child's parent field; parents
     * without a built category are left alone.
     */
    private final void hideCategories() {
        if (!this.parentSchemas.isEmpty()) {
            HashMap<String, LeadMeta> leadsMetaMap = LeadsMetaRepository.getInstance().getLeadsMetaMap(this.context);

            for (String schemaName : this.parentSchemas) {
                LeadMeta leadMeta = leadsMetaMap.get(schemaName);
                if (leadMeta != null && !TextUtils.isEmpty(leadMeta.getParentField())) {
                    FilterCategory category = this.categoriesBySchema.get(leadMeta.getParentField());
                    if (category != null) {
                        category.setVisible(false);
                    }
                }
            }

        }
    }

    /**
     * Keeps the input order but drops any dependent schema whose ancestor chain has a missing
     * link. For input [City], where City's parent is State, the chain [State, City] stops at the
     * absent State, so City is removed; for input [State, City] both stay. Without a metadata map
     * the names pass through unchanged.
     */
    private final List<String> sortedDependencyOrder(List<String> schemaNames) {
        if (schemaNames == null) {
            return null;
        } else {
            HashMap<String, LeadMeta> leadsMetaMap = LeadsMetaRepository.getInstance().getLeadsMetaMap(this.context);
            if (leadsMetaMap == null) {
                return schemaNames;
            }
            Set<String> remaining = new LinkedHashSet<>(schemaNames);
            List<LinkedList<String>> chains = new ArrayList<>();

            // Each dependent schema yields its chain from the topmost ancestor down to itself.
            // Because removals change remaining, a schema dropped by one chain also cuts each
            // later chain through it.
            for (int i = schemaNames.size() - 1; i >= 0; --i) {
                String schemaName = schemaNames.get(i);
                LinkedList<String> chain;
                if (leadsMetaMap.get(schemaName) != null && !TextUtils.isEmpty(leadsMetaMap.get(schemaName).getParentField())) {
                    chain = this.buildDependencyChain(leadsMetaMap, schemaName);
                } else {
                    chain = null;
                }

                if (chain != null) {
                    chains.add(chain);
                }
            }

            for (LinkedList<String> chain : chains) {
                ListIterator<String> iterator = chain.listIterator();

                // Step past the leading schemas of the chain that are still present.
                while (iterator.hasNext()) {
                    if (!remaining.contains(iterator.next())) {
                        // Stepping back makes the next loop start at the missing schema; removing
                        // it is a no-op, and every later schema in the chain goes.
                        iterator.previous();
                        break;
                    }
                }

                // Remove the rest of the chain from the result.
                while (iterator.hasNext()) {
                    remaining.remove(iterator.next());
                }
            }

            return CollectionUtils.toList(remaining);
        }
    }

    /**
     * Prepends parents until a schema has no metadata or an empty parent field; City to State to
     * Country yields [Country, State, City].
     */
    private final LinkedList<String> buildDependencyChain(HashMap<String, LeadMeta> leadsMetaMap, String schemaName) {
        LinkedList<String> chain = new LinkedList<>();
        if (schemaName == null) {
            return chain;
        } else {
            chain.addFirst(schemaName);

            while (true) {
                LeadMeta leadMeta = leadsMetaMap.get(schemaName);
                if (TextUtils.isEmpty(leadMeta != null ? leadMeta.getParentField() : null)) {
                    break;
                }

                LeadMeta current = leadsMetaMap.get(schemaName);
                schemaName = current != null ? current.getParentField() : null;
                if (schemaName == null) {
                    break;
                }

                chain.addFirst(schemaName);
            }

            return chain;
        }
    }

    /**
     * Saved schemas come first, then any defaults not already saved; saved [Source, City] gives
     * [Source, City, ProspectStage, OwnerId]. A null saved list returns only the defaults.
     */
    private final List<String> getDefaultSchemas() {
        List<String> schemaNames = CollectionUtils.listOf(new String[]{"ProspectStage", "Source", "OwnerId"});
        List<String> savedSchemas = FilterPreferences.getSavedSchemas(this.context);
        Set<String> merged = new LinkedHashSet<>();
        if (savedSchemas != null) {
            merged.addAll(savedSchemas);
            merged.addAll(schemaNames);
            schemaNames = CollectionUtils.toList(merged);
        }

        return schemaNames;
    }

    /**
     * Holds no state; the License argument of the public constructor is ignored.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(License marker) {
            this();
        }
    }
}
