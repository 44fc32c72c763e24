/*
 * Builds the filter model for a task smart-view tab: it reads a comma-separated field list from
 * the tab's filter settings, turns each name into a FilterCategory and wraps them in a Filters
 * object. buildFilters first caches any saved selection by category key, so each category builder
 * can restore it while the category is created. Field categories take their options from field
 * metadata, a remote lookup fetcher or an owner fetcher. The fixed TaskOwner and DateRange
 * categories are always included. Categories and dependent field names collected during creation
 * are then used by applyDependencies to link each child field to its parent category in a
 * FilterResult.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class FilterBuilder {
    private Context context;
    private Tabs tabs;
    /**
     * Field names that the lead multi-select settings list; populateOptions uses it to turn on
     * multi-select for a field, and selectCurrentUser uses it for the owner option.
     */
    private final List<String> multiSelectFields;
    /**
     * Field categories by key, filled in createFieldCategory. addDependency reads it by field
     * name, so a dependency is only linked when a category's key equals its field's name.
     */
    private final HashMap<String, FilterCategory> categoriesByName = new HashMap<>();
    /**
     * Saved selections by category key; filled before any category is built, because every
     * category builder reads it.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategories = new HashMap<>();
    /**
     * Names of fields that have a parent field, gathered by populateOptions and processed only
     * after all categories exist.
     */
    private List<String> dependentFieldNames = new ArrayList<>();

    public FilterBuilder(Context context, Tabs tabs) {
        this.context = context;
        this.tabs = tabs;
        // The multi-select list is read once here and reused for every category this builder
        // creates.
        this.multiSelectFields = new MultiSelectSettings().getMultiSelectFields(this.context, SettingsEntity.Lead);
    }

    /**
     * The cache must be filled before createFilters runs, since the category builders restore
     * selections from it; a null argument just means nothing is restored.
     */
    public Filters buildFilters(SelectedFilters selectedFilters) {
        if (selectedFilters != null) {
            cacheSelectedCategories(selectedFilters);
        }
        return createFilters();
    }

    private void cacheSelectedCategories(SelectedFilters selectedFilters) {
        if (selectedFilters == null) {
            return;
        }
        // If two saved categories share a key, the later one replaces the earlier one.
        for (SelectedFilterCategory selectedFilterCategory : selectedFilters.getCategories()) {
            this.selectedCategories.put(selectedFilterCategory.getKey(), selectedFilterCategory);
        }
    }

    private Filters createFilters() {
        List<FilterCategory> categories = createCategories(getFieldNames());

        if (categories == null || categories.isEmpty()) {
            return null;
        }

        Filters filters = new Filters();
        filters.setCategories(categories);
        filters.setTitle(ResourceStrings.getString(context, 2131887028));
        filters.setDescription("");
        filters.setModified(false);
        // Filters start with no applied filters and unmodified; only the category list carries
        // selections.
        filters.setAppliedFilters((List) null);
        filters.setViewType(SmartViewType.TASK_SV);
        filters.setTabId(tabs.getId());

        // Dependencies are resolved last, because a child field may come before its parent in the
        // list and both categories must already exist.
        applyDependencies(filters);
        return filters;
    }

    /**
     * Iterates in the LinkedHashSet order from getFieldNames, so categories keep the configured
     * order; null results from the builders are skipped.
     */
    private List<FilterCategory> createCategories(Set<String> set) {
        if (set == null || set.size() == 0) {
            return null;
        }

        List<FilterCategory> filterCategories = new ArrayList<>();
        for (String category : set) {
            FilterCategory filterCategory;
            // Names are matched exactly here. Any other name, including MXFilterSeparator, goes to
            // the default branch and becomes a category only if field metadata has a field with
            // that name.
            switch (category) {
                case "TaskOwner":
                    filterCategory = createOwnerCategory();
                    break;
                case "DateRange":
                    filterCategory = createDateRangeCategory();
                    break;
                default:
                    filterCategory = createFieldCategory(category);
                    break;
            }
            if (filterCategory != null) {
                filterCategories.add(filterCategory);
            }
        }
        return filterCategories;
    }

    /**
     * Returns null when the name is empty, no field metadata is loaded, or no field matches;
     * otherwise it registers the new category in categoriesByName.
     */
    private FilterCategory createFieldCategory(String category) {
        if (category == null || category.isEmpty()) {
            return null;
        }

        List<Field> suffixesList = FieldMetadataStore.getInstance()
                .getFields(this.context);

        if (suffixesList == null || suffixesList.isEmpty()) {
            return null;
        }

        FilterCategory filterCategory = createCategoryForField(findField(category, suffixesList));
        if (filterCategory != null) {
            this.categoriesByName.put(filterCategory.getKey(), filterCategory);
            return filterCategory;
        }
        return null;
    }

    /**
     * Comparison ignores case and the first matching field wins, so "status" finds a field named
     * "Status"; null when nothing matches.
     */
    private Field findField(String category, List<Field> suffixesList) {
        for (Field field : suffixesList) {
            if (field.getName().equalsIgnoreCase(category)) {
                return field;
            }
        }
        return null;
    }

    private FilterCategory createCategoryForField(Field field) {
        if (field == null) {
            return null;
        }

        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setSchemaName(field.getName());
        filterCategory.setDisplayName(field.getDisplayName());
        filterCategory.setHint("");
        filterCategory.setCustomData(new CustomData(CustomDataType.Task));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        // Single-select is the default; populateOptions switches it off for fields in the
        // multi-select settings.
        filterCategory.setSingleSelect(true);

        // multiSelectField comes from the field's data type, while multiSelectEnabled in
        // populateOptions comes from the settings list; the two are set independently.
        boolean multiSelect = isMultiSelect(field);
        filterCategory.setMultiSelectField(multiSelect);
        filterCategory.setDateRangeOption((DateRangeOption) null);

        populateOptions(filterCategory, field);

        // A saved non-empty selection for this key is restored; otherwise the selection starts as
        // an empty list.
        applySelection(filterCategory, this.selectedCategories.get(filterCategory.getKey()), new ArrayList<OptionSet>());

        return filterCategory;
    }

    private void populateOptions(FilterCategory filterCategory, Field field) {
        List<OptionSet> options = new ArrayList<>();
        boolean isMultiSelect = false;
        // Settings-based multi-select is applied before any early return, so remote lookup fields
        // also get the flags and hint.
        if (multiSelectFields.contains(field.getName())) {
            isMultiSelect = true;
            filterCategory.setMultiSelectEnabled(isMultiSelect);
            filterCategory.setSingleSelect(false);
            applyHint(filterCategory);
        }

        // Remote lookup fields return here, so they get no local options, no leading All option
        // and are never recorded as dependent fields.
        if (usesRemoteOptions(field)) {
            applyRemoteOptions(filterCategory, field);
            return;
        }

        // OwnerId options come from the owner fetcher at run time, so the local list stays empty.
        if ("OwnerId".equals(field.getName())) {
            filterCategory.setOptionFetcher(new FilterOptionFetcherFactory(OptionFetchType.OWNER));
            options = new ArrayList<>();
        } else {
            options = buildOptions(field, isMultiSelect);
        }
        // The All option goes at index 0 with a random id, name "All" and display name
        // "Select_All", ahead of the real values.
        if (isMultiSelect) {
            if (filterCategory.isMultiSelect()) {
                OptionSet optionSet = createOption(UUID.randomUUID().toString(), "All", "Select_All", false);
                options.add(0, optionSet);
            }
        }
        // Fields that depend on a parent field get their options once the parent is known
        if (!TextUtils.isEmpty(field.getParentField())) {
            this.dependentFieldNames.add(field.getName());
        }
        filterCategory.setOptions(options);
    }

    /**
     * Chooses between two string resources depending on the category's isMultiSelect result.
     */
    private void applyHint(FilterCategory filterCategory) {
        if (filterCategory.isMultiSelect()) {
            filterCategory.setHint(ResourceStrings.getString(context, 2131887368));
        } else {
            filterCategory.setHint(ResourceStrings.getString(context, 2131887367));
        }
    }

    private boolean isMultiSelect(Field field) {
        // Case-insensitive match on the data type; a field with a null data type throws
        // NullPointerException here.
        return field.getDataType().equalsIgnoreCase("MultiSelect");
    }

    /**
     * Fields without a parent use their own option values; dependent fields flatten the values of
     * all their choices across every parent value. For example, choices A:[x, y] and B:[z] give
     * options x, y, z.
     */
    private List<OptionSet> buildOptions(Field field, boolean isMultiSelect) {
        List<String> options = null;

        List<OptionSet> filterOptions = new ArrayList<>();
        if (field.getParentField() == null || field.getParentField().isEmpty()) {
            if (field.getOptions() != null) {
                options = new ArrayList<>();
                for (FieldOption type : field.getOptions()) {
                    options.add(type.getValue());
                }
            }
        } else {
            if (field.getDependentChoices() != null) {
                options = new ArrayList<>();
                for (Choice choice : field.getDependentChoices()) {
                    // Null choices and choices without values are skipped instead of failing the
                    // whole list.
                    if (choice != null)
                        if (choice.getValues() != null) {
                            for (ChoiceValue choiceValue : choice.getValues()) {
                                options.add(choiceValue.getValue());
                            }
                        }
                }
            }
        }
        // Each value becomes an option whose id, name and display name are all that value.
        if (options != null) {
            for (String option : options) {
                filterOptions.add(createOption(option,
                        option,
                        option,
                        isMultiSelect));
            }
        }

        removeInvalidOptions(filterOptions);

        return filterOptions;
    }

    /**
     * Collects first and removes afterwards, because removing inside the for-each would throw
     * ConcurrentModificationException; removeAll also drops every option equal to a collected one.
     */
    private void removeInvalidOptions(List<OptionSet> optionsList) {
        List<OptionSet> toBeRemoved = new ArrayList<>();
        for (OptionSet optionSet : optionsList) {
            // The null check comes first so the getters are never called on a null entry.
            if (optionSet == null || optionSet.getDisplayName().isEmpty() || optionSet.getName().isEmpty()) {
                toBeRemoved.add(optionSet);
            }
        }
        optionsList.removeAll(toBeRemoved);
    }

    private boolean usesRemoteOptions(Field field) {
        // Remote options are used only when a lookup config exists and is enabled.
        return field.getLookupConfig() != null && field.getLookupConfig().isEnabled();
    }

    private void applyRemoteOptions(FilterCategory filterCategory, Field field) {
        filterCategory.setOptions(new ArrayList<OptionSet>());
        // The fetcher is set up for the LEAD entity type and this field's name; the options list
        // starts empty and is filled by the fetcher.
        filterCategory.setOptionFetcher(new FilterOptionFetcherFactory(OptionFetchType.LOS, EntityType.LEAD.getEntityType(), field.getName()));
    }

    /**
     * Arguments are id, name, display name in that order; most callers pass one value for all
     * three.
     */
    private OptionSet createOption(String id, String name, String displayName, boolean isMultiselect) {
        OptionSet optionSet = new OptionSet();
        optionSet.setId(id);
        optionSet.setDisplayName(displayName);
        optionSet.setName(name);
        optionSet.setMultiSelect(isMultiselect);
        return optionSet;
    }

    /**
     * Example: settings "Status,City" where City's parent State is not configured gives Status,
     * MXFilterSeparator, TaskOwner, DateRange. With no configured fields the result is just
     * TaskOwner, DateRange.
     */
    private Set<String> getFieldNames() {
        List<String> separatorList = new ArrayList<>();

        List<String> fieldsList = getConfiguredFields();
        // Orphans are removed before the separator is added, so the check sees only configured
        // field names.
        removeOrphanDependentFields(fieldsList);
        if (fieldsList != null && !fieldsList.isEmpty()) {
            fieldsList.add("MXFilterSeparator");
            fieldsList.addAll(separatorList);
        } else {
            fieldsList = separatorList;
        }

        fieldsList = appendDefaultFields(fieldsList);

        // The LinkedHashSet drops repeated names and keeps each first occurrence in place, so a
        // configured TaskOwner keeps its earlier position.
        return new LinkedHashSet<>(fieldsList);
    }

    /**
     * Returns a new list so the caller's list is not changed; a null input is returned as is.
     */
    private List<String> appendDefaultFields(List<String> fields) {
        if (fields == null) {
            return fields;
        }
        List<String> fieldsList = new ArrayList<>();
        fieldsList.addAll(fields);
        fieldsList.add("TaskOwner");
        fieldsList.add("DateRange");
        return fieldsList;
    }

    /**
     * Returns null when the tab, its settings or its filter settings are missing, when filtering
     * is disabled, or when the field string is empty.
     */
    private List<String> getConfiguredFields() {
        if (this.tabs == null || this.tabs.getSettings() == null || this.tabs.getSettings().getFilterSettings() == null) {
            return null;
        }
        if (!this.tabs.getSettings().getFilterSettings().isEnabled()) {
            return null;
        }

        String fields = this.tabs.getSettings().getFilterSettings().getFields();
        if (TextUtils.isEmpty(fields)) {
            return null;
        }

        // Copied into an ArrayList because Arrays.asList is fixed-size and the callers remove and
        // add entries. Names are not trimmed, so "A, B" yields " B".
        return new ArrayList<>(Arrays.asList(fields.split(",")));
    }

    /**
     * The FilterResult is attached only when at least one dependency was recorded; otherwise the
     * filters carry none.
     */
    private void applyDependencies(Filters filters) {
        FilterResult result = new FilterResult();
        collectDependencies(result);
        if (result.hasDependencies()) {
            filters.setFilterResult(result);
        }
    }

    private void collectDependencies(FilterResult result) {
        if (this.dependentFieldNames.isEmpty()) {
            return;
        }

        // Uses the field map keyed by exact field name, unlike findField's case-insensitive
        // search.
        HashMap<String, Field> fieldMap = FieldMetadataStore.getInstance()
                .getFieldMap(this.context);

        for (String fieldName : this.dependentFieldNames) {
            addDependency(fieldName, fieldMap, result);
        }
    }

    /**
     * A dependency is recorded only when the field, its parent field, the child category and the
     * parent category all exist; otherwise the child keeps the flattened options from
     * buildOptions.
     */
    private void addDependency(String fieldName, HashMap<String, Field> fieldMap, FilterResult result) {
        if (TextUtils.isEmpty(fieldName)) {
            return;
        }
        Field field = fieldMap.get(fieldName);
        FilterCategory filterCategory = this.categoriesByName.get(fieldName);
        if (field != null && !TextUtils.isEmpty(field.getParentField())) {
            Field parentField = fieldMap.get(field.getParentField());
            if (filterCategory != null && parentField != null &&
                    this.categoriesByName.containsKey(parentField.getName())) {

                FilterCategory parentCategory = this.categoriesByName.get(parentField.getName());
                // The child's own options are cleared; its values are instead supplied per parent
                // value through the FilterResult.
                filterCategory.setOptions(new ArrayList<OptionSet>());
                filterCategory.setDependent(true);
                filterCategory.setSingleSelect(false);
                // The dependency message is set only when the child is not multi-select enabled.
                if (!filterCategory.isMultiSelectEnabled()) {
                    filterCategory.setDependencyMessage(buildDependencyMessage(field.getDisplayName(), parentField.getDisplayName()));
                }

                // Recorded under the parent field's name, with the child's options grouped by
                // parent value.
                result.addDependency(parentField.getName(),
                        createDependentOptions(
                                field.getName(),
                                field.getDependentChoices(),
                                filterCategory.isMultiSelectEnabled()));
                // Passes a snapshot list of every field category built so far, not the live map.
                if (parentCategory != null)
                    result.addParentCategory(parentCategory, new ArrayList<>(this.categoriesByName.values()));
            }
        }
    }

    /**
     * Joins two string resources with both labels in HTML bold tags. At the call site the first
     * label is the dependent field's display name and the second is its parent's.
     */
    private String buildDependencyMessage(String parentLabel, String categoryText) {
        return ResourceStrings.getString(context, 2131888448) + " <b>" + parentLabel + "</b>, " +
                ResourceStrings.getString(context, 2131887835) + " <b>" + categoryText +
                "</b>";
    }

    private CategoryOptions createDependentOptions(String fieldName, Choice[] choices, boolean isMultiSelect) {
        CategoryOptions dependentValues = new CategoryOptions();
        dependentValues.setFieldName(fieldName);
        dependentValues.setOptions(mapDependentOptions(choices, isMultiSelect));
        return dependentValues;
    }

    /**
     * Maps each parent value to the child options allowed under it, e.g. a choice with parent
     * value "A" and values x, y gives {"A": [x, y]}; a later choice with the same parent value
     * replaces the earlier list.
     */
    private HashMap<String, List<OptionSet>> mapDependentOptions(Choice[] choices, boolean isMultiSelect) {
        HashMap<String, List<OptionSet>> dependentOptions = new HashMap<>();
        // A null choices array throws inside the try, and what was collected so far (empty in that
        // case) is returned.
        try {
            for (Choice choice : choices) {
                List<OptionSet> filterOptions = new ArrayList<>();
                if (choice != null && choice.getValues() != null) {
                    for (ChoiceValue choiceValue : choice.getValues()) {
                        filterOptions.add(createOption(
                                choiceValue.getValue(),
                                choiceValue.getValue(),
                                choiceValue.getValue(),
                                isMultiSelect));
                    }
                    dependentOptions.put(choice.getParentValue(), filterOptions);
                }
            }
        } catch (Exception e) {

        }
        return dependentOptions;
    }

    /**
     * The date category offers two date types, schedule and CompletedOn, each with its own list of
     * range labels from createDateRangeOption.
     */
    private FilterCategory createDateRangeCategory() {
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setSchemaName("DateRange");
        filterCategory.setDisplayName(ResourceStrings.getString(context, 2131886659));
        filterCategory.setHint("");
        filterCategory.setCustomData(new CustomData(CustomDataType.LEAD));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeDate);
        filterCategory.setSingleSelect(true);
        filterCategory.setMultiSelectField(false);
        DateRangeOption dateRangeOption = createDateRangeOption();
        filterCategory.setDateRangeOption(dateRangeOption);
        addDateTypeOptions(filterCategory);

        // Without saved options the selection is empty. With saved options, both this category's
        // and the saved category's getDateSelection must be non-null, since the start date,
        // selection, end date and type are copied from them.
        SelectedFilterCategory category = this.selectedCategories.get(filterCategory.getKey());
        if (category == null || category.getSelectedOptions() == null) {
            filterCategory.setSelectedOptions(new ArrayList<OptionSet>());
        } else {
            filterCategory.setSelectedOptions(category.getSelectedOptions());
            filterCategory.setSelectedDateRange(category.getSelectedDateRange());
            filterCategory.getDateSelection().setStartDate(category.getDateSelection().getStartDate());
            filterCategory.getDateSelection().setSelection(category.getDateSelection().getSelectedOption());
            filterCategory.getDateSelection().setEndDate(category.getDateSelection().getEndDate());
            filterCategory.getDateSelection().setSelectedType(category.getDateSelection().getSelectedType());
        }

        return filterCategory;
    }

    /**
     * Owner options are fetched at run time through the ANY_OWNER fetcher, so the local option
     * list starts empty.
     */
    private FilterCategory createOwnerCategory() {
        FilterCategory filterCategory = new FilterCategory();
        filterCategory.setId(UUID.randomUUID().toString());
        filterCategory.setSchemaName("TaskOwner");
        filterCategory.setDisplayName(ResourceStrings.getString(context, 2131886180));
        filterCategory.setHint("");
        filterCategory.setCustomData(new CustomData(CustomDataType.LEAD));
        filterCategory.setType(FilterCategoryType.FilterCategoryTypeRegular);
        filterCategory.setSingleSelect(true);
        filterCategory.setMultiSelectField(false);
        filterCategory.setDateRangeOption((DateRangeOption) null);
        filterCategory.setOptionFetcher(new FilterOptionFetcherFactory(OptionFetchType.ANY_OWNER));
        filterCategory.setOwnerType(1);
        clearOptions(filterCategory);

        // Without a saved selection, the current user is preselected
        if (this.selectedCategories.isEmpty()) {
            // The check is on the whole cache, so a saved selection for any other category also
            // stops the current user from being preselected.
            selectCurrentUser(filterCategory);
        }

        applySelection(filterCategory, this.selectedCategories.get(filterCategory.getKey()), new ArrayList<OptionSet>());
        return filterCategory;
    }

    /**
     * Builds one option: id is the user id, name is the user name plus the email on a new line
     * when an email exists, display name is the user id. The same list is used as both the initial
     * options and the initial selection.
     */
    private void selectCurrentUser(FilterCategory category) {
        boolean isMultiselectEnabled = multiSelectFields.contains("OwnerId");
        List<OptionSet> options = new ArrayList<>();
        HeaderData headerData = HeaderData.getInstance();
        options.add(createOption(headerData.getUserId(),
                headerData.getUserName() + (headerData.getEmailAddress() == null ? "" : "\n" + headerData.getEmailAddress()),
                headerData.getUserId(),
                isMultiselectEnabled));
        category.setInitialOptions(options);
        category.setInitialSelection(options);
    }

    private void clearOptions(FilterCategory category) {
        category.setOptions(new ArrayList<OptionSet>());
    }

    /**
     * Builds 17 labels for schedule and a 12-label subset for CompletedOn that omits five of them.
     * The map keys must equal the option ids set in addDateTypeOptions.
     */
    private DateRangeOption createDateRangeOption() {
        DateRangeOption dateRangeOption = new DateRangeOption();

        String[] defaultOptionsLabelList = new String[]{
                ResourceStrings.getString(context, 2131886302),
                ResourceStrings.getString(context, 2131888677),
                ResourceStrings.getString(context, 2131888466),
                ResourceStrings.getString(context, 2131888472),
                ResourceStrings.getString(context, 2131887216),
                ResourceStrings.getString(context, 2131888405),
                ResourceStrings.getString(context, 2131887536),
                ResourceStrings.getString(context, 2131887207),
                ResourceStrings.getString(context, 2131888399),
                ResourceStrings.getString(context, 2131887532),
                ResourceStrings.getString(context, 2131887217),
                ResourceStrings.getString(context, 2131888407),
                ResourceStrings.getString(context, 2131887537),
                ResourceStrings.getString(context, 2131887211),
                ResourceStrings.getString(context, 2131887215),
                ResourceStrings.getString(context, 2131887534),
                ResourceStrings.getString(context, 2131886645)
        };
        List<String> labels = new ArrayList<>(Arrays.asList(defaultOptionsLabelList));

        String[] optionsCodeList = new String[]{
                ResourceStrings.getString(context, 2131886302),
                ResourceStrings.getString(context, 2131888677),
                ResourceStrings.getString(context, 2131888466),
                ResourceStrings.getString(context, 2131887216),
                ResourceStrings.getString(context, 2131888405),
                ResourceStrings.getString(context, 2131887207),
                ResourceStrings.getString(context, 2131888399),
                ResourceStrings.getString(context, 2131887217),
                ResourceStrings.getString(context, 2131888407),
                ResourceStrings.getString(context, 2131887211),
                ResourceStrings.getString(context, 2131887215),
                ResourceStrings.getString(context, 2131886645)
        };
        List<String> optionsCodes = new ArrayList<>(Arrays.asList(optionsCodeList));


        String[] defaultOptionsLabelList2 = new String[]{
                ResourceStrings.getString(context, 2131886302),
                ResourceStrings.getString(context, 2131888677),
                ResourceStrings.getString(context, 2131888466),
                ResourceStrings.getString(context, 2131888472),
                ResourceStrings.getString(context, 2131887216),
                ResourceStrings.getString(context, 2131888405),
                ResourceStrings.getString(context, 2131887536),
                ResourceStrings.getString(context, 2131887207),
                ResourceStrings.getString(context, 2131888399),
                ResourceStrings.getString(context, 2131887532),
                ResourceStrings.getString(context, 2131887217),
                ResourceStrings.getString(context, 2131888407),
                ResourceStrings.getString(context, 2131887537),
                ResourceStrings.getString(context, 2131887211),
                ResourceStrings.getString(context, 2131887215),
                ResourceStrings.getString(context, 2131887534),
                ResourceStrings.getString(context, 2131886645)
        };
        // Same resources in the same order as labels, built as a separate list and used as the
        // general label list.
        List<String> labels2 = new ArrayList<>(Arrays.asList(defaultOptionsLabelList2));

        dateRangeOption.setLabels(labels2);

        HashMap<String, List<String>> options = new HashMap<>();
        options.put("schedule", labels);
        options.put("CompletedOn", optionsCodes);

        dateRangeOption.setOptionsByType(options);
        dateRangeOption.setEnabled(true);

        return dateRangeOption;
    }

    /**
     * The two option ids here are the keys of the map built in createDateRangeOption, so renaming
     * one means renaming the other.
     */
    private void addDateTypeOptions(FilterCategory filterCategory) {
        List<OptionSet> options = new ArrayList<>();
        options.add(createOption(
                "schedule",
                ResourceStrings.getString(context, 2131888018),
                "schedule",
                false));
        options.add(createOption(
                "CompletedOn",
                ResourceStrings.getString(context, 2131886583),
                "CompletedOn",
                false));

        if (options.isEmpty()) {
            filterCategory.setHint(ResourceStrings.getString(context, 2131887367));
            filterCategory.setDateRangeOption((DateRangeOption) null);
            filterCategory.setSingleSelect(false);
        }
        filterCategory.setOptions(options);
    }

    // Drops fields whose parent field is not part of the list
    private void removeOrphanDependentFields(List<String> fields) {
        if (fields == null) {
            return;
        }

        HashMap<String, Field> fieldMap = FieldMetadataStore.getInstance()
                .getFieldMap(this.context);

        // Walks backwards so removing an entry does not shift entries that are still to be
        // checked. Example: State, City keeps both, while City alone is dropped when its parent is
        // State.
        for (int i = fields.size() - 1; i >= 0; i--) {
            String fieldName = fields.get(i);
            Field field = fieldMap.get(fieldName);
            // The parent must appear in the list under its exact name; names missing from the
            // field map are always kept.
            if (field != null && !TextUtils.isEmpty(field.getParentField()) &&
                    !fields.contains(field.getParentField())) {
                fields.remove(fieldName);
            }
        }
    }

    /**
     * A saved selection wins only when it is non-null and non-empty; otherwise the given list,
     * here always a new empty one, becomes the selection.
     */
    private void applySelection(FilterCategory filterCategory, SelectedFilterCategory selectedFilterCategory, List<OptionSet> options) {
        if (selectedFilterCategory == null || selectedFilterCategory.getSelectedOptions() == null || selectedFilterCategory.getSelectedOptions().isEmpty()) {
            filterCategory.setSelectedOptions(options);
            return;
        }
        filterCategory.setSelectedOptions(selectedFilterCategory.getSelectedOptions());
    }
}
