/*
 * Builds the filter and sort model for a lead smart-view tab from the tab's configured field list,
 * the lead field metadata in LeadFieldRepository, the restricted-field list, sales groups, stored
 * sort preferences and any earlier selections. buildFilters first stores the earlier selections by
 * category key. buildFilterResult then takes the keys ("Sort" first), drops dependent fields whose
 * parent is absent, builds one category per key and appends a "Last updated" date category.
 * Dependencies are wired last. Category building fills filterCategoryCache and linkedKeys, and the
 * dependency steps read both, so they must run after buildCategories.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.smartViews.Tabs;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class LeadSmartViewFilterBuilder

{

    /**
     * Categories built by this instance, keyed by category key; the "Sort" category is not stored
     * here. The dependency steps look up parents and children in it.
     */
    private final HashMap<String, FilterCategory> filterCategoryCache;
    /**
     * Schema names of fields that have a parent field, added while categories are populated.
     * Nothing here clears this list or the two maps, so they keep their entries across calls to
     * buildFilters on the same instance.
     */
    private final List<String> linkedKeys;
    private final Context context;
    private final boolean enabled;
    /**
     * Schema names returned by RestrictedFieldProvider for leads. Categories for these fields are
     * marked restricted, and date fields in the list are left out of the "Last updated" options.
     */
    private final List<String> excludedKeys;
    /**
     * Earlier selections keyed by category key. Built categories read it to restore what was
     * chosen before.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategories;
    private final Tabs tabs;

    /**
     * Returns null when there is no tab; otherwise restores earlier selections and builds the
     * result, which may also be null.
     */
    public Filters buildFilters(SelectedFilters selectedfilters)
    {
        if (tabs == null)
        {
            return null;
        }
        cacheSelectedFilters(selectedfilters);
        return buildFilterResult();
    }

    private void cacheSelectedFilters(SelectedFilters selectedfilters)
    {
        if (selectedfilters == null)
        {
            return;
        }
        // A later category with the same key replaces an earlier one.
        for (SelectedFilterCategory selectedfiltercategory : selectedfilters.getCategories())
        {
            selectedCategories.put(selectedfiltercategory.getKey(), selectedfiltercategory);
        }
    }

    private Filters buildFilterResult()
    {
        // Never empty, because getCategoryKeys always adds "Sort". So buildCategories returns null
        // only when the lead field map is null or empty.
        List<String> list = getCategoryKeys();
        removeDependentKeys(list);
        List<FilterCategory> categories = buildCategories(list);
        if (categories == null || categories.isEmpty())
        {
            return null;
        } else
        {
            Filters filters = new Filters();
            filters.setCategories(categories);
            filters.setTitle(getFilterTitle());
            filters.setTabId(getTabId());
            filters.setChanged(false);
            filters.setCategories(categories);
            filters.setSelectedFilters(null);
            filters.setSource(FilterSource.SV_LEAD_TAB);
            filters.setTabKey(tabs.getKey());
            // Dependency wiring runs only after every category is built and cached, because it
            // needs both the child and the parent category in filterCategoryCache.
            applyLinkedCategories(filters);
            resetLinkedCategories();
            return filters;
        }
    }

    // Uses the configured field list, falling back to the default list when none is set.
    private List<String> getSortKeys()
    {
        // Without filter settings, or with filtering disabled, only the "Sort" key is used.
        if (!hasTabs())
        {
            return null;
        }
        if (tabs.getConfiguration().getFilterSettings().getFilterFields() == null || tabs.getConfiguration().getFilterSettings().getFilterFields().isEmpty())
        {
            String s = tabs.getConfiguration().getFilterSettings().getDefaultFilterFields();
            // The comma-separated string becomes a mutable list, e.g. "City,State" gives ["City",
            // "State"]. It must be mutable because removeDependentKeys removes entries from it.
            return new ArrayList<>(Arrays.asList(s.split(",")));
        } else
        {
            String s1 = tabs.getConfiguration().getFilterSettings().getFilterFields();
            return new ArrayList<>(Arrays.asList(s1.split(",")));
        }
    }

    private String getFilterTitle()
    {
        // Title comes from an app string resource.
        return StringResources.getString(context, 2131887028);
    }

    private String getTabId()
    {
        if (tabs.getTabInfo() == null)
        {
            return "";
        } else
        {
            return tabs.getTabInfo().getTabId();
        }
    }

    /**
     * Turns each key into a category in list order. Keys with no lead field metadata give no
     * category and are skipped, except "Sort" and "SalesGroup", which are built without field
     * metadata.
     */
    private List<FilterCategory> buildCategories(List<String> list)
    {
        if (list == null || list.isEmpty())
        {
            return null;
        }
        HashMap<String, LeadField> hashmap = LeadFieldRepository.getInstance().getFieldMap(context);
        if (hashmap == null || hashmap.isEmpty())
        {
            return null;
        }
        List<FilterCategory> arraylist = new ArrayList<>();
        for (String s : list)
        {
            LeadField leadfield = hashmap.get(s);
            // "Sort" is matched case-insensitively and is not put into filterCategoryCache.
            if (s.equalsIgnoreCase("Sort"))
            {
                arraylist.add(buildSortCategory());
                continue;
            }
            FilterCategory filtercategory = buildCategory(s, leadfield);
            if (filtercategory != null)
            {
                arraylist.add(filtercategory);
                filterCategoryCache.put(filtercategory.getKey(), filtercategory);
            }
        }

        // The date category is appended after all keyed categories, so it is always last.
        if (hasTabs())
        {
            addLastUpdatedCategory(arraylist, hashmap);
        }
        return arraylist;
    }

    private FilterCategory buildCategory(String s, LeadField leadfield)
    {
        // "SalesGroup" becomes the sales-group category stored under the key "Groups", so earlier
        // selections for it are looked up under "Groups".
        if (!s.equals("SalesGroup"))
        {
            return createCategory(leadfield);
        } else
        {
            return buildGroupsCategory();
        }
    }

    /**
     * A null field gives null, so buildCategories skips keys missing from the field map. Options
     * and restrictions are set before the earlier selection is applied; an empty list is used when
     * nothing was selected.
     */
    private FilterCategory createCategory(LeadField leadfield)
    {
        if (leadfield == null)
        {
            return null;
        }
        FilterCategory filtercategory = new FilterCategory();
        filtercategory.setId(UUID.randomUUID().toString());
        filtercategory.setKey(leadfield.getSchemaName());
        filtercategory.setDisplayName(leadfield.getDisplayName());
        filtercategory.setSubtitle("");
        filtercategory.setCustomData(new CustomData(CustomDataEntity.LEAD));
        filtercategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filtercategory.setEditable(true);
        filtercategory.setSearchable(true);
        filtercategory.setDateRange(null);
        populateCategory(filtercategory, leadfield);
        applySelectedOptions(filtercategory, selectedCategories.get(filtercategory.getKey()), new ArrayList<>());
        return filtercategory;
    }

    private void populateCategory(FilterCategory filtercategory, LeadField leadfield)
    {
        // The flag is true only for restricted fields. It marks their options as selected and
        // allows the leading "All" option.
        boolean contains = excludedKeys.contains(leadfield.getSchemaName());
        boolean flag = true;
        if (contains)
        {
            filtercategory.setRestricted(true);
            filtercategory.setEditable(false);
            setSelectionLabel(filtercategory);
        } else
        {
            flag = false;
        }
        // Multi-select fields get their options from a fetcher and return early. They therefore
        // never get the "All" option and are never added to linkedKeys.
        if (isMultiSelect(leadfield))
        {
            setLosFetcher(filtercategory, leadfield);
            return;
        }
        String schemaName = leadfield.getSchemaName();
        List<OptionSet> list;
        if (!schemaName.equals("OwnerId"))
        {
            list = buildOptionSets(leadfield, flag);
        } else
        {
            // The owner field has no static options; a fetcher supplies them, but a restricted
            // owner category can still get the "All" option below.
            filtercategory.setOptionFetcherFactory(new FilterOptionFetcherFactory(FetcherType.OWNER));
            list = new ArrayList<>();
        }
        if (flag && filtercategory.isSelectAllEnabled())
        {
            // Inserted at index 0 so it comes first. Its id is random, its label is "All" and its
            // value is "Select_All".
            list.add(0, createOptionSet(UUID.randomUUID().toString(), "All", "Select_All", false));
        }
        if (!TextUtils.isEmpty(leadfield.getParentField()))
        {
            // Recorded so that collectLinkedCategory can later turn this category into a child of
            // its parent.
            linkedKeys.add(leadfield.getSchemaName());
        }
        filtercategory.setOptions(list);
    }

    private void setSelectionLabel(FilterCategory filtercategory)
    {
        // The subtitle text depends on whether select-all is enabled on the category.
        if (filtercategory.isSelectAllEnabled())
        {
            filtercategory.setSubtitle(StringResources.getString(context, 2131887368));
        } else
        {
            filtercategory.setSubtitle(StringResources.getString(context, 2131887367));
        }
    }

    private List<OptionSet> buildOptionSets(LeadField leadfield, boolean flag)
    {
        List<String> values = new ArrayList<>();
        // A dependent field's values are all its dependent option groups merged into one list. For
        // groups {IN: [Delhi, Pune]} and {US: [Austin]} this gives [Delhi, Pune, Austin]. Groups
        // that are null or have no options add nothing.
        if (leadfield.getParentField() != null && !leadfield.getParentField().isEmpty())
        {
            for (DependentOptionGroup dependentoptiongroup : leadfield.getDependentOptions())
            {
                if (dependentoptiongroup != null && dependentoptiongroup.getOptions() != null)
                {
                    DependentOption[] dependentoptions = dependentoptiongroup.getOptions();
                    for (DependentOption dependentoption : dependentoptions)
                    {
                        values.add(dependentoption.getValue());
                    }
                }
            }
        } else if (leadfield.getOptions() != null)
        {
            for (FieldOption fieldoption : leadfield.getOptions())
            {
                values.add(fieldoption.getValue());
            }
        }
        List<OptionSet> optionsets = new ArrayList<>();
        for (String s : values)
        {
            // Each value is used as id, label and value alike, and is marked selected only for
            // restricted fields.
            optionsets.add(createOptionSet(s, s, s, flag));
        }
        removeEmptyOptionSets(optionsets);
        return optionsets;
    }

    /**
     * Removes null options and options whose value or label is empty. They are gathered first and
     * then removed with removeAll, so the list is never changed while it is being iterated.
     */
    private void removeEmptyOptionSets(List<OptionSet> list)
    {
        List<OptionSet> arraylist = new ArrayList<>();
        for (OptionSet optionset : list)
        {
            if (optionset != null && !optionset.getValue().isEmpty() && !optionset.getLabel().isEmpty())
            {
                continue;
            }
            arraylist.add(optionset);
        }
        list.removeAll(arraylist);
    }

    /**
     * The date range is restored only when an earlier selection for "Last updated" has selected
     * options. In that case its type, label and from and to dates are copied into the default
     * range created here.
     */
    private void addLastUpdatedCategory(List<FilterCategory> list, HashMap<String, LeadField> hashmap)
    {
        FilterCategory filtercategory = new FilterCategory();
        filtercategory.setId(UUID.randomUUID().toString());
        filtercategory.setKey("Last updated");
        filtercategory.setDisplayName("Last updated");
        filtercategory.setSubtitle("");
        filtercategory.setEditable(true);
        filtercategory.setCustomData(new CustomData(CustomDataEntity.LEAD));
        filtercategory.setType(FilterCategoryType.FilterCategoryTypeDate);
        filtercategory.setSearchable(false);
        filtercategory.setDateRange(FilterDefaults.createDateRange(null));
        filtercategory.setOptions(buildDateOptionSets(hashmap));
        SelectedFilterCategory selectedfiltercategory = selectedCategories.get(filtercategory.getKey());
        if (selectedfiltercategory != null && selectedfiltercategory.getSelectedOptions() != null)
        {
            filtercategory.setSelectedOptions(selectedfiltercategory.getSelectedOptions());
            filtercategory.getDateRange().setRangeType(selectedfiltercategory.getDateRange().getRangeType());
            filtercategory.getDateRange().setFromDate(selectedfiltercategory.getDateRange().getFromDate());
            filtercategory.getDateRange().setLabel(selectedfiltercategory.getDateRange().getLabel());
            filtercategory.getDateRange().setToDate(selectedfiltercategory.getDateRange().getToDate());
        } else
        {
            filtercategory.setSelectedOptions(new ArrayList<>());
        }
        list.add(filtercategory);
    }

    // Fixed date fields first, then the remaining date fields sorted by label.
    private List<OptionSet> buildDateOptionSets(HashMap<String, LeadField> hashmap)
    {
        List<OptionSet> arraylist = new ArrayList<>();
        List<String> list = Arrays.asList(new String[] {
            "ProspectActivityDate_Max", "CreatedOn", "ModifiedOn"
        });
        for (String s : list)
        {
            LeadField leadfield = hashmap.get(s);
            // Each of the three fixed fields is added in the order listed, and only when it exists
            // in the field map and is not restricted.
            if (leadfield != null && !excludedKeys.contains(leadfield.getSchemaName()))
            {
                arraylist.add(createOptionSet(leadfield.getSchemaName(), leadfield.getDisplayName(), leadfield.getSchemaName(), false));
            }
        }

        List<OptionSet> dateoptions = new ArrayList<>();
        for (LeadField leadfield : hashmap.values())
        {
            // Picks the other unrestricted fields whose data type is "Date", compared
            // case-insensitively, and whose render type is 2. The three fixed fields are excluded
            // here so they are never listed twice.
            if (leadfield != null && !excludedKeys.contains(leadfield.getSchemaName()) && !list.contains(leadfield.getSchemaName()) && leadfield.getDataType().equalsIgnoreCase("Date") && leadfield.getRenderType() == 2)
            {
                dateoptions.add(createOptionSet(leadfield.getSchemaName(), leadfield.getDisplayName(), leadfield.getSchemaName(), false));
            }
        }
        sortOptionSets(dateoptions);
        arraylist.addAll(dateoptions);
        return arraylist;
    }

    /**
     * The parameters are id, label, value and selected state, in that order; callers pass the
     * label second.
     */
    private OptionSet createOptionSet(String s, String s1, String s2, boolean flag)
    {
        OptionSet optionset = new OptionSet();
        optionset.setId(s);
        optionset.setValue(s2);
        optionset.setLabel(s1);
        optionset.setSelected(flag);
        return optionset;
    }

    private void setLosFetcher(FilterCategory filtercategory, LeadField leadfield)
    {
        // Options start empty because the fetcher, configured with the lead entity type and the
        // field's schema name, loads them later.
        filtercategory.setOptions(new ArrayList<>());
        filtercategory.setOptionFetcherFactory(new FilterOptionFetcherFactory(FetcherType.LOS, EntityType.LEAD.getEntityType(), leadfield.getSchemaName()));
    }

    private boolean isMultiSelect(LeadField leadfield)
    {
        // A field with no field settings counts as single-select.
        boolean flag = false;
        if (leadfield.getFieldSettings() != null)
        {
            flag = leadfield.getFieldSettings().isMultiSelect();
        }
        return flag;
    }

    private void sortOptionSets(List<OptionSet> list)
    {
        // Sorts by lower-cased label, so "b date" and "A date" end up as "A date", "b date".
        Collections.sort(list, (optionset, optionset1) -> optionset.getLabel().toLowerCase().compareTo(optionset1.getLabel().toLowerCase()));
    }

    private void applyLinkedCategories(Filters filters)
    {
        DependentFilterData dependentfilterdata = new DependentFilterData();
        collectLinkedCategories(dependentfilterdata);
        // Dependencies are attached only when at least one linked pair was recorded.
        if (dependentfilterdata.hasData())
        {
            filters.setDependencies(dependentfilterdata);
        }
    }

    private void collectLinkedCategories(DependentFilterData dependentfilterdata)
    {
        if (linkedKeys.isEmpty())
        {
            return;
        }
        HashMap<String, LeadField> hashmap = LeadFieldRepository.getInstance().getFieldMap(context);
        for (String s : linkedKeys)
        {
            collectLinkedCategory(s, hashmap, dependentfilterdata);
        }
    }

    private void collectLinkedCategory(String s, HashMap<String, LeadField> hashmap, DependentFilterData dependentfilterdata)
    {
        if (TextUtils.isEmpty(s))
        {
            return;
        }
        LeadField leadfield = hashmap.get(s);
        FilterCategory filtercategory = filterCategoryCache.get(s);
        // The child is wired only when its own category and its parent field's category are both
        // cached. A child whose parent was dropped or produced no category stays a normal
        // category.
        if (leadfield != null && !TextUtils.isEmpty(leadfield.getParentField()))
        {
            LeadField parentfield = hashmap.get(leadfield.getParentField());
            FilterCategory parentcategory = null;
            if (parentfield != null)
            {
                parentcategory = filterCategoryCache.get(parentfield.getSchemaName());
            }
            LeadField linkedfield = hashmap.get(leadfield.getParentField());
            if (filtercategory != null && linkedfield != null && filterCategoryCache.containsKey(linkedfield.getSchemaName()))
            {
                // The child's static options are cleared; it is now filled from the
                // per-parent-value map registered below. It is made non-editable, presumably until
                // a parent value is chosen.
                filtercategory.setOptions(new ArrayList<>());
                filtercategory.setDependent(true);
                filtercategory.setEditable(false);
                if (!filtercategory.isLocked())
                {
                    // Locked categories get no dependency message.
                    filtercategory.setDependencyMessage(getLinkedCategoryTitle(leadfield.getDisplayName(), linkedfield.getDisplayName()));
                }
                // Registered under the parent's schema name. The child's options are marked
                // selected when the child category is locked.
                dependentfilterdata.addDependency(linkedfield.getSchemaName(), buildVersionGroup(leadfield.getSchemaName(), leadfield.getDependentOptions(), filtercategory.isLocked()));
                if (parentcategory != null)
                {
                    // The parent is passed with a snapshot of every cached category at this point.
                    dependentfilterdata.addParentCategory(parentcategory, new ArrayList<>(filterCategoryCache.values()));
                }
            }
        }
    }

    private String getLinkedCategoryTitle(String s, String s1)
    {
        // Joins two string resources with the child and parent display names wrapped in bold HTML
        // tags.
        return StringResources.getString(context, 2131888448) + " <b>" + s + "</b>, " + StringResources.getString(context, 2131887835) + " <b>" + s1 + "<b>";
    }

    private DependentOptionMap buildVersionGroup(String s, DependentOptionGroup[] dependentoptiongroups, boolean flag)
    {
        DependentOptionMap dependentoptionmap = new DependentOptionMap();
        dependentoptionmap.setFieldName(s);
        dependentoptionmap.setOptionsByParent(buildVersionOptions(dependentoptiongroups, flag));
        return dependentoptionmap;
    }

    /**
     * Maps each parent value to the child options allowed for it. For a group with parent value
     * "IN" and options [Delhi, Pune], the map gets "IN" → [Delhi, Pune], with id, label and value
     * all equal. Groups that are null or have no options are skipped, and a repeated parent value
     * replaces the earlier list.
     */
    private HashMap<String, List<OptionSet>> buildVersionOptions(DependentOptionGroup[] dependentoptiongroups, boolean flag)
    {
        HashMap<String, List<OptionSet>> hashmap = new HashMap<>();
        // If the group array is null, or iteration throws, the exception is swallowed and the
        // entries built so far are returned.
        try
        {
            for (DependentOptionGroup dependentoptiongroup : dependentoptiongroups)
            {
                List<OptionSet> arraylist = new ArrayList<>();
                if (dependentoptiongroup != null && dependentoptiongroup.getOptions() != null)
                {
                    for (DependentOption dependentoption : dependentoptiongroup.getOptions())
                    {
                        arraylist.add(createOptionSet(dependentoption.getValue(), dependentoption.getValue(), dependentoption.getValue(), flag));
                    }
                    hashmap.put(dependentoptiongroup.getParentValue(), arraylist);
                }
            }
        }
        catch (Exception exception) { }
        return hashmap;
    }

    private void resetLinkedCategories()
    {
        if (linkedKeys.isEmpty())
        {
            return;
        }
        HashMap<String, LeadField> hashmap = LeadFieldRepository.getInstance().getFieldMap(context);
        for (String s : linkedKeys)
        {
            LeadField leadfield = hashmap.get(s);
            if (leadfield != null && !TextUtils.isEmpty(leadfield.getParentField()))
            {
                // The parent's category is looked up directly by the parent field string, then
                // made non-searchable.
                FilterCategory filtercategory = filterCategoryCache.get(leadfield.getParentField());
                if (filtercategory != null)
                {
                    filtercategory.setSearchable(false);
                }
            }
        }
    }

    // Drops dependent fields whose parent field is not in the list.
    private void removeDependentKeys(List<String> list)
    {
        if (list == null)
        {
            return;
        }
        HashMap<String, LeadField> hashmap = LeadFieldRepository.getInstance().getFieldMap(context);
        // Walks backwards so that removing an entry does not shift entries not yet visited. For
        // ["Sort", "City"] where City's parent "State" is absent, City is removed; with ["Sort",
        // "State", "City"] both are kept.
        for (int i = list.size() - 1; i >= 0; i--)
        {
            String s = list.get(i);
            LeadField leadfield = hashmap.get(s);
            if (leadfield != null && !TextUtils.isEmpty(leadfield.getParentField()) && !list.contains(leadfield.getParentField()))
            {
                list.remove(s);
            }
        }
    }

    private List<String> getCategoryKeys()
    {
        List<String> arraylist = new ArrayList<>();
        arraylist.add("Sort");
        // getSortKeys is called twice here, so the configured string is split twice.
        if (getSortKeys() != null)
        {
            arraylist.addAll(getSortKeys());
        }
        return arraylist;
    }

    private FilterCategory buildSortCategory()
    {
        FilterCategory filtercategory = new FilterCategory();
        // The sort category has the fixed id "7", unlike the random UUIDs used for the other
        // categories.
        filtercategory.setId(Integer.toString(7));
        filtercategory.setKey("Sort");
        filtercategory.setDisplayName("Sort By");
        filtercategory.setSubtitle("");
        filtercategory.setEditable(true);
        filtercategory.setCustomData(new CustomData(CustomDataEntity.LEAD));
        filtercategory.setType(FilterCategoryType.FilterCategoryTypeSort);
        filtercategory.setSearchable(false);
        filtercategory.setDateRange(null);
        filtercategory.setOptions(buildSortOptions());
        filtercategory.setMaxSelections(1);
        filtercategory.setSelectedSort(buildSelectedSortOptions());
        filtercategory.setDefaultSortOptions(buildModifiedOnOptions());
        filtercategory.setSortEnabled(true);
        filtercategory.setMandatory(true);
        configureSortCategory(filtercategory);
        SelectedFilterCategory selectedfiltercategory = selectedCategories.get(filtercategory.getKey());
        // An earlier selection that has options replaces both the selected options and the
        // selected sort set above. Otherwise the defaults are the Modified On option merged with
        // the tab's stored selected sort.
        if (selectedfiltercategory != null && selectedfiltercategory.getSelectedOptions() != null)
        {
            filtercategory.setSelectedOptions(selectedfiltercategory.getSelectedOptions());
            filtercategory.setSelectedSort(selectedfiltercategory.getSelectedSort());
            return filtercategory;
        } else
        {
            filtercategory.setSelectedOptions(new ArrayList(FilterDefaults.mergeSortOptions(buildModifiedOnOptions(), buildSelectedSortOptions())));
            return filtercategory;
        }
    }

    private List<OptionSet> buildSortOptions()
    {
        List<OptionSet> arraylist = new ArrayList<>();
        // buildRecentSortOptions always contains the "Recent" header, so a size above 1 means at
        // least one stored recent sort. The header is shown only then. The store is read twice.
        if (buildRecentSortOptions().size() > 1)
        {
            arraylist.addAll(buildRecentSortOptions());
        }
        arraylist.add(createSortOption(IdGenerator.newId(), "All", "All", false, OptionType.SUB_CATEGORY));
        arraylist.addAll(buildSavedSortOptions());
        return arraylist;
    }

    private List<OptionSet> buildRecentSortOptions()
    {
        List<OptionSet> arraylist = new ArrayList<>();
        arraylist.add(createSortOption(IdGenerator.newId(), "Recent", "Recent", false, OptionType.SUB_CATEGORY));
        // Recent sorts are stored per tab, e.g. tab key "open" reads the store "open_recentsort".
        List<RecentSort> list = new RecentSortStore(tabs.getKey() + "_recentsort", "KEY_SMART_VIEW_SORTING").getItems();
        if (list.isEmpty())
        {
            return arraylist;
        }
        for (RecentSort recentsort : list)
        {
            OptionSet optionset = createSimpleOption(recentsort.getId(), recentsort.getLabel(), recentsort.getValue());
            optionset.setDeletable(false);
            arraylist.add(optionset);
        }

        return arraylist;
    }

    /**
     * Like createOptionSet, but it also sets an option type and makes the option non-deletable. It
     * is used for section headers such as "Recent" and "All".
     */
    private OptionSet createSortOption(String s, String s1, String s2, boolean flag, OptionType optiontype)
    {
        OptionSet optionset = new OptionSet();
        optionset.setId(s);
        optionset.setValue(s2);
        optionset.setLabel(s1);
        optionset.setSelected(flag);
        optionset.setOptionType(optiontype);
        optionset.setDeletable(false);
        return optionset;
    }

    private List<OptionSet> buildSavedSortOptions()
    {
        SortPreferences sortpreferences = new SortPreferences();
        List<OptionSet> arraylist = new ArrayList<>();
        // getSavedSorts is called up to three times; the list is empty when it returns null or an
        // empty list.
        if (sortpreferences.getSavedSorts(context) != null && sortpreferences.getSavedSorts(context).size() != 0)
        {
            for (SavedSort savedsort : sortpreferences.getSavedSorts(context))
            {
                arraylist.add(createSimpleOption(savedsort.getId(), savedsort.getLabel(), savedsort.getValue()));
            }
        }

        return arraylist;
    }

    /**
     * Creates an ordinary single-select sort choice that is not selected; unlike the headers, its
     * deletable state is left unset here.
     */
    private OptionSet createSimpleOption(String s, String s1, String s2)
    {
        OptionSet optionset = new OptionSet();
        optionset.setId(s);
        optionset.setValue(s2);
        optionset.setLabel(s1);
        optionset.setSelected(false);
        optionset.setOptionType(OptionType.SINGLE_SELECT);
        return optionset;
    }

    private List<OptionSet> buildSelectedSortOptions()
    {
        SortPreferences sortpreferences = new SortPreferences();
        List<OptionSet> arraylist = new ArrayList<>();
        SelectedSort selectedsort = sortpreferences.getSelectedSort(context, tabs.getKey());
        // The stored sort's value is used as both id and value of the one option.
        arraylist.add(createSimpleOption(selectedsort.getValue(), selectedsort.getLabel(), selectedsort.getValue()));
        return arraylist;
    }

    private void configureSortCategory(FilterCategory filtercategory)
    {
        filtercategory.setSortFields(new SortSettingsProvider().load(context).getSortFields());
        filtercategory.setSortDirection(1);
    }

    private boolean hasTabs()
    {
        // True only when the tab has a configuration, filter settings, and filtering enabled;
        // callers must ensure tabs is non-null first.
        return tabs.getConfiguration() != null && tabs.getConfiguration().getFilterSettings() != null && tabs.getConfiguration().getFilterSettings().isFilterEnabled();
    }

    /**
     * Creates a new one-element list on each call, so the default sort options and the merged
     * selection never share a list.
     */
    private List<OptionSet> buildModifiedOnOptions()
    {
        List<OptionSet> arraylist = new ArrayList<>();
        OptionSet optionset = new OptionSet();
        optionset.setId("ModifiedOn");
        optionset.setValue("ModifiedOn");
        optionset.setLabel("Modified On");
        arraylist.add(optionset);
        return arraylist;
    }

    private FilterCategory buildGroupsCategory()
    {
        List<OptionSet> list = buildGroupOptions();
        // With no sales groups, no category is built and buildCategories skips the key.
        if (list.isEmpty())
        {
            return null;
        }
        FilterCategory filtercategory = new FilterCategory();
        filtercategory.setId(UUID.randomUUID().toString());
        filtercategory.setKey("Groups");
        filtercategory.setDisplayName("Sales Group");
        filtercategory.setSubtitle("");
        filtercategory.setCustomData(new CustomData(CustomDataEntity.LEAD));
        filtercategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filtercategory.setEditable(true);
        filtercategory.setSearchable(true);
        filtercategory.setDateRange(null);
        filtercategory.setOptions(list);
        applySelectedOptions(filtercategory, selectedCategories.get(filtercategory.getKey()), new ArrayList<>());
        return filtercategory;
    }

    private List<OptionSet> buildGroupOptions()
    {
        List<OptionSet> arraylist = new ArrayList<>();
        // Each group becomes an option whose id and value are the group id and whose label is the
        // group name.
        SalesGroupResult salesgroupresult = SalesGroupRepository.getInstance().getGroups(context);
        if (salesgroupresult != null && salesgroupresult.getGroups() != null)
        {
            for (SalesGroup salesgroup : salesgroupresult.getGroups())
            {
                arraylist.add(createOptionSet(salesgroup.getId(), salesgroup.getName(), salesgroup.getId(), false));
            }
        }
        return arraylist;
    }

    private void applySelectedOptions(FilterCategory filtercategory, SelectedFilterCategory selectedfiltercategory, List<OptionSet> list)
    {
        // An earlier selection wins only if it has at least one option; otherwise the given list,
        // usually empty, is used.
        if (selectedfiltercategory != null && selectedfiltercategory.getSelectedOptions() != null && !selectedfiltercategory.getSelectedOptions().isEmpty())
        {
            filtercategory.setSelectedOptions(selectedfiltercategory.getSelectedOptions());
        } else
        {
            filtercategory.setSelectedOptions(list);
        }
    }

    public LeadSmartViewFilterBuilder(Context context1, Tabs tabs1, boolean flag)
    {
        linkedKeys = new ArrayList<>();
        filterCategoryCache = new HashMap<>();
        selectedCategories = new HashMap<>();
        context = context1;
        tabs = tabs1;
        enabled = flag;
        // Restricted fields are read once here, so later changes to them do not affect this
        // builder.
        excludedKeys = (new RestrictedFieldProvider()).getRestrictedFields(context1, FieldEntity.Lead);
    }
}
