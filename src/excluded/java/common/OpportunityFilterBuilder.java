/*
 * Builds the filter definition for the opportunity list screen from a string-array resource of
 * category names. Each recognised name is turned into a FilterCategory by its own factory method,
 * which sets id, schema name, type, enabled state and options; unrecognised names are dropped.
 * Once the categories exist, they are indexed by name and a dependency model is attached that
 * gives the Stage options for each pair of opportunity type and status, read from each type's
 * field configuration JSON. The Context given at construction is used throughout for resources and
 * the opportunity type store.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class OpportunityFilterBuilder {
    /**
     * Constant preference key handed to every Filters this builder returns.
     */
    private final String workAreaKey = "opportunity_tab_filter_work_area";
    private final List<String> customCategories;
    private Context context;

    public OpportunityFilterBuilder(Context context) {
        this.context = context;
        // Fetched once per builder, for the Lead entity type.
        this.customCategories = new OpportunityTabCustomizedCardViewHolder()
                .getCustomizedFields(this.context, EntityType.Lead);
    }

    /**
     * Builds a fresh Filters on each call: categories from the resource names, a fixed title and
     * screen, no applied options, then the Stage dependency map; returns null if no resource name
     * is recognised.
     */
    public Filters build() {
        List<FilterCategory> categories = createCategories(loadCategoryNames());
        // createCategories returns null only for an empty name list, and an empty list when every
        // name is unknown; both stop the build.
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        Filters filters = new Filters();
        filters.setCategories(categories);
        filters.setTitle(StringResources.getString(
                this.context,
                2131887028)
        );
        filters.setDescription("");
        filters.setApplied(false);
        filters.setAppliedOptions((List) null);
        filters.setScreen(FilterScreen.OPPORTUNITY_LIST);
        filters.setPreferenceKey(workAreaKey);
        // Must run after setCategories, since it indexes filters.getCategories() to find the
        // Opportunity Type and Status categories.
        attachOptionMaps(filters);
        return filters;
    }

    private List<String> loadCategoryNames() {
        String[] filterCategories = context.getResources()
                .getStringArray(2130903068);
        // The list is a fixed-size view over the resource array, and its order becomes the order
        // of the categories.
        return Arrays.asList(filterCategories);
    }

    private List<FilterCategory> createCategories(List<String> categoryNames) {
        if (categoryNames == null || categoryNames.size() == 0) {
            return null;
        }
        List<FilterCategory> categories = new ArrayList<>();
        for (String name : categoryNames) {
            FilterCategory category = null;
            // The String switch matches exactly and case-sensitively, so an entry such as "status"
            // or "Stage " hits no case, leaves category null and is skipped.
            switch (name) {
                case "Status":
                    category = createStatusCategory(name);
                    break;
                case "Stage":
                    category = createStageCategory(name);
                    break;
                case "Owner":
                    category = createOwnerCategory(name);
                    break;
                case "Date Range":
                    category = createDateRangeCategory(name);
                    break;
                case "Opportunity Type":
                    category = createOpportunityTypeCategory(name);
            }
            if (category != null) {
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Stage starts disabled, dependent and with no options of its own; its choices come from the
     * dependency map registered under schema mx_Custom_2, the same name linkCombinedOptions uses.
     */
    private FilterCategory createStageCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory stageCategory = new FilterCategory();
        stageCategory.setId(Integer.toString(0));
        stageCategory.setSchemaName("mx_Custom_2");
        stageCategory.setName(categoryName);
        stageCategory.setMessage("");
        stageCategory.setCustomData(new CustomData(CustomDataEntity.ACTIVITY));
        stageCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        stageCategory.setEnabled(false);
        stageCategory.setSelected(false);
        stageCategory.setDateRangeOption((DateRangeOption) null);
        stageCategory.setDependent(true);
        stageCategory.setSelectedOptions(new ArrayList<>());
        stageCategory.setOptions(new ArrayList<OptionSet>());
        // The help text is HTML with bold category names, built from three localized fragments.
        stageCategory.setHelpText(buildDescription());
        return stageCategory;
    }

    /**
     * Status has three fixed options whose value equals their text; buildOptionCombinations uses
     * the text to form dependency keys and the value to look up controlling entries, so renaming
     * an option changes both.
     */
    private FilterCategory createStatusCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory statusCategory = new FilterCategory();
        statusCategory.setId(Integer.toString(0));
        statusCategory.setSchemaName(categoryName);
        statusCategory.setName(categoryName);
        statusCategory.setMessage("");
        statusCategory.setCustomData(new CustomData(CustomDataEntity.ACTIVITY));
        statusCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        statusCategory.setEnabled(true);
        statusCategory.setSelected(false);
        statusCategory.setDateRangeOption((DateRangeOption) null);
        statusCategory.setSelectedOptions(new ArrayList<>());
        addStatusOptions(statusCategory);
        return statusCategory;
    }

    private void addStatusOptions(FilterCategory statusCategory) {
        List<OptionSet> options = new ArrayList<>();
        options.add(createOptionSet("1", "Open", "Open", false));
        options.add(createOptionSet("2", "Won", "Won", false));
        options.add(createOptionSet("3", "Lost", "Lost", false));
        statusCategory.setOptions(options);
    }

    private FilterCategory createDateRangeCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory dateRangeCategory = new FilterCategory();
        // A random UUID id, so this category's id differs on every build.
        dateRangeCategory.setId(UUID.randomUUID().toString());
        dateRangeCategory.setSchemaName(categoryName);
        dateRangeCategory.setName(categoryName);
        dateRangeCategory.setMessage("");
        dateRangeCategory.setCustomData(new CustomData(CustomDataEntity.ACTIVITY));
        dateRangeCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeDate);
        dateRangeCategory.setEnabled(true);
        dateRangeCategory.setSelected(false);
        dateRangeCategory.setDateRangeOption(createDateRangeOption());
        dateRangeCategory.setSelectedOptions(new ArrayList<>());
        // The category carries both the preset period list and a choice of which date field to
        // filter on.
        addClosureDateOptions(dateRangeCategory);
        return dateRangeCategory;
    }

    private void addClosureDateOptions(FilterCategory closureDateOptionSet) {
        List<OptionSet> options = new ArrayList<>();
        // Option ids are fixed per field and not in list order: expected closure 1, created on 2,
        // modified on 3, actual closure 4; the values are field schema names.
        options.add(createOptionSet("1", "Expected closure date", "mx_Custom_8", false));
        options.add(createOptionSet("4", "Actual closure date", "mx_Custom_9", false));
        options.add(createOptionSet("3", "Modified On",
                        "ModifiedOn",
                        false)
        );
        options.add(createOptionSet("2", "Created on",
                        "CreatedOn",
                        false)
        );
        closureDateOptionSet.setOptions(options);
    }

    /**
     * Owner options are not built here: the category carries a fetcher factory for the OWNER kind
     * and starts with an empty option list.
     */
    private FilterCategory createOwnerCategory(String
                                                       categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory ownerCategory = new FilterCategory();
        ownerCategory.setId(Integer.toString(2));
        ownerCategory.setSchemaName("OwnerId");
        ownerCategory.setName(categoryName);
        ownerCategory.setMessage("");
        ownerCategory.setCustomData(new CustomData(CustomDataEntity.LEAD));
        ownerCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        ownerCategory.setEnabled(true);
        ownerCategory.setSelected(false);
        ownerCategory.setDateRangeOption((DateRangeOption) null);
        ownerCategory.setSelectedOptions(new ArrayList<>());
        ownerCategory.setOptionFetcherFactory(new FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
        clearOptions(ownerCategory);
        return ownerCategory;
    }

    /**
     * Sets a new empty list, so this category does not share an option list with another.
     */
    private void clearOptions(FilterCategory ownerCategory) {
        List<OptionSet> options = new ArrayList<>();
        ownerCategory.setOptions(options);
    }

    /**
     * Display text comes before the stored value in the parameters, while the setters set the
     * value first; the custom flag is false at every call in this class.
     */
    private OptionSet createOptionSet(String optionId, String optionText, String optionValue,
                                      boolean optionIsCustom) {
        OptionSet optionsSet = new OptionSet();
        optionsSet.setId(optionId);
        optionsSet.setValue(optionValue);
        optionsSet.setText(optionText);
        optionsSet.setCustom(optionIsCustom);
        return optionsSet;
    }

    /**
     * Opportunity type category, scoped to Lead custom data; whether it stays enabled is decided
     * by addOpportunityTypeOptions.
     */
    private FilterCategory createOpportunityTypeCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory opportunityCategory = new FilterCategory();
        opportunityCategory.setId(Integer.toString(0));
        opportunityCategory.setSchemaName(categoryName);
        opportunityCategory.setName(categoryName);
        opportunityCategory.setMessage("");
        opportunityCategory.setCustomData(new CustomData(CustomDataEntity.LEAD));
        opportunityCategory.setCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        opportunityCategory.setEnabled(true);
        opportunityCategory.setSelected(false);
        opportunityCategory.setDateRangeOption((DateRangeOption) null);
        opportunityCategory.setSelectedOptions(new ArrayList<>());
        addOpportunityTypeOptions(opportunityCategory);
        return opportunityCategory;
    }

    /**
     * Turns the stored opportunity types into options sorted by name or, when the store has none,
     * disables the category with a localized message.
     */
    private void addOpportunityTypeOptions(FilterCategory opportunityCategory) {
        List<OptionSet> options = new ArrayList<>();
        List<FileUtil> localData = OpportunityTypeStore.getInstance()
                .getOpportunityTypes(context);
        if (localData != null && localData.size() > 0) {
            // Sorts the list returned by the store in place, ignoring case, so "alpha" comes
            // before "Beta".
            Collections.sort(localData, new Comparator<FileUtil>() {
                @Override
                public int compare(FileUtil fileUtil, FileUtil t1) {
                    return fileUtil.getName()
                            .compareToIgnoreCase(t1.getName());
                }
            });
        }

        if (localData != null && localData.size() > 0) {
            for (FileUtil opportunityTypeModel : localData) {
                // Both id and value carry the numeric type id as text; e.g. id 7 named Renewal
                // gives id "7", text "Renewal", value "7", and buildOptionCombinations later
                // parses that value back with Integer.parseInt.
                int opportunityTypeId = opportunityTypeModel.getId();
                String name = opportunityTypeModel.getName();
                int opportunityType = opportunityTypeModel.getId();

                OptionSet optionSet = createOptionSet(String.valueOf(opportunityTypeId), name,
                        String.valueOf(opportunityType),
                        false
                );
                options.add(optionSet);
            }
        } else {
            // Null or empty store data: the category keeps an empty option list, is disabled and
            // shows a localized message.
            opportunityCategory.setMessage(StringResources.getString(
                    this.context,
                    2131887367));
            opportunityCategory.setEnabled(false);
        }

        opportunityCategory.setOptions(options);
    }

    /**
     * Twelve preset period labels, copied into a mutable ArrayList so the options list is
     * independent of the local array.
     */
    private DateRangeOption createDateRangeOption() {
        DateRangeOption dateRangeOption = new DateRangeOption();
        String options[] = {"All Time", "Today", "Yesterday", "This Week", "This Month", "This " +
                        "Year",
                "Last 7 Days", "Last Week", "Last 30 Days", "Last Month", "Last Year", "Custom"
        };
        dateRangeOption.setOptions(new ArrayList<>(Arrays.asList(options)));
        return dateRangeOption;
    }

    /**
     * Builds the dependency container from the categories indexed by display name and stores it on
     * filters.
     */
    private void attachOptionMaps(Filters filters) {
        FilterDependencies container = new FilterDependencies();
        linkCombinedOptions(container,
                indexCategories(filters.getCategories())
        );
        filters.setDependencies(container);
    }

    /**
     * Registers one shared DependentOptions under both controlling names, so a change to either
     * Opportunity Type or Status resolves Stage options from the same map.
     */
    private void linkCombinedOptions(
            FilterDependencies container,
            HashMap<String, FilterCategory> indexedCategories) {
        // Stage options depend on the selected Opportunity Type and Status
        DependentOptions combinedOptionsModel = createCombinedOptions("mx_Custom_2",
                buildOptionCombinations(indexedCategories)
        );
        combinedOptionsModel.addControllingCategory("Opportunity Type");
        combinedOptionsModel.addControllingCategory("Status");
        container.put("Opportunity Type", combinedOptionsModel);
        container.put("Status", combinedOptionsModel);
    }

    private DependentOptions createCombinedOptions(String activityEventName,
                                                   HashMap<String, List<OptionSet>>
                                                           optionValueCodeMap) {
        DependentOptions optionsModel = new DependentOptions();
        optionsModel.setSchemaName(activityEventName);
        optionsModel.setOptionMap(optionValueCodeMap);
        return optionsModel;
    }

    /**
     * Parses the type's field configuration JSON with Gson into a map from schema name to option
     * map; a later entry with the same schema name replaces an earlier one.
     */
    private HashMap<String, FieldOptionMap> parseEndpoints(FileUtil
                                                                   data) {
        HashMap<String, FieldOptionMap> parsed = new HashMap<>();
        // Null data or null JSON gives an empty map, so the caller always has a map to query.
        if (data == null || data.getFieldConfigurationJson() == null) {
            return parsed;
        }
        try {
            Gson gson = new Gson();
            FieldConfiguration model = gson.fromJson(data.getFieldConfigurationJson(),
                    FieldConfiguration.class);
            for (FieldOptionMap optionMapModel : model.getFieldOptionMaps()) {
                parsed.put(optionMapModel.getSchemaName(), optionMapModel);
            }
        } catch (Exception ex) {

        }
        return parsed;
    }

    private String buildDescription() {
        return StringResources.getString(
                this.context,
                2131888448) + " <b>Stage</b>, " + StringResources.getString(
                this.context,
                2131887835) + " <b>Opportunity Type</b> " + StringResources.getString(
                this.context,
                2131886311) + " <b>Status</b>";
    }

    /**
     * Keys are display names taken from the resource entries, so the exact strings "Opportunity
     * Type" and "Status" are what buildOptionCombinations looks up; a repeated name keeps the last
     * category.
     */
    private HashMap<String, FilterCategory> indexCategories(
            List<FilterCategory> filterCategories) {
        HashMap<String, FilterCategory> indexedCategories = new HashMap<>();
        for (FilterCategory category : filterCategories) {
            indexedCategories.put(category.getName(), category);
        }
        return indexedCategories;
    }

    /**
     * Builds Stage options for every opportunity type and status pair. For each type it loads that
     * type's record from the store by parsed id, reads its mx_Custom_2 option map, and for each
     * status stores the options listed for that status value under the key type text plus status
     * text with no separator. Example: type Renewal and status Won give key "RenewalWon", holding
     * the Renewal map's entry for "Won", or null when the map has none.
     */
    private HashMap<String, List<OptionSet>> buildOptionCombinations(
            HashMap<String, FilterCategory> indexedCategories) {
        HashMap<String, List<OptionSet>> options = new HashMap<>();
        FilterCategory opportunityTypeCategory = indexedCategories.get("Opportunity Type");
        FilterCategory statusCategory = indexedCategories.get("Status");
        // If either category is absent from the resource list, the map stays empty and Stage gets
        // no dependent options.
        if (opportunityTypeCategory == null || statusCategory == null) {
            return options;
        }
        List<OptionSet> opportunityTypes = opportunityTypeCategory.getOptions(context);

        for (OptionSet opportunityType : opportunityTypes) {
            FileUtil opportunityTypeData = OpportunityTypeStore.getInstance()
                    .getOpportunityType(context, Integer.parseInt(opportunityType.getValue()));
            HashMap<String, FieldOptionMap> map = parseEndpoints(opportunityTypeData);
            HashMap<String, List<OptionSet>> combinedMap = parseOptionMap(
                    map.get("mx_Custom_2"));
            List<OptionSet> statuses = statusCategory.getOptions(context);
            for (OptionSet status : statuses) {
                String key = opportunityType.getText() + status.getText();
                List<OptionSet> combinedOptions = combinedMap.get(status.getValue());
                options.put(key, combinedOptions);
            }
        }
        return options;
    }

    /**
     * Reads a JSON list of controlling values, each with its option values, into a map from
     * controlling value to options whose text and value are both the option value and whose id
     * comes from IdGenerator on each call; null input gives an empty map.
     */
    private HashMap<String, List<OptionSet>> parseOptionMap(FieldOptionMap optionValueCodeMap) {
        HashMap<String, List<OptionSet>> map = new HashMap<>();
        if (optionValueCodeMap == null) {
            return map;
        }
        try {
            List<OAuth2StrategyParameters> controllingValueMap =
                    new JsonConverter()
                            .fromJson(optionValueCodeMap.getValueMapJson(),
                                    new TypeReference<List<OAuth2StrategyParameters>>() {
                                    }.getType());

            for (OAuth2StrategyParameters controllingValue : controllingValueMap) {
                // Controlling values without option values are skipped and get no map entry.
                if (controllingValue.getOptionValues() == null) {
                    continue;
                }
                List<OptionSet> optionSetList = new ArrayList<>();
                for (OptionValue option : controllingValue.getOptionValues()) {
                    OptionSet optionSet = createOptionSet(IdGenerator.newId(),
                            option.getValue(),
                            option.getValue(),
                            false
                    );
                    optionSetList.add(optionSet);
                }
                map.put(controllingValue.getControllingValue(), optionSetList);
            }
        } catch (Exception ex) {
        }
        return map;
    }

}
