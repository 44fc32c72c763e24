/*
 * Persists and restores the lead grid's sort choice in a preference store, keeping separate online
 * and offline entries and picking one by a connectivity check on each get or save. Sort options
 * are built from lead field details, filtered and ordered by label without regard to case. Reads
 * fall back to a default sort derived from a sort criterion name kept in the login details store,
 * so a missing or unreadable entry yields that default. saveRecentSort turns a JSON sort
 * description into the current sort and also appends it, time-stamped, to a recent-sort list.
 */
package o;

import common.RecentSortManager;
import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.sort.SelectedSort;
import com.google.gson.Gson;

import common.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stores and restores the user's lead grid sort selection.
 */
public class SortPreferences {

    /**
     * Preference keys for the two saved sorts; saveRecentSort derives the recent-list keys by
     * appending a suffix to these.
     */
    private final String onlineSortKey = "sp_key_online_lead_grid_sorting";
    private final String offlineSortKey = "sp_key_offline_lead_grid_sorting";
    /**
     * Schema names and object types that getFilteredSortFields leaves out.
     */
    private final List<String> excludedFields = Arrays.asList("ProspectActivityName_Max", "ProspectID", "Notes");
    private final List<String> excludedObjects = Collections.singletonList("CustomObject");

    /**
     * Returns the sort options for the predefined sortable lead fields, sorted by label.
     */
    public List<SortField> getSortFields(Context context) {

        List<SortField> sortFieldList = new ArrayList<>();
        // Lead field details keyed by field name
        Map<String, LeadFieldDetails> leadFieldDetailsMap = LeadFieldRepository.getInstance().getLeadFieldDetailsMap(context);
        // Walks the configured sortable field names in order and looks each one up in the details
        // map; names with no details are skipped, so the result can be shorter than the config
        // list, or empty.
        for (String field : LeadSortConfig.SORTABLE_FIELDS) {
            LeadFieldDetails leadFieldDetails = leadFieldDetailsMap.get(field);
            if (leadFieldDetails == null) {
                continue;
            }
            sortFieldList.add(new SortField(leadFieldDetails.getSchemaName(),
                    leadFieldDetails.getDisplayName(),
                    leadFieldDetails.getSchemaName())
            );
        }
        // Ordering by label replaces the config order; see sortByLabel for the comparison.
        sortFieldList = sortByLabel(sortFieldList);
        return sortFieldList;
    }


    /**
     * Returns the saved offline sort, or the default sort if none is saved or it can't be read.
     */
    public SelectedSort getOfflineSort(Context context) {
        try {
            // Both saved sorts live under the same store name and differ only by key.
            PreferenceStore pref = new PreferenceStore(context, "KEY_SMART_VIEW_SORTING");
            String selectedSortString = pref.getString(offlineSortKey);
            // A null or empty string means no offline sort has been saved yet.
            if (TextUtils.isEmpty(selectedSortString)) {
                return getDefaultSort(context);
            }

            Gson gson = new Gson();
            SelectedSort selectedSort = gson.fromJson(selectedSortString, SelectedSort.class);

            return selectedSort;

        } catch (Exception e) {
            // Any failure, including JSON that does not match SelectedSort, falls back to the
            // default instead of propagating.
            return getDefaultSort(context);
        }
    }

    /**
     * Returns the sortable lead fields, except the excluded ones, sorted by label.
     */
    public List<SortField> getFilteredSortFields(Context context) {
        List<SortField> sortFieldList = new ArrayList<>();
        List<LeadFieldDetails> filterList = LeadFieldRepository.getInstance().getLeadFields(context);
        for (LeadFieldDetails field : filterList) {
            // A field is dropped if its schema name or its object type is on an exclusion list;
            // both checks run before the sortable test.
            if (excludedFields.contains(field.getSchemaName()))
                continue;

            if (excludedObjects.contains(field.getObjectType()))
                continue;

            // Only sortable fields whose field type code is 1 or 2 are offered.
            if (field.isSortable() && (field.getFieldType() == 1 || field.getFieldType() == 2))
                sortFieldList.add(new SortField(field.getSchemaName(), field.getDisplayName(), field.getSchemaName()));
        }

        sortFieldList = sortByLabel(sortFieldList);
        return sortFieldList;
    }

    /**
     * Returns the saved online sort, or the default sort if none is saved or it can't be read.
     */
    public SelectedSort getOnlineSort(Context context) {
        try {
            PreferenceStore pref = new PreferenceStore(context, "KEY_SMART_VIEW_SORTING");
            String selectedSortString = pref.getString(onlineSortKey);
            if (TextUtils.isEmpty(selectedSortString)) {
                return getDefaultSort(context);
            }

            Gson gson = new Gson();
            SelectedSort selectedSort = gson.fromJson(selectedSortString, SelectedSort.class);

            return selectedSort;

        } catch (Exception e) {
            return getDefaultSort(context);
        }
    }

    /**
     * Returns the online or the offline sort, depending on the connection.
     */
    public SelectedSort getSort(Context context) {
        // Reads the entry that matches the current connection, so the same call can return
        // different sorts as connectivity changes; saveSort uses the same isOnline check to choose
        // where to write.
        if(AppUtils.isOnline(context))
            return getOnlineSort(context);
        else
            return getOfflineSort(context);
    }

    /**
     * Saves the given sort as the online or the offline sort, depending on the connection.
     */
    public void saveSort(Context context, SortField sortField) {

        // A null field is ignored, leaving both stored sorts unchanged.
        if (sortField == null)
            return;

        // Name becomes the id, label the display name, column the post value and order the
        // direction; resetSortIfMissing later matches the post value against schema names.
        SelectedSort selected = new SelectedSort();
        selected.setId(sortField.getName());
        selected.setDisplayName(sortField.getLabel());
        selected.setPostValue(sortField.getColumn());
        selected.setDirection(sortField.getOrder());

        if(AppUtils.isOnline(context))
            storeSort(context, onlineSortKey, selected);
        else
            storeSort(context, offlineSortKey, selected);

    }

    /**
     * Resets the online sort to the default if its field is not in the given list.
     */
    public void resetSortIfMissing(Context context, List<LeadFieldDetails> filtersFromDb) {
        // Collects schema names first so the stored online sort's post value can be matched
        // against them; if that value is absent, the stored entry is replaced by the default. Any
        // exception, including one from a null list, is swallowed.
        try {
            List<String> filtersNamesDb = new ArrayList<>();
            for (LeadFieldDetails f : filtersFromDb) {
                filtersNamesDb.add(f.getSchemaName());
            }
            SelectedSort selectedOnlineSort = getOnlineSort(context);

            // Only the online entry is checked here; the offline entry is left as it is.
            if (selectedOnlineSort != null && !filtersNamesDb.contains(selectedOnlineSort.getPostValue()))
                storeSort(context, onlineSortKey, getDefaultSort(context));
        } catch (Exception ignored) {
        }
    }

    /**
     * Write failures are swallowed, so callers cannot tell whether the sort was saved.
     */
    private void storeSort(Context context, String sortKey, SelectedSort selected) {
        try {
            PreferenceStore pref = new PreferenceStore(context, "KEY_SMART_VIEW_SORTING");
            pref.put(sortKey, selected);
        } catch (Exception e) {
        }
    }

    private List<SortField> sortByLabel(List<SortField> sortOptions) {
        // Sort by field label
        Collections.sort(sortOptions, (first, second) -> first.getLabel().toLowerCase().compareTo(second.getLabel().toLowerCase()));
        return sortOptions;
    }

    private SelectedSort getDefaultSort(Context context) {
        String fieldName;
        int order;
        // Maps the criterion ordinal to a field and direction: ordinals 0 to 6 are ascending
        // (order 0) and 7 to 13 descending (order 1) over the same seven fields. For example,
        // LAST_NAME_DESC has ordinal 8, which gives LastName with order 1.
        int sortCriteria = getSortCriteria(context);
        // The case numbers must match the SortCriteria declaration order, so reordering or
        // inserting enum constants shifts every mapping.
        switch (sortCriteria) {
            case 0: //NAME_ASC
                fieldName = "FirstName";
                order = 0;
                break;
            case 1: //LAST_NAME_ASC
                fieldName = "LastName";
                order = 0;
                break;
            case 2: //MODIFIED_ON_ASC
                fieldName = "ModifiedOn";
                order = 0;
                break;
            case 3: //ACTIVITY_ASC
                fieldName = "ProspectActivityDate_Max";
                order = 0;
                break;
            case 4: //CREATED_ON_ASC
                fieldName = "CreatedOn";
                order = 0;
                break;
            case 5: //QUALITY_SCORE_ASC
                fieldName = "QualityScore01";
                order = 0;
                break;
            case 6: //LEAD_SCORE_ASC
                fieldName = "Score";
                order = 0;
                break;
            case 7: //NAME_DESC
                fieldName = "FirstName";
                order = 1;
                break;
            case 8: //LAST_NAME_DESC
                fieldName = "LastName";
                order = 1;
                break;
            case 9: //MODIFIED_ON_DESC
                fieldName = "ModifiedOn";
                order = 1;
                break;
            case 10: //ACTIVITY_DESC
                fieldName = "ProspectActivityDate_Max";
                order = 1;
                break;
            case 11: //CREATED_ON_DESC
                fieldName = "CreatedOn";
                order = 1;
                break;
            case 12: //QUALITY_SCORE_DESC
                fieldName = "QualityScore01";
                order = 1;
                break;
            case 13: //LEAD_SCORE_DESC
                fieldName = "Score";
                order = 1;
                break;
            // getSortCriteria only returns ordinals of the 14 constants, 0 to 13, so this branch
            // repeats the MODIFIED_ON_DESC result as a fallback.
            default:
                fieldName = "ModifiedOn";
                order = 1;
                break;
        }

        // No display label is looked up, so the field name serves as id, display name and post
        // value.
        SelectedSort selected = new SelectedSort();
        selected.setId(fieldName);
        selected.setDisplayName(fieldName);
        selected.setDirection(order);
        selected.setPostValue(fieldName);
        return selected;
    }


    private int getSortCriteria(Context context) {
        // Starts at MODIFIED_ON_DESC, ordinal 9. That value stays if nothing is stored, or if the
        // stored text is not an exact constant name, because valueOf then throws and the catch
        // keeps the starting value.
        int sortCriteria = SortCriteria.MODIFIED_ON_DESC.ordinal();
        try {
            PreferenceStore pref = new PreferenceStore(context, "LOGIN_DETAILS");
            String dSortCri = pref.getString("sortCriteria");

            if (!TextUtils.isEmpty(dSortCri)) {
                SortCriteria sortCriterion = SortCriteria.valueOf(dSortCri);
                sortCriteria = sortCriterion.ordinal();
            }
        } catch (Exception ignored) {

        }
        return sortCriteria;
    }

    /**
     * Declaration order defines the ordinals that getDefaultSort switches on.
     */
    enum SortCriteria {
        NAME_ASC,
        LAST_NAME_ASC,
        MODIFIED_ON_ASC,
        ACTIVITY_ASC,
        CREATED_ON_ASC,
        QUALITY_SCORE_ASC,
        LEAD_SCORE_ASC,
        NAME_DESC,
        LAST_NAME_DESC,
        MODIFIED_ON_DESC,
        ACTIVITY_DESC,
        CREATED_ON_DESC,
        QUALITY_SCORE_DESC,
        LEAD_SCORE_DESC;
    }

    public void saveRecentSort(Context context, String sortJsonString, Filters filters) {
        try {

            Gson gson = new Gson();
            JsonBuilder jsonBuilder = gson.fromJson(sortJsonString, JsonBuilder.class);
            // The JSON is first read as a JsonBuilder and converted; if that gives no sort, one is
            // derived from the filters, and if neither gives one, nothing is saved.
            SelectedSort sort = SelectedSortFactory.fromJsonBuilder(jsonBuilder);
            if (sort == null)
                sort = SelectedSortFactory.fromFilters(context, filters);

            if (sort == null)
                return;

            SortField recentSort = new SortField(sort.getId(), sort.getDisplayName(), sort.getPostValue());
            // The direction is copied separately because it is not a constructor argument.
            recentSort.setOrder(sort.getDirection());

            // Saves the current sort before touching the recent list, so a later failure still
            // leaves the current sort updated.
            saveSort(context, recentSort);

            RecentSortManager mostRecentFilterHelper;

            // The recent-list key is chosen by isOfflineMode, whereas saveSort picks its key by
            // isOnline; each list uses the matching sort key plus the _recentsort suffix, in the
            // same store.
            if(AppUtils.isOfflineMode(context))
                mostRecentFilterHelper = new RecentSortManager(offlineSortKey + "_recentsort", "KEY_SMART_VIEW_SORTING");
            else
                mostRecentFilterHelper = new RecentSortManager(onlineSortKey + "_recentsort", "KEY_SMART_VIEW_SORTING");

            // Each entry is stamped with the current time in milliseconds.
            RecentSort toAdd = new RecentSort(recentSort.getName(), recentSort.getLabel(),
                    recentSort.getColumn(), recentSort.getOrder(), System.currentTimeMillis());
            mostRecentFilterHelper.addRecentSort(toAdd);
        } catch (Exception ignored) {

        }
    }
}
