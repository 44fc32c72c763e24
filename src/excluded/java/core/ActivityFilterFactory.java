/*
 * Builds the Filters model for activity history filtering: createFilters takes the names from
 * defaultCategoryNames, toFilterCategories turns the "Activities" name into one date-type
 * FilterCategory, and that category gets a fixed date-range list and its option sets.
 * populateOptions gathers the option sets by calling a sequence of add methods. Each appends
 * OptionSet entries built by createOptionSet, and some are added only when ProviderRegistry or
 * AccessChecks allow them. The ProviderRegistry is created once per factory and shared by every
 * add method that queries providers. removeEmptyOptions prunes the list after all entries are in.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityFilterFactory {

    private final Context context;
    /**
     * Entity passed to AccessChecks.isFieldPresent for the Status and mx_Custom_3 fields that gate
     * two of the audit options.
     */
    private final String entityName;
    /**
     * Built once in the constructor from the same context; it answers the isEnabled and
     * provider-list queries of the add methods below.
     */
    private final ProviderRegistry providerRegistry;

    public ActivityFilterFactory(Context context, String entityName) {
        this.context = context;
        this.entityName = entityName;
        providerRegistry = new ProviderRegistry(context);
    }

    public Filters createFilters() {

        List<FilterCategory> filterCategories = toFilterCategories(defaultCategoryNames());
        // Null is returned when no category is built; with the single non-empty "Activities"
        // default name one category is always built, so this check does not trigger as the code
        // stands.
        if (filterCategories == null || filterCategories.isEmpty()) return null;
        Filters filters = new Filters();

        filters.setCategories(filterCategories);

        // The having condition is set to the localized date label, which matches the date-type
        // category built below.
        String dummyHavingCondition = StringResources.getString(this.context, R.string.label_date);

        filters.setHavingCondition(dummyHavingCondition);

        // A fresh filter starts unapplied, with an empty subtitle and null selected options.
        filters.setSubtitle("");

        filters.setApplied(false);

        filters.setSelectedOptions(null);

        filters.setFilterType(FilterKeys.ACTIVITY_HISTORY);

        // Fixed work area id string, the same for every factory instance whatever the entityName.
        filters.setWorkAreaId("activity_history_filter_work_area_id");

        return filters;

    }

    /**
     * Maps each name to a category; only "Activities" is recognized, other names leave category
     * null and are skipped. A list of unknown names therefore gives an empty list, while null or
     * empty input gives null.
     */
    private List<FilterCategory> toFilterCategories(List<String> categoryNames) {

        if (categoryNames == null || categoryNames.size() == 0)
            return null;

        List<FilterCategory> categories = new ArrayList<>();

        for (String categoryName : categoryNames) {

            FilterCategory category = null;

            switch (categoryName) {
                case "Activities":
                    category = createActivityCategory(categoryName);
            }

            if (category != null) {
                categories.add(category);
            }
        }

        return categories;
    }

    /**
     * Builds the date-type category: id from the owner id, entity type fixed to "Activities",
     * visible and enabled, an empty selection list, presets from createDateRangeOption and
     * single-select option sets from populateOptions. A null or empty name returns null.
     */
    private FilterCategory createActivityCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) return null;
        FilterCategory category = new FilterCategory();
        category.setId(AppUtils.getOwnerId());
        category.setEntityType("Activities");
        category.setName(categoryName);
        category.setDescription("");
        category.setCustomData(new CustomData(CustomDataTypes.ACTIVITY));
        category.setCategoryType(FilterCategoryConstants.FilterCategoryTypeDate);
        category.setVisible(true);
        category.setEnabled(true);
        category.setDateRangeOption(createDateRangeOption());
        category.setSelectedOptions(new ArrayList());
        populateOptions(category);
        return category;
    }

    /**
     * The order of the add calls sets the order of the option sets in the list: audit entries,
     * notes, tasks, change logs, delete audit, provider options, then phone providers.
     * removeEmptyOptions must run last so it also prunes entries whose provider name or resource
     * string came back empty.
     */
    private void populateOptions(FilterCategory category) {
        category.setMultiSelect(false);
        ArrayList<OptionSet> optionSets = new ArrayList<>();
        addOpportunityAuditOptions(optionSets);
        addOpportunityNotesOption(optionSets);
        addTasksOption(optionSets);
        addActivityChangeLogOption(optionSets);
        addOpportunityChangeLogOption(optionSets);
        addDeleteAuditOption(optionSets);
        addProviderOptions(optionSets);
        addPhoneProviderOptions(optionSets);
        removeEmptyOptions(optionSets);
        category.setOptionSets(optionSets);
    }

    /**
     * Always added, with key suffix ":1" and value "19003".
     */
    private void addDeleteAuditOption(ArrayList<OptionSet> optionSets) {

        optionSets.add(createOptionSet(OptionSetKeys.DeleteAuditActivities + ":1", StringResources.getString(this.context, R.string.serach_delete_audit_activities_filter_option_key),
                "19003", false));
    }

    /**
     * Adds up to two options, for provider codes "32" and "33", each only if ProviderRegistry
     * reports it enabled. Both use the owner id as key suffix and differ only in label and value.
     */
    private void addActivityOptions(ArrayList<OptionSet> optionSets) {
        if (providerRegistry.isEnabled("32")) {
            optionSets.add(createOptionSet(OptionSetKeys.Activity + ":" + AppUtils.getOwnerId(), StringResources.getString(this.context, R.string.brilerel_call), "32", false));
        }

        if (providerRegistry.isEnabled("33")) {
            optionSets.add(createOptionSet(OptionSetKeys.Activity + ":" + AppUtils.getOwnerId(), StringResources.getString(this.context, R.string.whatsapp_), "33", false));
        }
    }

    /**
     * Adds the two fixed provider options first, then one option per View-scope provider, skipping
     * type 30 and hidden ones. The key suffix is a counter that advances only for added providers:
     * for types 30, 5, hidden 7 and 9, the keys end in ":1" (value "5") and ":2" (value "9").
     */
    private void addProviderOptions(ArrayList<OptionSet> optionSets) {

        addActivityOptions(optionSets);

        Iterable<ProviderInfo> providers = providerRegistry.getProviders(ProviderScope.View);

        int i = 1;

        for (ProviderInfo provider : providers) {
            if (provider.getType() == 30 || provider.isHidden()) continue;

            optionSets.add(createOptionSet(OptionSetKeys.Activity + ":" + i, provider.getName(), provider.getType() + "", false));
            i++;
        }
    }

    private void addPhoneProviderOptions(ArrayList<OptionSet> optionSets) {

        // Uses getProvidersInScope rather than getProviders, and keeps only visible providers
        // whose format is exactly "{Phone}". The value is the provider type as text.
        Iterable<ProviderInfo> providers = providerRegistry.getProvidersInScope(ProviderScope.View);

        for (ProviderInfo provider : providers) {

            if (!provider.getFormat().equals("{Phone}")) continue;

            if (provider.isHidden()) continue;

            optionSets.add(createOptionSet(OptionSetKeys.Activity + ":" + AppUtils.getOwnerId(), provider.getName(), provider.getType() + "", false));

        }

    }

    /**
     * The field audit log entry is always added. The next two entries, keys ":2" and ":3" with
     * values "20001" and "20002", appear only when AccessChecks finds Status or mx_Custom_3 on
     * entityName.
     */
    private void addOpportunityAuditOptions(ArrayList<OptionSet> optionSets) {
        AccessChecks accessChecks = new AccessChecks();
        optionSets.add(createOptionSet(OptionSetKeys.OpportunityAuditActivities + ":1", StringResources.getString(this.context, R.string.title_field_audit_log),
                "20000", false));

        if (accessChecks.isFieldPresent(context, entityName, "Status"))
            optionSets.add(createOptionSet(OptionSetKeys.OpportunityAuditActivities + ":2", StringResources.getString(this.context, R.string.title_opp_stage_audit_log),
                    "20001", false));

        if (accessChecks.isFieldPresent(context, entityName, "mx_Custom_3"))
            optionSets.add(createOptionSet(OptionSetKeys.OpportunityAuditActivities + ":3", StringResources.getString(this.context, R.string.title_opp_owner_audit_log),
                    "20002", false));
    }

    /**
     * Notes and tasks both use "-1" as value; it is non-empty, so removeEmptyOptions keeps them.
     */
    private void addOpportunityNotesOption(ArrayList<OptionSet> optionSets) {
        optionSets.add(createOptionSet(OptionSetKeys.OpportunityNotes + ":1", StringResources.getString(this.context, R.string.leadpopup_opportunity_notes),
                "-1", false));
    }

    private void addTasksOption(ArrayList<OptionSet> optionSets) {
        optionSets.add(createOptionSet(OptionSetKeys.Tasks + ":1", StringResources.getString(this.context, R.string.task), "-1", false));
    }

    /**
     * Added only when provider code "3011" is enabled, and that code is reused as the option
     * value.
     */
    private void addActivityChangeLogOption(ArrayList<OptionSet> optionSets) {
        if (providerRegistry.isEnabled("3011"))
            optionSets.add(createOptionSet(OptionSetKeys.ActivityChangeLogs + ":1", StringResources.getString(this.context, R.string.activity_change_log),
                    "3011", false));
    }

    private void addOpportunityChangeLogOption(ArrayList<OptionSet> optionSets) {
        optionSets.add(createOptionSet(OptionSetKeys.OpportunityChangeLogs + ":1", StringResources.getString(this.context, R.string.opportunity_change_log),
                "20005", false));
    }

    /**
     * Every caller passes checked as false, so all options start unselected; key, value and name
     * are stored as given.
     */
    private OptionSet createOptionSet(String optionKey, String optionName, String optionValue, boolean checked) {
        OptionSet optionSet = new OptionSet();
        optionSet.setKey(optionKey);
        optionSet.setValue(optionValue);
        optionSet.setName(optionName);
        optionSet.setChecked(checked);
        return optionSet;
    }

    /**
     * Returns a new mutable list holding only "Activities", the one name toFilterCategories
     * recognizes.
     */
    private List<String> defaultCategoryNames() {
        List<String> categoryNames = new ArrayList<>();
        categoryNames.add("Activities");
        return categoryNames;
    }

    /**
     * Drops null entries and those whose value or name is empty. Removals are collected first and
     * applied with removeAll after the loop, because removing from the list inside the for-each
     * would throw ConcurrentModificationException.
     */
    private void removeEmptyOptions(List<OptionSet> optionSets) {
        List<OptionSet> optionSets1ToRemove = new ArrayList<>();
        for (OptionSet optionSet : optionSets) {

            if (optionSet == null)
                optionSets1ToRemove.add(optionSet);
            else if (optionSet.getValue().isEmpty())
                optionSets1ToRemove.add(optionSet);
            else if (optionSet.getName().isEmpty())
                optionSets1ToRemove.add(optionSet);
        }
        optionSets.removeAll(optionSets1ToRemove);
    }

    /**
     * Twelve localized presets in the order listed, ending with the custom entry. They are copied
     * into an ArrayList because Arrays.asList returns a fixed-size list.
     */
    private DateRangeOption createDateRangeOption() {
        DateRangeOption dateRangeOption = new DateRangeOption();
        String[] dateOptionsArray = {
                StringResources.getString(this.context, R.string.today),
                StringResources.getString(this.context, R.string.yesterday),
                StringResources.getString(this.context, R.string.in_last_seven_days),
                StringResources.getString(this.context, R.string.yes_last_month),
                StringResources.getString(this.context, R.string.hint_this_month),
                StringResources.getString(this.context, R.string.hint_last_30_days),
                StringResources.getString(this.context, R.string.jan_month),
                StringResources.getString(this.context, R.string.feb_month),
                StringResources.getString(this.context, R.string.mar_month),
                StringResources.getString(this.context, R.string.apr_month),
                StringResources.getString(this.context, R.string.may_month),
                StringResources.getString(this.context, R.string.custom)
        };
        List<String> dateOptions = new ArrayList<>(Arrays.asList(dateOptionsArray));
        dateRangeOption.setOptions(dateOptions);
        return dateRangeOption;
    }
}
