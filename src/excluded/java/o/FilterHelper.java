/*
 * Static helpers for the filter and sort screens. They map an attribute to an editor type name,
 * build a date range with localized presets, and find the sort category among filter categories,
 * turning it into a SelectedSort, a field or a direction. They also restore a sort from stored
 * JSON and compare, join and reorder OptionSet lists. Sort lookups scan categories in list order
 * and stop at the first sort category meeting each method's own condition, so category order
 * decides the result. No state is kept between calls; findSort picks the items-based or
 * options-based lookup through a preference read with the given Context.
 */
package o;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.Attribute;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.sort.SelectedSort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONTokener;

public class FilterHelper {

    /**
     * Schema names are checked first, ignoring case, so a known system column wins over its data
     * type; e.g. "OwnerId" gives "User" whatever its data type. Otherwise the data type decides,
     * and any unlisted type such as "Text" falls to "String".
     */
    public static String getAttributeType(Attribute attribute) {
        // This starting value never survives, because every branch below, including the switch
        // default, assigns a result.
        String attributeType = "MultiSelect";
        if (attribute.getSchemaName().equalsIgnoreCase("ownerid") || attribute.getSchemaName().equalsIgnoreCase("createdby") || attribute.getSchemaName().equalsIgnoreCase("modifiedby")) {
            attributeType = "User";
        } else if (attribute.getSchemaName().equalsIgnoreCase("owneridname") || attribute.getSchemaName().equalsIgnoreCase("createdbyname") || attribute.getSchemaName().equalsIgnoreCase("modifiedbyname")) {
            attributeType = "UserNames";
        } else if (attribute.getSchemaName().equalsIgnoreCase("source")) {
            attributeType = "Source";
        } else if (attribute.getSchemaName().equalsIgnoreCase("prospectstage")) {
            attributeType = "Stage";
        } else if (attribute.getSchemaName().equalsIgnoreCase("companytype")) {
            attributeType = "CompanyType";
        } else if (attribute.getSchemaName().equalsIgnoreCase("relatedcompanyid")) {
            attributeType = "RelatedCompanyId";
        } else {
            switch (attribute.getDataType()) {
                default:
                    attributeType = "String";
                    break;
                case "Number":
                    attributeType = "Number";
                    break;
                case "Select":
                    // Select attributes split on render type: "SearchableDropDown" in any case
                    // gives "SearchablePickList", and any other render type gives "PickList".
                    if (attribute.getRenderType().equalsIgnoreCase("SearchableDropDown")) {
                        attributeType = "SearchablePickList";
                        break;
                    } else {
                        attributeType = "PickList";
                        break;
                    }
                case "Date":
                    attributeType = "DateTime";
                    break;
                case "MultiSelect":
                    attributeType = "MultiSelect";
                    break;
                case "Phone":
                    attributeType = "Phone";
                    break;
                case "Boolean":
                    attributeType = "Boolean";
                    break;
            }
        }
        return attributeType;
    }

    /**
     * Returns a new DateRangeOption; the eleven localized preset labels remain only when dateRange
     * is null. Otherwise start, end, selected option and option list are all copied from
     * dateRange, so its own options replace the presets.
     */
    public static DateRangeOption withDefaultOptions(DateRangeOption dateRange) {
        DateRangeOption defaultDateRange = new DateRangeOption();
        // Labels are resolved from string resources through the application context on every call.
        defaultDateRange.setOptions(new ArrayList<>(Arrays.asList(ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_today), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_yesterday), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_this_week), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_date_time_this_month), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_this_year), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_overall), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_last_week), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_last_month), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_message_lastQuarter), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_last_year), ResourceUtils.getString(AppContextProvider.getContext(), R.string.nativeAndroid_label_custom_date_range))));
        if (dateRange == null) {
            return defaultDateRange;
        }
        defaultDateRange.setStartDate(dateRange.getStartDate());
        defaultDateRange.setSelectedOption(dateRange.getSelectedOption());
        defaultDateRange.setEndDate(dateRange.getEndDate());
        defaultDateRange.setOptions(dateRange.getOptions());
        return defaultDateRange;
    }

    /**
     * True only when exactly one category is selected and it is the sort category; null filters,
     * null categories, no categories, or two or more categories all give false.
     */
    public static boolean hasOnlySortCategory(SelectedFilters selectedFilters) {
        return (selectedFilters == null || selectedFilters.getCategories() == null || selectedFilters.getCategories().size() != 1 || selectedFilters.getCategories().get(0).getType() != FilterCategoryType.FilterCategoryTypeSort) ? false : true;
    }

    /**
     * Unlike hasOnlySortCategory, this still returns true when other categories sit alongside the
     * sort category.
     */
    public static boolean hasSortCategory(SelectedFilters selectedFilters) {
        if (selectedFilters == null || selectedFilters.getCategories() == null) {
            return false;
        }
        for (SelectedFilterCategory category : selectedFilters.getCategories()) {
            if (category.getType() == FilterCategoryType.FilterCategoryTypeSort) {
                return true;
            }
        }
        return false;
    }

    /**
     * fieldLabel is parsed as HTML, so any markup in it is interpreted. A required field gets an
     * asterisk prefix, grey when hiddenField is true and red otherwise. With errorIconSet, the
     * error message and a space go in front of that, so the order is message, asterisk, label.
     */
    public static Spanned buildLabel(String fieldLabel, boolean isRequired, boolean errorIconSet, boolean hiddenField, String errorMessage) {
        if (isRequired) {
            fieldLabel = hiddenField ? "<font color='#768196'>* </font>" + fieldLabel : "<font color='#E02020'>* </font>" + fieldLabel;
        }
        if (errorIconSet) {
            fieldLabel = applyRelativeSize(errorMessage) + " " + fieldLabel;
        }
        return Html.fromHtml(fieldLabel);
    }

    /**
     * Covers the whole text, from 0 to its length, with a TextScaleSpan of 0.5; an empty string
     * yields an empty builder with a zero-length span.
     */
    public static SpannableStringBuilder applyRelativeSize(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new TextScaleSpan(0.5d), 0, text.length(), 33);
        return builder;
    }

    /**
     * Defaults to 1 when filters are null, have no categories, or contain no qualifying sort
     * category. A sort category qualifies when its selected items list exists, even if empty, or
     * when its selected values are not empty; the first one found supplies the direction.
     */
    public static int getSortDirection(Filters filters) {
        int sortDirection = 1;
        if (filters == null || !filters.hasCategories()) {
            return 1;
        }
        Iterator iterator = filters.getCategories().iterator();
        while (true) {
            if (iterator.hasNext()) {
                FilterCategory category = (FilterCategory) iterator.next();
                if (category.getType() == FilterCategoryType.FilterCategoryTypeSort && (category.getSelectedItems() != null || !category.getSelectedValues().isEmpty())) {
                    sortDirection = category.getSortDirection();
                    break;
                }
            } else {
                break;
            }
        }
        return sortDirection;
    }

    /**
     * Returns null when no sort category has a non-empty selected items list.
     */
    public static String getSortField(Filters filters) {
        if (filters == null || !filters.hasCategories()) {
            return null;
        }
        for (FilterCategory category : filters.getCategories()) {
            if (category.getType() == FilterCategoryType.FilterCategoryTypeSort && category.getSelectedItems() != null && !category.getSelectedItems().isEmpty()) {
                // The field comes from the first selected item of the first sort category that
                // has one.
                OptionSet optionSet = category.getSelectedItems().get(0);
                return optionSet.getValue();
            }
        }
        return null;
    }

    /**
     * The stored preference decides the source: selected items when it is set, otherwise the
     * category's option list.
     */
    public static SelectedSort findSort(Context context, Filters filters) {
        return FilterPreferences.useSelectedItems(context) ? findSortFromItems(filters) : findSortFromOptions(filters);
    }

    /**
     * Takes the first sort category with a non-empty option list and builds the sort from its
     * first option, whether or not that option is selected. The direction comes from the category
     * itself. Returns null when filters, categories or such a category are missing.
     */
    public static SelectedSort findSortFromOptions(Filters filters) {
        FilterCategory sortCategory = null;
        if (filters == null || filters.getCategories() == null) {
            return null;
        }
        Iterator it = filters.getCategories().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FilterCategory category = (FilterCategory) it.next();
            if (category.getType() == FilterCategoryType.FilterCategoryTypeSort && category.getOptions() != null && !category.getOptions().isEmpty()) {
                sortCategory = category;
                break;
            }
        }
        if (sortCategory == null) {
            return null;
        }
        OptionSet optionSet = sortCategory.getOptions().get(0);
        SelectedSort selectedSort = new SelectedSort();
        selectedSort.setId(optionSet.getId());
        selectedSort.setValue(optionSet.getValue());
        selectedSort.setDisplayName(optionSet.getDisplayName());
        selectedSort.setDirection(sortCategory.getSortDirection());
        return selectedSort;
    }

    /**
     * Same steps as findSortFromOptions but reads the category's selected items, so it finds a
     * sort only once some sort category has a non-empty selected items list.
     */
    public static SelectedSort findSortFromItems(Filters filters) {
        FilterCategory sortCategory = null;
        if (filters == null || filters.getCategories() == null) {
            return null;
        }
        Iterator it = filters.getCategories().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FilterCategory category = (FilterCategory) it.next();
            if (category.getType() == FilterCategoryType.FilterCategoryTypeSort && category.getSelectedItems() != null && !category.getSelectedItems().isEmpty()) {
                sortCategory = category;
                break;
            }
        }
        if (sortCategory == null) {
            return null;
        }
        OptionSet optionSet = sortCategory.getSelectedItems().get(0);
        SelectedSort selectedSort = new SelectedSort();
        selectedSort.setId(optionSet.getId());
        selectedSort.setValue(optionSet.getValue());
        selectedSort.setDisplayName(optionSet.getDisplayName());
        selectedSort.setDirection(sortCategory.getSortDirection());
        return selectedSort;
    }

    /**
     * All three keys, SelectedSort, SortDirection and SortDisplayName, must be present, or the
     * method returns null. Each value is reread through a JSONTokener from the element's text and
     * then converted with JsonConverter. Any exception during this is caught and also gives null.
     */
    public static SelectedSort parseSelectedSort(JsonBuilder filters) {
        if (filters == null) {
            return null;
        }
        try {
            JsonConverter jsonParser = new JsonConverter();
            JSONTokener jsonParser1 = null;
            if (filters.get("SelectedSort") == null || filters.get("SortDirection") == null || filters.get("SortDisplayName") == null) {
                return null;
            }
            SelectedSort sort = new SelectedSort();

            jsonParser1 = new JSONTokener(filters.get("SelectedSort").toString());
            String value = jsonParser1.nextValue().toString();
            sort.setId(jsonParser.fromJson(value, String.class));
            // Id and value are both read from the SelectedSort entry, so the restored sort always
            // has the same id and value.
            jsonParser1 = new JSONTokener(filters.get("SelectedSort").toString());

            value = jsonParser1.nextValue().toString();
            sort.setValue(jsonParser.fromJson(value, String.class));
            jsonParser1 = new JSONTokener(filters.get("SortDirection").toString());
            value = jsonParser1.nextValue().toString();
            sort.setDirection(jsonParser.fromJson(value, Integer.class));
            // The display name is taken directly as a string, without the tokener step used for
            // the other values.
            sort.setDisplayName(filters.get("SortDisplayName").getAsString());
            return sort;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keeps each option's value unless it equals excludedKey ignoring case, then joins the rest
     * with commas in list order. E.g. values A, b, C with excludedKey "B" give "A,C"; an empty
     * list gives an empty string.
     */
    public static String joinExcluding(List<OptionSet> optionSets, String excludedKey) {
        List validKeys = new ArrayList();
        for (OptionSet optionSet : optionSets) {
            if (!optionSet.getValue().equalsIgnoreCase(excludedKey)) {
                validKeys.add(optionSet.getValue());
            }
        }
        return TextUtils.join(",", validKeys);
    }

    /**
     * Only the first element of each list is compared. Matching values (ignoring case), or any
     * null or empty list, give a new empty list; otherwise the changedOptions list itself is
     * returned, not a copy. E.g. first values "open" and "OPEN" give an empty list, while "open"
     * and "closed" give changedOptions.
     */
    public static List<OptionSet> getChangedOptions(List<OptionSet> unchangedOptions, List<OptionSet> changedOptions) {
        if (unchangedOptions == null || changedOptions == null || unchangedOptions.isEmpty() || changedOptions.isEmpty()) {
            return new ArrayList();
        }
        OptionSet selectedOption = unchangedOptions.get(0);
        OptionSet newSelectedOption = changedOptions.get(0);
        return selectedOption.getValue().equalsIgnoreCase(newSelectedOption.getValue()) ? new ArrayList() : changedOptions;
    }

    /**
     * The complement of getChangedOptions: whenever that call yields an empty list,
     * unchangedOptions is returned as is, possibly null. When a change is reported, a new empty
     * list is returned instead.
     */
    public static List<OptionSet> getUnchangedOptions(List<OptionSet> unchangedOptions, List<OptionSet> changedOptions) {
        return new ArrayList(getChangedOptions(unchangedOptions, changedOptions)).isEmpty() ? unchangedOptions : new ArrayList();
    }

    /**
     * Keeps sub-category entries and ordinary options in input order, but moves each option that
     * isDuplicateOption reports into the slot just after the most recent sub-category header and
     * any duplicates already placed there. E.g. [S, X, D], with S a sub-category and D a
     * duplicate: S sets position 0, X is appended, and D is inserted at 1, giving [S, D, X].
     */
    public static List<OptionSet> orderOptionSets(Context context, FilterCategory category, List<OptionSet> options) {
        List<OptionSet> orderedList = new ArrayList<>();
        int position = 0;
        for (OptionSet option : options) {
            if (option.getType() == OptionType.SUB_CATEGORY) {
                orderedList.add(option);
                // position is the header's index in the input list, found by indexOf, which
                // returns the first equal element; it is not the header's index in orderedList.
                position = options.indexOf(option);
            } else if (isDuplicateOption(context, category, option)) {
                position++;
                orderedList.add(position, option);
            } else {
                orderedList.add(option);
            }
        }
        return orderedList;
    }

    /**
     * Matches by id, ignoring case, first against the category's default options for this context
     * and then its extra options. A null list on either side is skipped, and no match gives false.
     */
    public static boolean isDuplicateOption(Context context, FilterCategory category, OptionSet option) {
        if (category.getDefaultOptions(context) != null) {
            for (OptionSet optionSet : category.getDefaultOptions(context)) {
                if (optionSet.getId().equalsIgnoreCase(option.getId())) {
                    return true;
                }
            }
        }
        if (category.getExtraOptions() == null) {
            return false;
        }
        for (OptionSet optionSet2 : category.getExtraOptions()) {
            if (optionSet2.getId().equalsIgnoreCase(option.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first selected option of the first sort category. Returns null when filters,
     * categories, a sort category or its selected options are missing or empty. Only the first
     * sort category is checked, even if a later one has selections.
     */
    public static OptionSet getSortOption(SelectedFilters selectedFilters) {
        if (selectedFilters == null || selectedFilters.getCategories() == null) {
            return null;
        }
        Iterator it = selectedFilters.getCategories().iterator();
        SelectedFilterCategory sortCategory = null;
        while (it.hasNext()) {
            SelectedFilterCategory category = (SelectedFilterCategory) it.next();
            if (category.getType() == FilterCategoryType.FilterCategoryTypeSort) {
                sortCategory = category;
                break;
            }
        }
        if (sortCategory == null || sortCategory.getSelectedOptions() == null || sortCategory.getSelectedOptions().isEmpty()) {
            return null;
        }
        return sortCategory.getSelectedOptions().get(0);
    }
}
