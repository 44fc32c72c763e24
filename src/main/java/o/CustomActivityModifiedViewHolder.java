/*
 * Builds the filter model for an account list screen. A background thread reads the stored
 * selection for filterKey and the module's field map, then turns a list of category names into
 * date range, stage, owner and sort categories, and posts the result to the main thread. Earlier
 * picks are kept in selectedCategories, keyed by schema value, and copied onto each category as it
 * is built so they show again. Field view checks decide which options appear and whether a
 * category is disabled. Both maps must be filled before buildFilters runs, and loadFilters does
 * the steps in that order.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.accounts.AccountField;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import app.ResultCallback;
import common.FilterCategoryType;
import common.FilterRepository;
import common.FilterWorkArea;
import common.StringResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomActivityModifiedViewHolder {
    private final Context context;
    private final String moduleName;
    /**
     * JSON array text of stage options; each element is read for "Order" and "Value". A null value
     * yields a stage category with no options.
     */
    private final String optionsJson;
    /**
     * Used both as the key for the stored selection and as the work area id on the built Filters.
     */
    private final String filterKey;
    /**
     * Stored selections keyed by schema value. Nothing clears this map, so a second loadFilters
     * overwrites matching keys and keeps the rest.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategories = new HashMap<>();
    /**
     * When true the Sort category is left out and the title uses the plain filter label.
     */
    private boolean sortEnabled;
    /**
     * Replaced on each load; getFieldLabel reads display names from it by schema value.
     */
    private HashMap<String, AccountField> accountFields = new HashMap<>();

    /**
     * Leaves sortEnabled false, so this holder includes the Sort category and the "sort and
     * filter" title.
     */
    public CustomActivityModifiedViewHolder(Context context, String optionsJson, String moduleName, String filterKey) {
        this.context = context;
        this.optionsJson = optionsJson;
        this.moduleName = moduleName;
        this.filterKey = filterKey;
    }

    public CustomActivityModifiedViewHolder(Context context, String optionsJson, String moduleName, boolean sortEnabled, String filterKey) {
        this.context = context;
        this.optionsJson = optionsJson;
        this.moduleName = moduleName;
        this.sortEnabled = sortEnabled;
        this.filterKey = filterKey;
    }

    // Builds the filters on a background thread and delivers the result on the main thread.
    public void loadFilters(ResultCallback<Filters> callback) {
        // The stored selection and the field map are loaded first because every builder reads
        // selectedCategories and getFieldLabel reads accountFields.
        new Thread(() -> {
            final SelectedFilters selectedFilters = FilterRepository.INSTANCE.getSelectedFilters(filterKey);
            accountFields = FetchCriteria.getInstance().getAccountFieldMap(context, moduleName);
            cacheSelectedFilters(selectedFilters);
            final Filters filters = buildFilters();
            // The callback may receive null when buildFilters produced no categories.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onResult(filters);
                }
            });
        }).start();
    }

    /**
     * A null or empty stored list leaves the map unchanged; later entries with the same schema
     * value replace earlier ones.
     */
    private void cacheSelectedFilters(SelectedFilters selectedFilters) {
        if (selectedFilters == null || selectedFilters.getSelectedFilterCategoryList().isEmpty()) {
            return;
        }
        for (SelectedFilterCategory category : selectedFilters.getSelectedFilterCategoryList()) {
            selectedCategories.put(category.getSchemaValue(), category);
        }
    }

    /**
     * Returns null only when no category was built. Sort is always built when sortEnabled is
     * false, so this needs sortEnabled true and no known name in the resource array.
     */
    private Filters buildFilters() {
        final List<FilterCategory> categories = buildCategories(getCategoryNames());
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        final Filters filters = new Filters();
        filters.setFilterCategoryList(categories);
        filters.setTitle(getModifiedLabel());
        filters.setHelpText("");
        // A freshly built model starts unchanged and with no applied filters; only the stored
        // selections on each category carry earlier picks.
        filters.setChanged(false);
        filters.setAppliedFilters((List) null);
        filters.setFilterWorkArea(FilterWorkArea.ACCOUNT_LIST);
        filters.setFilterWorkAreaId(filterKey);
        return filters;
    }

    /**
     * Names are matched exactly against four cases, and any other name is skipped. Order is kept,
     * and a repeated name gives a repeated category. For example, ["Sort", "Date Range", "Owner",
     * "Region"] gives the Sort, Date Range and Owner categories in that order.
     */
    private List<FilterCategory> buildCategories(List<String> categories) {
        if (categories == null || categories.size() == 0) {
            return null;
        }
        final List<FilterCategory> filterCategories = new ArrayList<>();
        for (String categoryName : categories) {
            FilterCategory category = null;
            switch (categoryName) {
                case "Date Range":
                    category = buildDateCategory(categoryName);
                    break;
                case "Stage":
                    category = buildActivityCategory(categoryName);
                    break;
                case "Sort":
                    category = buildSortCategory();
                    break;
                case "Owner":
                    category = buildOwnerCategory(categoryName);
                    break;
            }
            if (category != null) {
                filterCategories.add(category);
            }
        }
        return filterCategories;
    }

    private FilterCategory buildDateCategory(String categoryName) {
        FilterCategory category = new FilterCategory();
        // A random id means the date category's id differs on every build; lookups use the schema
        // value "Date Range" instead.
        category.setId(UUID.randomUUID().toString());
        category.setSchemaValue(categoryName);
        category.setDisplayValue(StringResources.getString(context, R.string.date_range));
        category.setHelpText("");
        category.setCustomData(new CustomData(EntityType.ACCOUNT));
        category.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeDate);
        category.setEnabled(true);
        category.setMultiSelect(false);
        category.setDateRangeOption(buildDateRangeOption());
        // Can turn the category into a disabled regular one when no date field is visible.
        addDateOptions(category);
        SelectedFilterCategory selected = selectedCategories.get(category.getSchemaValue());
        // A stored selection restores the chosen options and the range, with its custom bounds and
        // flag; without one the selection starts as an empty list.
        if (selected != null && selected.getSelectedOptionSetList() != null) {
            category.setSelectedOptionSetList(selected.getSelectedOptionSetList());
            category.getDateRangeOption().setSelectedRange(selected.getDateRangeOption().getSelectedRange());
            category.getDateRangeOption().setCustomRangeFrom(selected.getDateRangeOption().getCustomRangeFrom());
            category.getDateRangeOption().setCustomRangeTo(selected.getDateRangeOption().getCustomRangeTo());
            category.getDateRangeOption().setCustomRangeSelected(selected.getDateRangeOption().isCustomRangeSelected());
        } else {
            category.setSelectedOptionSetList(new ArrayList<>());
        }
        return category;
    }

    /**
     * Each date field is offered only when the module allows viewing it. Ids stay fixed whichever
     * fields are dropped: if only CreatedOn is visible, the list holds one option with id "2".
     */
    private void addDateOptions(FilterCategory category) {
        final List<OptionSet> options = new ArrayList<>();
        final AccessChecks extractor = new AccessChecks();
        if (extractor.canViewValue(context, moduleName, "ModifiedOn")) {
            options.add(createOption("1", "Modified On", "ModifiedOn", false));
        }
        if (extractor.canViewValue(context, moduleName, "CreatedOn")) {
            options.add(createOption("2", "Created On", "CreatedOn", false));
        }
        if (extractor.canViewValue(context, moduleName, "LastActivityOn")) {
            options.add(createOption("3", "Last Activity On", "LastActivityOn", false));
        }
        // Without any date field the category falls back to a disabled regular one.
        if (options.isEmpty()) {
            category.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
            category.setDateRangeOption((DateRangeOption) null);
            category.setHelpText(StringResources.getString(context, R.string.no_access_to_field));
            category.setEnabled(false);
        }
        category.setOptionSetList(options);
    }

    /**
     * The schema value "OwnerId" differs from the category name "Owner". Both the stored selection
     * and the field label are looked up under "OwnerId", and "Owner" is only the fallback label.
     */
    private FilterCategory buildOwnerCategory(String categoryName) {
        FilterCategory category = new FilterCategory();
        category.setId(Integer.toString(2));
        category.setSchemaValue("OwnerId");
        category.setDisplayValue(getFieldLabel(category.getSchemaValue(), categoryName));
        category.setHelpText("");
        category.setCustomData(new CustomData(EntityType.LEAD));
        category.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(false);
        category.setDateRangeOption((DateRangeOption) null);
        // Owner options are not listed here; the category starts empty and relies on the fetcher
        // factory built for the owner type.
        category.setFilterOptionFetcherFactory(new FilterOptionFetcherFactory(FilterType.OWNER));
        setEmptyOptions(category);
        // With no stored picks the owner selection falls back to a new empty list.
        applySelection(category, selectedCategories.get(category.getSchemaValue()), new ArrayList<>());
        return category;
    }

    private void setEmptyOptions(FilterCategory category) {
        category.setOptionSetList(new ArrayList<>());
    }

    /**
     * The schema value is the category name itself ("Stage" from buildCategories), so it is the
     * key for both the stored selection and the field label.
     */
    private FilterCategory buildActivityCategory(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.setId(Integer.toString(0));
        category.setSchemaValue(categoryName);
        category.setDisplayValue(getFieldLabel(category.getSchemaValue(), categoryName));
        category.setHelpText("");
        category.setCustomData(new CustomData(EntityType.ACTIVITY));
        category.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        category.setEnabled(true);
        category.setMultiSelect(false);
        category.setDateRangeOption((DateRangeOption) null);
        addStageOptions(category);
        applySelection(category, selectedCategories.get(category.getSchemaValue()), new ArrayList<>());
        return category;
    }

    /**
     * Options come from optionsJson only when the Stage field is visible; otherwise the category
     * is disabled with a no-access help text.
     */
    private void addStageOptions(FilterCategory category) {
        final ArrayList<OptionSet> options = new ArrayList<>();
        try {
            if (new AccessChecks().canViewValue(context, moduleName, "Stage")) {
                if (optionsJson != null) {
                    final JSONArray array = new JSONArray(optionsJson);
                    JSONObject object;
                    for (int i = 0; i < array.length(); i++) {
                        object = array.getJSONObject(i);
                        // "Order" becomes the id and "Value" becomes both label and schema name;
                        // optString gives "" for a missing key. For example,
                        // [{"Order":"1","Value":"Open"}] yields one option with id "1" and label
                        // "Open".
                        options.add(createOption(object.optString("Order"), object.optString("Value"), object.optString("Value"), false));
                    }
                }
            } else {
                category.setHelpText(StringResources.getString(context, R.string.no_access_to_field));
                category.setEnabled(false);
            }
        } catch (Exception ignore) {
        }
        category.setOptionSetList(options);
    }

    /**
     * When sortEnabled is false, "Sort" is put first, ahead of the names from the resource array.
     */
    private List<String> getCategoryNames() {
        final String[] names = context.getResources().getStringArray(R.array.account_filter_categories);
        final List<String> categories = new ArrayList<>();
        if (!sortEnabled) {
            categories.add("Sort");
        }
        categories.addAll(Arrays.asList(names));
        return categories;
    }

    private DateRangeOption buildDateRangeOption() {
        final DateRangeOption option = new DateRangeOption();
        // Twelve range labels in a fixed order, with "custom" last.
        final String[] ranges = {
                StringResources.getString(context, R.string.all_time),
                StringResources.getString(context, R.string.today),
                StringResources.getString(context, R.string.yesterday),
                StringResources.getString(context, R.string.this_week),
                StringResources.getString(context, R.string.this_month),
                StringResources.getString(context, R.string.this_year),
                StringResources.getString(context, R.string.last_seven_days),
                StringResources.getString(context, R.string.last_week),
                StringResources.getString(context, R.string.last_thirty_days),
                StringResources.getString(context, R.string.last_month),
                StringResources.getString(context, R.string.last_year),
                StringResources.getString(context, R.string.custom)
        };
        option.setDateRangeList(new ArrayList<>(Arrays.asList(ranges)));
        return option;
    }

    private OptionSet createOption(String optionId, String label, String key, boolean status) {
        final OptionSet data = new OptionSet();
        data.setId(optionId);
        data.setSchemaName(key);
        data.setDisplayValue(label);
        data.setSelected(status);
        return data;
    }

    /**
     * Falls back to defaultLabel when the map is null, the key is absent, or the lookup throws.
     */
    private String getFieldLabel(String key, String defaultLabel) {
        try {
            if (accountFields == null) {
                return defaultLabel;
            }
            final AccountField field = accountFields.get(key);
            if (field != null) {
                return field.getDisplayName();
            } else {
                return defaultLabel;
            }
        } catch (Exception ignore) {
        }
        return defaultLabel;
    }

    /**
     * An empty key turns the option into a heading: the label becomes its schema name and a random
     * UUID replaces the id.
     */
    private OptionSet createDefaultOption(String uid, String label, String key) {
        final OptionSet data = new OptionSet();
        data.setId(uid);
        data.setSchemaName(key);
        data.setDisplayValue(label);
        data.setSelected(false);
        // An option without a key acts as a sub-category heading.
        if (TextUtils.isEmpty(key)) {
            data.setOptionType(SelectOptionType.SUB_CATEGORY);
            data.setSchemaName(label);
            data.setId(UUID.randomUUID().toString());
        }
        return data;
    }

    private List<OptionSet> buildSortOptions() {
        final List<OptionSet> options = new ArrayList<>();
        // Each sort option's value serves as both id and key, so a value of "" yields a heading
        // entry.
        final List<SortOption> sortOptions = new ArrayList<>(new LeadAssociationChangeViewHolder().buildSortOptions(context, moduleName));
        for (SortOption option : sortOptions) {
            options.add(createDefaultOption(option.getValue(), option.getLabel(), option.getValue()));
        }
        return options;
    }

    /**
     * The sort category is built disabled and not clearable, and allows one pick.
     */
    private FilterCategory buildSortCategory() {
        FilterCategory category = new FilterCategory();
        category.setId(Integer.toString(7));
        category.setSchemaValue("Sort");
        category.setDisplayValue("Sort By");
        category.setHelpText("");
        category.setEnabled(false);
        category.setCustomData(new CustomData(EntityType.LEAD));
        category.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeSort);
        category.setMultiSelect(false);
        category.setDateRangeOption((DateRangeOption) null);
        category.setOptionSetList(buildSortOptions());
        category.setMaxOptionSelection(1);
        // The current sort and the default (ModifiedOn:1, latest first) are kept apart, so the
        // screen can show which order is active and which one to reset to.
        category.setCurrentSortOptions(buildStatusOptions());
        category.setDefaultSelectedOptionSetList(buildModifiedOnOptions());
        category.setClearable(false);
        SelectedFilterCategory selected = selectedCategories.get(category.getSchemaValue());
        if (selected != null && selected.getSelectedOptionSetList() != null) {
            category.setSelectedOptionSetList(selected.getSelectedOptionSetList());
            category.setSelectedLabel(selected.getSelectedLabel());
        } else {
            // With no stored selection the pick is the list's current sort ("ModifiedOn:1" when
            // none is kept): one entry, as maxSelections is 1.
            category.setSelectedOptionSetList(buildStatusOptions());
        }
        return category;
    }

    /**
     * Id, label and schema name are all "column:direction". For example, column "CreatedOn" with
     * direction 0 gives "CreatedOn:0".
     */
    private List<OptionSet> buildStatusOptions() {
        final SortOrder status = new LeadAssociationChangeViewHolder().parseSortKey(context, moduleName);
        final List<OptionSet> options = new ArrayList<>();
        final OptionSet data = new OptionSet();
        data.setId(status.getColumnName() + ":" + status.getDirection());
        data.setDisplayValue(status.getColumnName() + ":" + status.getDirection());
        data.setSchemaName(status.getColumnName() + ":" + status.getDirection());
        options.add(data);
        return options;
    }

    /**
     * Matches getCategoryNames: the "sort and filter" title appears only when the Sort category
     * was added.
     */
    private String getModifiedLabel() {
        if (sortEnabled) {
            return StringResources.getString(context, R.string.filter);
        }
        return StringResources.getString(context, R.string.sort_and_filter);
    }

    /**
     * One option with the fixed key "ModifiedOn:1", used as the sort category's default selection.
     */
    private List<OptionSet> buildModifiedOnOptions() {
        final List<OptionSet> options = new ArrayList<>();
        OptionSet data = new OptionSet();
        data.setId("ModifiedOn:1");
        data.setDisplayValue(StringResources.getString(context, R.string.latest_first));
        data.setSchemaName("ModifiedOn:1");
        options.add(data);
        return options;
    }

    /**
     * Unlike the date and sort builders, an empty stored list counts as no selection here. The
     * category then takes the given options; both callers pass a new empty list.
     */
    private void applySelection(FilterCategory category, SelectedFilterCategory selected, List<OptionSet> options) {
        if (selected != null && selected.getSelectedOptionSetList() != null && !selected.getSelectedOptionSetList().isEmpty()) {
            category.setSelectedOptionSetList(selected.getSelectedOptionSetList());
            category.setSelectedLabel(selected.getSelectedLabel());
        } else {
            category.setSelectedOptionSetList(options);
        }
    }
}
