/*
 * Builds the filter definition for an account's activity history screen. createFilters gets its
 * categories from buildCategories, which works from a fixed list of names; only "Activities"
 * becomes a category, and createActivityCategory fills it with a date-range option and option
 * sets. The option sets start with four fixed entries, followed by the activity types that
 * FetchCriteria returns for the entity code, and any entry with an empty code or name is then
 * dropped. The context and entity code are set at construction and read again on each build, so
 * every call creates new objects with newly generated ids.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountActivityFilterCreator {
    private Context context;
    private String entityCode;
    
    public AccountActivityFilterCreator(Context context, String entityCode) {
        this.context = context;
        this.entityCode = entityCode;
    }
    
    /**
     * Returns null when no category could be built. Otherwise it returns a Filters object that
     * starts unapplied with no applied options, takes its title from a string resource, and
     * carries the activity-history screen and a fixed creator name.
     */
    public Filters createFilters() {
        List<FilterCategory> categories = buildCategories(defaultCategoryNames());
        if(categories != null && !categories.isEmpty()) {
            Filters filter = new Filters();
            filter.setCategories(categories);
            filter.setTitle(ResourceUtils.getString(context, 2131887028));
            filter.setSubtitle("");
            filter.setApplied(false);
            filter.setAppliedOptions((List) null);
            filter.setScreen(FilterScreen.ACTIVITY_HISTORY);
            filter.setCreatorName("AccountActivityHistoryFilterCreator");
            return filter;
        }
        return null;
    }
    
    /**
     * Returns null for a null or empty name list. Names other than "Activities" hit the continue
     * and are skipped, so the result can be an empty list, which createFilters also treats as
     * having no filters.
     */
    private List<FilterCategory> buildCategories(List<String> categoryNames) {
        if(categoryNames != null && categoryNames.size() != 0) {
            List<FilterCategory> categoryList = new ArrayList<>();
            for(String categoryName : categoryNames) {
                FilterCategory category;
                switch (categoryName) {
                    case "Activities":
                        category = createActivityCategory(categoryName);
                        break;
                        
                    default:
                        continue;
                }
                // createActivityCategory returns null for an empty name, so that category is left
                // out instead of being added as a null entry.
                if(category != null) {
                    categoryList.add(category);
                }
            }
            return categoryList;
        }
        return null;
    }
    
    /**
     * The key is always "Activities" and the name is the label passed in. The category is a
     * multi-select date type tied to the account entity, starts with no selected options, and is
     * set collapsed by populateCategory.
     */
    private FilterCategory createActivityCategory(String categoryName) {
        if(TextUtils.isEmpty(categoryName)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.setId(CommonUtils.generateId());
        category.setKey("Activities");
        category.setName(categoryName);
        category.setDefaultValue("");
        category.setCustomData(new CustomData(EntityType.ACCOUNT));
        category.setType(FilterCategoryType.FilterCategoryTypeDate);
        category.setVisible(true);
        category.setMultiSelect(true);
        category.setDateRangeOption(createDateRangeOption());
        category.setSelectedOptions(new ArrayList<>());
        populateCategory(category);
        return category;
    }

    /**
     * The four fixed option sets are added before the fetched activity types, so they head the
     * list, in the order they were added, unless the cleanup removes them.
     */
    private void populateCategory(FilterCategory category) {
        category.setExpanded(false);
        ArrayList<OptionSet> optionSets = new ArrayList<>();
        addStaticOptions(optionSets);
        addStageOptions(optionSets);
        //Add other options here. Make sure they are added to the list before the next line.
        removeEmptyOptionSets(optionSets);
        category.setOptionSets(optionSets);
    }
    
    /**
     * Adds one option set per activity type fetched for the entity code, with the type's name as
     * the label and its code as the option code. A null list adds nothing.
     */
    private void addStageOptions(ArrayList<OptionSet> optionSets) {
        List<ActivityType> dataList = FetchCriteria.getInstance().getActivityTypes(context, this.entityCode);
        if(dataList != null) {
            for (ActivityType listData : dataList) {
                optionSets.add(createOptionSet(CommonUtils.generateId(), listData.getName(), listData.getCode(), false));
            }
        }
    }
    
    /**
     * Adds option sets with the fixed codes 3002, 3001, 3006 and 3011, the same four codes the
     * history fetcher sends as its default event codes. Three of the labels come from string
     * resources, and one of those is formatted with the entity's default label.
     */
    private void addStaticOptions(ArrayList<OptionSet> optionSets) {
        optionSets.add(createOptionSet(CommonUtils.generateId(), ResourceUtils.getFormattedString(context, 2131886471, "Account Stage"), "3002", false));
        optionSets.add(createOptionSet(CommonUtils.generateId(), "Account Assigned", "3001", false));
        optionSets.add(createOptionSet(CommonUtils.generateId(), ResourceUtils.getFormattedString(context, 2131887226, EntityLabels.getLabel(context, LabelVariant.Default)), "3006", false));
        optionSets.add(createOptionSet(CommonUtils.generateId(), ResourceUtils.getString(context, 2131886185), "3011", false));
    }
    
    /**
     * The displayCode argument becomes the option's code. Every call in this class passes false
     * for hidden.
     */
    private OptionSet createOptionSet(String id, String name, String displayCode, boolean hidden) {
        OptionSet optionSet = new OptionSet();
        optionSet.setId(id);
        optionSet.setCode(displayCode);
        optionSet.setName(name);
        optionSet.setHidden(hidden);
        return optionSet;
    }
    
    /**
     * Lists only "Activities", the single name that buildCategories turns into a category.
     */
    private List<String> defaultCategoryNames() {
        List<String> categoryNames = new ArrayList<>();
        categoryNames.add("Activities");
        return categoryNames;
    }
    
    /**
     * Matches are collected first and removed afterwards, because removing from the list inside
     * its own for-each loop would throw ConcurrentModificationException. Null entries are also
     * collected and removed.
     */
    private void removeEmptyOptionSets(List<OptionSet> optionSets) {
        List<OptionSet> optionSetsToRemove = new ArrayList<>();
        for(OptionSet optionSet : optionSets) {
            if(optionSet == null || optionSet.getCode().isEmpty() || optionSet.getName().isEmpty()) {
                optionSetsToRemove.add(optionSet);
            }
        }
        optionSets.removeAll(optionSetsToRemove);
    }
    
    /**
     * Twelve preset labels, all from string resources, are copied into a new ArrayList, so the
     * stored option list can be resized, unlike the fixed-size list that Arrays.asList returns.
     */
    private DateRangeOption createDateRangeOption() {
        DateRangeOption dateRangeOption = new DateRangeOption();
        String[] options = new String[]{
                ResourceUtils.getString(context, 2131886302), 
                ResourceUtils.getString(context, 2131888466),
                ResourceUtils.getString(context, 2131888677),
                ResourceUtils.getString(context, 2131888405),
                ResourceUtils.getString(context, 2131888399),
                ResourceUtils.getString(context, 2131888407),
                ResourceUtils.getString(context, 2131887211),
                ResourceUtils.getString(context, 2131887216),
                ResourceUtils.getString(context, 2131887215),
                ResourceUtils.getString(context, 2131887207),
                ResourceUtils.getString(context, 2131887217),
                ResourceUtils.getString(context, 2131886645)
        };
        dateRangeOption.setOptions(new ArrayList<>(Arrays.asList(options)));
        return dateRangeOption;
    }
}
