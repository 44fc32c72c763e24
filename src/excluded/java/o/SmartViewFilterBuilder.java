/*
 * Builds a Filters object for one smart-view tab from two comma-separated key lists in the tab's
 * configuration. One list names activity fields, whose metadata comes from CameraView for the tab
 * index. The other names lead fields, whose metadata comes from Color, and a date-range entry is
 * always added to it. buildFilters indexes earlier selections, then createFilters loads activity
 * metadata, prunes keys whose parent is absent, builds categories and registers each in
 * categoriesBySchema. Fields with a parent reference are queued while building; once every
 * category exists, attachClick links each queued child to its parent and the two clear methods
 * update the parents. The maps and lists fill during a call and nothing in the class empties them.
 */
package o;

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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SmartViewFilterBuilder {
    private final Context context;
    /**
     * Chooses the activity metadata through CameraView and is also passed to CustomTabListFragment
     * and to the large-option-set fetcher.
     */
    private final int tabIndex;
    private final Tabs smartViewTab;
    /**
     * Filled by buildCategoriesFromKeys and buildDateAwareCategories under each category's
     * ICustomTabsService() value; the linking and clearing steps find parent and child categories
     * here, so it must be complete before they run.
     */
    private final HashMap<String, FilterCategory> categoriesBySchema;
    /**
     * Schema keys of lead fields that carry a parent reference, queued by applySuffixOptions and
     * walked later by addDependentOptions and clearPendingDependents.
     */
    private final ArrayList<String> pendingDependentKeys;
    /**
     * Activity keys with a parent reference, queued by applyEndpointOptions for addEndpointOptions
     * and clearPendingEndpoints.
     */
    private final ArrayList<String> pendingEndpointKeys;
    /**
     * Activity field metadata for the tab, loaded at the start of createFilters; pruning, category
     * building and the activity linking steps all read it.
     */
    private final HashMap<String, setAuthorizationEndpoint> endpointsByKey;
    /**
     * Earlier selections by key, read by applySelected and createDateRangeCategory to restore a
     * category's chosen options.
     */
    private final HashMap<String, SelectedFilterCategory> selectedCategories;

    public SmartViewFilterBuilder(Context context, int tabIndex, Tabs smartViewTab) {
        this.context = context;
        this.tabIndex = tabIndex;
        this.smartViewTab = smartViewTab;
        this.categoriesBySchema = new HashMap<>();
        this.pendingDependentKeys = new ArrayList<>();
        this.pendingEndpointKeys = new ArrayList<>();
        this.endpointsByKey = new HashMap<>();
        this.selectedCategories = new HashMap<>();
    }

    /**
     * Selections are indexed first because every category builder restores them from
     * selectedCategories. Returns null when neither key list yields a category.
     */
    public final Filters buildFilters(SelectedFilters selectedFilters) {
        collectSelected(selectedFilters);
        return createFilters();
    }

    /**
     * A null argument adds nothing, so categories keep their default empty lists; for a key listed
     * twice, the later entry replaces the earlier.
     */
    private final void collectSelected(SelectedFilters selectedFilters) {
        if (selectedFilters == null) {
            return;
        }
        for (SelectedFilterCategory selectedCategory : selectedFilters.onNavigationEvent()) {
            String schemaValue = selectedCategory.ICustomTabsCallback();
            selectedCategories.put(schemaValue, selectedCategory);
        }
    }

    /**
     * Order matters: activity metadata is loaded before collectFilterKeys because its pruning and
     * buildCategoriesFromKeys both read endpointsByKey, and the builders fill categoriesBySchema
     * and the pending lists that attachClick and the clear steps read afterwards.
     */
    private final Filters createFilters() {
        endpointsByKey.putAll((Map) CameraView.onMessageChannelReady(context, tabIndex));
        Set collectFilterKeys = collectFilterKeys();
        Set collectLeadFilterKeys = collectLeadFilterKeys();
        List baseCategories = buildCategoriesFromKeys(context, collectFilterKeys);
        List dateCategories = collectLeadFilterKeys != null ? buildDateAwareCategories(context, collectLeadFilterKeys) : null;
        List list = mergeCategories(baseCategories, dateCategories);
        // No category from either side gives null rather than an empty Filters.
        if (list.isEmpty()) {
            return null;
        }
        Filters filters = new Filters();
        filters.onNavigationEvent(list);
        filters.extraCallbackWithResult(getLabel());
        filters.onMessageChannelReady(getTabDescription());
        // Every built Filters gets these fixed settings: a false flag, a null list and the
        // ACTIVITY_SV value, plus the tab's own extraCallback() value.
        filters.onMessageChannelReady(false);
        filters.onMessageChannelReady((List) null);
        filters.extraCallback(authority.ACTIVITY_SV);
        filters.onNavigationEvent(smartViewTab.extraCallback());
        attachClick(filters);
        // The clear steps run after attachClick and only turn off the ICustomTabsCallback flag on
        // parent categories; they leave the pending lists as they are.
        clearPendingDependents();
        clearPendingEndpoints();
        return filters;
    }

    /**
     * Dependent lead options go into the shared onPauseClick first, activity options second; the
     * config is attached only when its extraCallback() reports true.
     */
    private final void attachClick(Filters filters) {
        onPauseClick clickConfigs = new onPauseClick();
        addDependentOptions(clickConfigs);
        addEndpointOptions(clickConfigs);
        if (clickConfigs.extraCallback()) {
            filters.ICustomTabsCallback(clickConfigs);
        }
    }

    /**
     * Links each queued lead child to its parent's category. Example: a field City whose
     * mayLaunchUrl() names metadata with getInterfaceDescriptor() State is wired only if a State
     * category was built; City's category is then emptied, relabelled with both display names, and
     * its per-parent options are stored in the config under State.
     */
    private final void addDependentOptions(onPauseClick onPauseClick) {
        HashMap endpointMeta = Color.onNavigationEvent().asInterface(context);
        if (pendingDependentKeys.isEmpty()) {
            return;
        }
        for (String schemaKey : pendingDependentKeys) {
            getEndpointUrlFromRootAndSuffix endpointMetaData = (getEndpointUrlFromRootAndSuffix) endpointMeta.get(schemaKey);
            getApiVersion[] fieldOptions = null;
            // Skipped when the child's metadata is missing or has no parent reference.
            if (TextUtils.isEmpty(endpointMetaData != null ? endpointMetaData.mayLaunchUrl() : null)) {
                continue;
            } else {
                getEndpointUrlFromRootAndSuffix dependentEndpointMeta = (getEndpointUrlFromRootAndSuffix) endpointMeta.get(endpointMetaData != null ? endpointMetaData.mayLaunchUrl() : null);
                // The parent reference is resolved through the same metadata map to the parent's
                // schema key; without a parent category in this build, the child keeps its own
                // options.
                if (categoriesBySchema.containsKey(dependentEndpointMeta != null ? dependentEndpointMeta.getInterfaceDescriptor() : null)) {
                    FilterCategory category = categoriesBySchema.get(schemaKey);
                    // dependentCategory holds the parent's category, while category is the
                    // child's.
                    FilterCategory dependentCategory = categoriesBySchema.get(dependentEndpointMeta != null ? dependentEndpointMeta.getInterfaceDescriptor() : null);
                    if (category != null) {
                        // The child's own options are replaced by an empty list; the per-parent
                        // lists built below are registered on the click config instead.
                        category.onPostMessage(new ArrayList());
                        category.extraCallbackWithResult(true);
                        category.onMessageChannelReady(false);
                        category.extraCallbackWithResult(buildLabel(endpointMetaData != null ? endpointMetaData.extraCallback() : null, dependentEndpointMeta != null ? dependentEndpointMeta.extraCallback() : null));
                        String parent = dependentEndpointMeta != null ? dependentEndpointMeta.getInterfaceDescriptor() : null;
                        String child = endpointMetaData != null ? endpointMetaData.getInterfaceDescriptor() : null;
                        if (endpointMetaData != null) {
                            fieldOptions = endpointMetaData.extraCallbackWithResult();
                        }
                        // The category's newSessionWithExtras() value travels through
                        // buildFieldClick and parseFieldOptions into createOptionSet, becoming
                        // each option's hide flag.
                        onPlayBackSpeedClick dependentFieldClick = buildFieldClick(child, fieldOptions, category.newSessionWithExtras());
                        onPauseClick.extraCallbackWithResult(parent, dependentFieldClick);
                        Collection values = categoriesBySchema.values();
                        // The parent category is also registered with every category built so far,
                        // in the HashMap's unspecified iteration order.
                        List arr = getUpperBounds.asBinder((Iterable) values);
                        onPauseClick.onMessageChannelReady(dependentCategory, arr);
                    }
                }
            }
        }
    }

    /**
     * Activity categories come before lead ones. Either argument may be null, and the result is
     * never null, which the isEmpty check in createFilters relies on.
     */
    private final List<FilterCategory> mergeCategories(List<? extends FilterCategory> regularCategories, List<? extends FilterCategory> dateCategories) {
        List merged = new ArrayList();
        if (regularCategories != null) {
            for (FilterCategory category : regularCategories) {
                merged.add(category);
            }
        }
        if (dateCategories != null) {
            for (FilterCategory category : dateCategories) {
                merged.add(category);
            }
        }
        return merged;
    }

    /**
     * extraKeys is always empty, so the result is the pruned lead keys, or an empty list when
     * there are none, with "DateRange" appended. The date-range entry is therefore requested even
     * when the tab lists no lead keys.
     */
    private final Set<String> collectLeadFilterKeys() {
        ArrayList leadKeys = parseLeadKeys();
        HashMap leadMeta = Color.onNavigationEvent().asInterface(context);
        pruneKeys(leadKeys, leadMeta);
        ArrayList extraKeys = new ArrayList();
        ArrayList set = leadKeys;
        if (set != null && !set.isEmpty()) {
            set.addAll((Collection) extraKeys);
        } else {
            set = extraKeys;
        }
        set.add("DateRange");
        return getUpperBounds.ICustomTabsCallback$Stub((Iterable) set);
    }

    // Drops keys of dependent fields whose parent field is not in the list.
    private final void pruneKeys(ArrayList<String> keys, HashMap<String, getEndpointUrlFromRootAndSuffix> map) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        if (map == null || map.isEmpty()) {
            return;
        }
        // Walking from the end keeps the remaining indexes valid after a removal. Keys without
        // metadata or without a parent reference stay. Example: with keys [A, B] and B's parent
        // reference C not in the list, B is removed, leaving [A]. A child checked before its
        // parent is itself removed keeps its place.
        for (int index = keys.size() - 1; index >= 0; index--) {
            String key = keys.get(index);
            if (map.get(key) != null) {
                getEndpointUrlFromRootAndSuffix metaData = map.get(key);
                if (!TextUtils.isEmpty(metaData != null ? metaData.mayLaunchUrl() : null)) {
                    getEndpointUrlFromRootAndSuffix metaData2 = map.get(key);
                    if (!getUpperBounds.ICustomTabsCallback((Iterable) keys, metaData2 != null ? metaData2.mayLaunchUrl() : null)) {
                        // remove(key) drops the first equal entry, which for a key listed twice is
                        // not the one at index.
                        keys.remove(key);
                    }
                }
            }
        }
    }

    /**
     * For each queued activity key, the parent reference is used directly as the category key, not
     * resolved through endpointsByKey as in addEndpointOptions; that category's
     * ICustomTabsCallback flag, set true by createActivityCategory, is turned off.
     */
    private final void clearPendingEndpoints() {
        if (pendingEndpointKeys.isEmpty()) {
            return;
        }
        for (String endpointKey : pendingEndpointKeys) {
            setAuthorizationEndpoint endpoint = endpointsByKey.get(endpointKey);
            if (TextUtils.isEmpty(endpoint != null ? endpoint.ICustomTabsCallback$Stub() : null)) {
                continue;
            }
            FilterCategory category = categoriesBySchema.get(endpoint != null ? endpoint.ICustomTabsCallback$Stub() : null);
            if (category != null) {
                category.ICustomTabsCallback(false);
            }
        }
    }

    /**
     * Lead counterpart of clearPendingEndpoints: mayLaunchUrl() is used directly as the parent
     * category's key, and that category's ICustomTabsCallback flag is turned off.
     */
    private final void clearPendingDependents() {
        if (pendingDependentKeys.isEmpty()) {
            return;
        }
        HashMap leadMeta = Color.onNavigationEvent().asInterface(context);
        for (String endpointKey : pendingDependentKeys) {
            getEndpointUrlFromRootAndSuffix endpointMeta = (getEndpointUrlFromRootAndSuffix) leadMeta.get(endpointKey);
            if (!(endpointMeta == null || TextUtils.isEmpty(endpointMeta.mayLaunchUrl()))) {
                FilterCategory category = categoriesBySchema.get(endpointMeta.mayLaunchUrl());
                if (category != null) {
                    category.ICustomTabsCallback(false);
                }
            }
        }
    }

    /**
     * Activity counterpart of addDependentOptions: the same emptied child and combined label, but
     * the per-parent options are parsed from the endpoint's text by buildClick, and the parent
     * category is not registered with the other categories.
     */
    private final void addEndpointOptions(onPauseClick onPauseClick) {
        HashMap endpoints = endpointsByKey;
        if (pendingEndpointKeys.isEmpty()) {
            return;
        }
        for (String endpointKey : pendingEndpointKeys) {
            setAuthorizationEndpoint endpoint = (setAuthorizationEndpoint) endpoints.get(endpointKey);
            if (TextUtils.isEmpty(endpoint != null ? endpoint.ICustomTabsCallback$Stub() : null)) {
                continue;
            } else {
                setAuthorizationEndpoint dependentEndpoint = (setAuthorizationEndpoint) endpoints.get(endpoint != null ? endpoint.ICustomTabsCallback$Stub() : null);
                // The parent reference is resolved through endpointsByKey, and the parent's
                // category is looked up under its setDefaultImpl() key.
                if (categoriesBySchema.containsKey(dependentEndpoint != null ? dependentEndpoint.setDefaultImpl() : null)) {
                    FilterCategory category = categoriesBySchema.get(endpointKey);
                    if (category != null) {
                        category.onPostMessage(new ArrayList());
                        category.extraCallbackWithResult(true);
                        category.onMessageChannelReady(false);
                        category.extraCallbackWithResult(buildLabel(endpoint != null ? endpoint.onNavigationEvent() : null, dependentEndpoint != null ? dependentEndpoint.onNavigationEvent() : null));
                        String parent = dependentEndpoint != null ? dependentEndpoint.setDefaultImpl() : null;
                        String child = endpoint != null ? endpoint.setDefaultImpl() : null;
                        onPlayBackSpeedClick dependentClick = buildClick(child, endpoint != null ? endpoint.extraCallbackWithResult() : null, category.newSessionWithExtras());
                        onPauseClick.extraCallbackWithResult(parent, dependentClick);
                    }
                }
            }
        }
    }

    /**
     * The click carries the child key and the option lists grouped by parent value; rawOption
     * becomes the hide flag of each option.
     */
    private final onPlayBackSpeedClick buildClick(String parentKey, String endpointEntry, boolean rawOption) {
        onPlayBackSpeedClick click = new onPlayBackSpeedClick();
        click.onNavigationEvent(parentKey);
        HashMap optionSets = parseDependentOptionSets(endpointEntry, rawOption);
        click.extraCallback(optionSets);
        return click;
    }

    /**
     * Returns a map from each group's parent value to its options; groups with a null option array
     * are skipped.
     */
    private final HashMap<String, List<OptionSet>> parseDependentOptionSets(String jsonOptions, boolean rawOption) {
        HashMap result = new HashMap();
        try {
            // OptionSetListTypeToken gives the parser the List element type to produce.
            List dependentOptionSets = (List) new stopAudioOnClick().onNavigationEvent(jsonOptions, new OptionSetListTypeToken().getType());
            for (Object item : dependentOptionSets) {
                OAuth2StrategyParameters dependentOptionSet = (OAuth2StrategyParameters) item;
                if (dependentOptionSet.ICustomTabsCallback() == null) {
                    continue;
                } else {
                    List optionSetList = new ArrayList();
                    setTokenEndpoint[] optionsArray = dependentOptionSet.ICustomTabsCallback();
                    for (setTokenEndpoint option : optionsArray) {
                        // value, display and schema all come from the same getter, so the three
                        // fields of each OptionSet are equal.
                        String value = option.extraCallback();
                        String display = option.extraCallback();
                        String schema = option.extraCallback();
                        optionSetList.add(createOptionSet(value, display, schema, rawOption));
                    }
                    String parent = dependentOptionSet.onMessageChannelReady();
                    // A later group with the same parent key replaces the earlier one.
                    result.put(parent, optionSetList);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same shape as buildClick, but reads option groups already held on the lead metadata instead
     * of parsing text.
     */
    private final onPlayBackSpeedClick buildFieldClick(String parentKey, getApiVersion[] fieldOptions, boolean rawOption) {
        onPlayBackSpeedClick click = new onPlayBackSpeedClick();
        click.onNavigationEvent(parentKey);
        HashMap optionSets = parseFieldOptions(fieldOptions, rawOption);
        click.extraCallback(optionSets);
        return click;
    }

    private final HashMap<String, List<OptionSet>> parseFieldOptions(getApiVersion[] fieldOptions, boolean rawOption) {
        HashMap result = new HashMap();
        try {
            // A null array yields an empty map.
            if (fieldOptions == null) {
                return result;
            }
            for (getApiVersion dependentFieldOptions : fieldOptions) {
                if (dependentFieldOptions.extraCallbackWithResult() == null) {
                    continue;
                } else {
                    List optionSetList = new ArrayList();
                    getRawAccessToken[] fieldArray = dependentFieldOptions.extraCallbackWithResult();
                    for (getRawAccessToken field : fieldArray) {
                        // As in parseDependentOptionSets, one getter supplies all three strings.
                        String value = field.extraCallback();
                        String display = field.extraCallback();
                        String schema = field.extraCallback();
                        optionSetList.add(createOptionSet(value, display, schema, rawOption));
                    }
                    String parent = dependentFieldOptions.onMessageChannelReady();
                    result.put(parent, optionSetList);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Two localized strings, with the child and parent display names wrapped in <b> markup, form
     * the dependent category's label text.
     */
    private final String buildLabel(String childName, String parentName) {
        return decodeUtf8Array.onNavigationEvent(context, 2131888448) + " <b>" + childName + "</b>, "
                + decodeUtf8Array.onNavigationEvent(context, 2131887835) + " <b>" + parentName + "<b>";
    }

    /**
     * Falls back to an empty string when the tab has no asBinder() object.
     */
    private final String getTabDescription() {
        return smartViewTab.asBinder() == null ? "" : smartViewTab.asBinder().onMessageChannelReady();
    }

    private final String getLabel() {
        return decodeUtf8Array.onNavigationEvent(context, 2131887028);
    }

    /**
     * endpointsByKey must already be loaded, or pruneEndpointKeys returns early and keeps every
     * key. A missing key list or a null conversion falls back to
     * longValue.onMessageChannelReady(), on which buildCategoriesFromKeys at once calls isEmpty().
     */
    private final Set<String> collectFilterKeys() {
        ArrayList selectedKeys = parseSelectedKeys();
        HashMap patchedMeta = endpointsByKey;
        pruneEndpointKeys(selectedKeys, patchedMeta);
        if (selectedKeys == null) {
            return longValue.onMessageChannelReady();
        }
        Set keys = getUpperBounds.ICustomTabsCallback$Stub((Iterable) selectedKeys);
        if (keys == null) {
            return longValue.onMessageChannelReady();
        }
        return keys;
    }

    /**
     * Returns null, not an empty list, when there are no keys or no activity metadata;
     * mergeCategories accepts both. Each built category is registered in categoriesBySchema so the
     * later linking steps can find parents and children.
     */
    private final List<FilterCategory> buildCategoriesFromKeys(Context context, Set<String> selectedFilters) {
        if (selectedFilters.isEmpty()) {
            return null;
        }
        HashMap endpointMeta = endpointsByKey;
        if (endpointMeta.isEmpty()) {
            return null;
        }
        List filterCategories = new ArrayList();
        for (String schemaKey : selectedFilters) {
            FilterCategory category;
            // PACreatedByName needs no metadata; ProductCode is mapped to whichever activity field
            // findProductKey reports.
            if (licenseKey.extraCallbackWithResult((Object) schemaKey, (Object) "PACreatedByName")) {
                category = createCreatedByCategory();
            } else if (licenseKey.extraCallbackWithResult((Object) schemaKey, (Object) "ProductCode")) {
                // When findProductKey returns null, get(null) finds only an entry stored under a
                // null key; with none, createActivityCategory gets null and ProductCode adds no
                // category.
                category = createActivityCategory((setAuthorizationEndpoint) endpointMeta.get(findProductKey()));
            } else {
                category = createActivityCategory((setAuthorizationEndpoint) endpointMeta.get(schemaKey));
            }
            // Keys with no matching metadata give null and are skipped.
            if (category == null) {
                continue;
            }
            String schemaValue = category.ICustomTabsService();
            categoriesBySchema.put(schemaValue, category);
            filterCategories.add(category);
        }
        return filterCategories;
    }

    /**
     * Fixed category needing no metadata: the owner fetcher supplies its options, its own list
     * starts empty, and a saved selection is restored through applySelected.
     */
    private final FilterCategory createCreatedByCategory() {
        FilterCategory category = new FilterCategory();
        category.ICustomTabsCallback(new FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
        category.onRelationshipValidationResult("CreatedBy");
        category.onPostMessage(new ArrayList());
        category.ICustomTabsCallback("Activity Added By");
        category.onMessageChannelReady(true);
        category.ICustomTabsCallback(true);
        category.onMessageChannelReady(new CustomData(claims.ACTIVITY));
        category.extraCallback(clientId.FilterCategoryTypeRegular);
        applySelected(category, selectedCategories.get(category.ICustomTabsService()), (List<? extends OptionSet>) new ArrayList());
        return category;
    }

    /**
     * Lead counterpart of buildCategoriesFromKeys, with the same null returns. Fields whose type
     * matches "date" never become categories of their own: createCategory returns null for them,
     * and createDateRangeCategory gathers them from the whole key set as the options of one
     * date-range category.
     */
    private final List<FilterCategory> buildDateAwareCategories(Context context, Set<String> selectedFilters) {
        if (selectedFilters.isEmpty()) {
            return null;
        }
        HashMap<String, getEndpointUrlFromRootAndSuffix> leadMeta = Color.onNavigationEvent().asInterface(context);
        if (leadMeta == null || leadMeta.isEmpty()) {
            return null;
        }
        List categories = new ArrayList();
        for (String schemaKey : selectedFilters) {
            FilterCategory category;
            if (startHexAgentDataBundle.extraCallback(schemaKey, "daterange", true)) {
                category = createDateRangeCategory(leadMeta, selectedFilters);
            } else if (startHexAgentDataBundle.extraCallback(schemaKey, "SalesGroup", true)) {
                category = createSalesGroupCategory();
            } else {
                category = createCategory(leadMeta.get(schemaKey));
            }
            if (category == null) {
                continue;
            }
            String schemaValue = category.ICustomTabsService();
            categoriesBySchema.put(schemaValue, category);
            categories.add(category);
        }
        return categories;
    }

    /**
     * Returns null when there are no groups, so the category is left out; a fresh random UUID is
     * assigned on every build.
     */
    private final FilterCategory createSalesGroupCategory() {
        List options = loadGroupOptions();
        if (options.isEmpty()) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.onMessageChannelReady(UUID.randomUUID().toString());
        category.onRelationshipValidationResult("Groups");
        category.ICustomTabsCallback("Sales Group");
        category.extraCallback("");
        category.onMessageChannelReady(new CustomData(claims.LEAD));
        category.extraCallback(clientId.FilterCategoryTypeRegular);
        category.onMessageChannelReady(true);
        category.ICustomTabsCallback(true);
        category.onNavigationEvent((DateRangeOption) null);
        category.ICustomTabsCallback$Default(new ArrayList());
        category.onPostMessage(options);
        applySelected(category, selectedCategories.get(category.ICustomTabsService()), (List<? extends OptionSet>) new ArrayList());
        return category;
    }

    private final List<OptionSet> loadGroupOptions() {
        List options = new ArrayList();
        // A null result or null group array gives no options. Each group's onMessageChannelReady()
        // supplies both value and schema, and group options never carry the hide flag.
        setResult userGroups = setWeight.onMessageChannelReady().ICustomTabsCallback$Default(context);
        if (userGroups != null && userGroups.ICustomTabsCallback() != null) {
            for (writeProperFormat userGroup : userGroups.ICustomTabsCallback()) {
                String groupId = userGroup.onMessageChannelReady();
                String name = userGroup.onNavigationEvent();
                String schema = userGroup.onMessageChannelReady();
                options.add(createOptionSet(groupId, name, schema, false));
            }
        }
        return options;
    }

    /**
     * Options are built first, so no visible date field among the selected keys means null and no
     * date-range category.
     */
    private final FilterCategory createDateRangeCategory(HashMap<String, getEndpointUrlFromRootAndSuffix> map, Set<String> set) {
        FilterCategory category = new FilterCategory();
        List options = buildOptionSets(map, set);
        if (options.isEmpty()) {
            return null;
        }
        category.onMessageChannelReady(UUID.randomUUID().toString());
        category.onRelationshipValidationResult("dateRange");
        category.ICustomTabsCallback(Utf8.extraCallbackWithResult(context, isPowerOptCheckEnabled.Default) + " Date Range");
        category.extraCallback("");
        category.onMessageChannelReady(true);
        category.onMessageChannelReady(new CustomData(claims.LEAD));
        category.extraCallback(clientId.FilterCategoryTypeDate);
        category.ICustomTabsCallback(false);
        category.onNavigationEvent(createDateRangeOption());
        category.onPostMessage(options);
        // Unlike applySelected, a saved entry is restored whenever its option list is non-null,
        // even if empty, and four values read from existing.extraCallback() are copied onto
        // category.extraCallbackWithResult().
        SelectedFilterCategory existing = selectedCategories.get(category.ICustomTabsService());
        if (existing != null && existing.asBinder() != null) {
            category.ICustomTabsCallback$Default(existing.asBinder());
            category.onMessageChannelReady(existing.extraCallbackWithResult());
            category.extraCallbackWithResult().onNavigationEvent(existing.extraCallback().extraCallback());
            category.extraCallbackWithResult().extraCallbackWithResult(existing.extraCallback().ICustomTabsCallback());
            category.extraCallbackWithResult().extraCallback(existing.extraCallback().onNavigationEvent());
            category.extraCallbackWithResult().extraCallbackWithResult(existing.extraCallback().extraCallbackWithResult());
        } else {
            category.ICustomTabsCallback$Default(new ArrayList());
        }
        return category;
    }

    /**
     * Each key with lead metadata whose field is not in the fetched list and whose type matches
     * "date" becomes one option: a random UUID value, the field's display name and its schema key.
     */
    private final List<OptionSet> buildOptionSets(HashMap<String, getEndpointUrlFromRootAndSuffix> map, Set<String> set) {
        List options = new ArrayList();
        for (String schemaKey : set) {
            getEndpointUrlFromRootAndSuffix leadsMeta = map.get(schemaKey);
            if (leadsMeta != null) {
                // The list is fetched again for each key; fields in it are left out here, while
                // applySuffixOptions keeps them in regular categories with the hide flag set.
                List restrictedFields = new OpportunityTabCustomizedCardViewHolder().extraCallback(context, homeAccountId.Lead);
                if (!restrictedFields.contains(leadsMeta.getInterfaceDescriptor())) {
                    getEndpointUrlFromRootAndSuffix metaData = map.get(schemaKey);
                    if (startHexAgentDataBundle.extraCallback(metaData != null ? metaData.onNavigationEvent() : null, "date", true)) {
                        String id = UUID.randomUUID().toString();
                        String displayName = leadsMeta.extraCallback();
                        String schemaName = leadsMeta.getInterfaceDescriptor();
                        options.add(createOptionSet(id, displayName, schemaName, false));
                    }
                }
            }
        }
        return options;
    }

    /**
     * Returns null for missing metadata and for date-type fields, which only appear inside the
     * date-range category.
     */
    private final FilterCategory createCategory(getEndpointUrlFromRootAndSuffix leadsMeta) {
        if (leadsMeta == null || startHexAgentDataBundle.extraCallback(leadsMeta.onNavigationEvent(), "date", true)) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.onMessageChannelReady(UUID.randomUUID().toString());
        category.onRelationshipValidationResult(leadsMeta.getInterfaceDescriptor());
        // OwnerId's label gets the same localized prefix as the date-range label.
        if (licenseKey.extraCallbackWithResult((Object) category.ICustomTabsService(), (Object) "OwnerId")) {
            category.ICustomTabsCallback(Utf8.extraCallbackWithResult(context, isPowerOptCheckEnabled.Default) + " " + leadsMeta.extraCallback());
        } else {
            category.ICustomTabsCallback(leadsMeta.extraCallback());
        }
        category.extraCallback("");
        category.onMessageChannelReady(new CustomData(claims.LEAD));
        category.extraCallback(clientId.FilterCategoryTypeRegular);
        category.onMessageChannelReady(true);
        category.ICustomTabsCallback(true);
        category.onNavigationEvent((DateRangeOption) null);
        category.ICustomTabsCallback$Default(new ArrayList());
        applySuffixOptions(category, leadsMeta);
        applySelected(category, selectedCategories.get(category.ICustomTabsService()), (List<? extends OptionSet>) new ArrayList());
        return category;
    }

    /**
     * Sets the category's options from the lead metadata, or hands them to a fetcher, and queues
     * the field when it has a parent reference.
     */
    private final void applySuffixOptions(FilterCategory category, getEndpointUrlFromRootAndSuffix leadsMeta) {
        boolean hideListValue = false;
        List restrictedFields = new OpportunityTabCustomizedCardViewHolder().extraCallback(context, homeAccountId.Lead);
        if (restrictedFields.contains(leadsMeta.getInterfaceDescriptor())) {
            // Fields in the list keep their category, but it is marked with extraCallback(true),
            // its onMessageChannelReady flag turns false, it carries a resource message, and its
            // options get the hide flag.
            category.extraCallback(true);
            category.onMessageChannelReady(false);
            category.extraCallback(decodeUtf8Array.onNavigationEvent(context, 2131887367));
            hideListValue = true;
        }
        // Flagged fields return here, so they use the large-option-set fetcher, ignore the hide
        // flag, and are never queued as dependents even with a parent reference.
        if (isFlagged(leadsMeta)) {
            applyLeadOptions(category, leadsMeta);
            return;
        }
        List options;
        // OwnerId gets its options from the owner fetcher, so its own list stays empty.
        if (licenseKey.extraCallbackWithResult((Object) leadsMeta.getInterfaceDescriptor(), (Object) "OwnerId")) {
            category.ICustomTabsCallback(new FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
            options = new ArrayList();
        } else {
            options = suffixOptions(leadsMeta, hideListValue);
        }
        // Queued for addDependentOptions and clearPendingDependents, which run only after every
        // category exists.
        if (!TextUtils.isEmpty(leadsMeta.mayLaunchUrl())) {
            pendingDependentKeys.add(leadsMeta.getInterfaceDescriptor());
        }
        category.onPostMessage(options);
    }

    /**
     * Activity counterpart of createCategory; an Owner field's label gets the "Activity " prefix,
     * and there is no date-type exclusion.
     */
    private final FilterCategory createActivityCategory(setAuthorizationEndpoint meta) {
        if (meta == null) {
            return null;
        }
        FilterCategory category = new FilterCategory();
        category.onMessageChannelReady(UUID.randomUUID().toString());
        category.onRelationshipValidationResult(meta.setDefaultImpl());
        if (licenseKey.extraCallbackWithResult((Object) category.ICustomTabsService(), (Object) "Owner")) {
            category.ICustomTabsCallback("Activity " + meta.onNavigationEvent());
        } else {
            category.ICustomTabsCallback(meta.onNavigationEvent());
        }
        category.extraCallback("");
        category.onMessageChannelReady(new CustomData(claims.ACTIVITY));
        category.extraCallback(clientId.FilterCategoryTypeRegular);
        category.onMessageChannelReady(true);
        category.ICustomTabsCallback(true);
        category.onNavigationEvent((DateRangeOption) null);
        category.ICustomTabsCallback$Default(new ArrayList());
        applyEndpointOptions(category, meta);
        applySelected(category, selectedCategories.get(category.ICustomTabsService()), (List<? extends OptionSet>) new ArrayList());
        return category;
    }

    private final void applyEndpointOptions(FilterCategory category, setAuthorizationEndpoint meta) {
        boolean hideListValue = false;
        // CustomTabListFragment decides visibility per tab index and schema key; a false result
        // marks the category hidden as in applySuffixOptions.
        if (!new CustomTabListFragment(context).onMessageChannelReady(String.valueOf(tabIndex), meta.setDefaultImpl())) {
            category.extraCallback(true);
            category.onMessageChannelReady(false);
            category.extraCallback(decodeUtf8Array.onNavigationEvent(context, 2131887367));
            hideListValue = true;
        }
        List options = new ArrayList();
        String type = meta.extraCallback();
        if (type != null) {
            // LargeOptionSet and ActiveUsers use a fetcher and keep an empty list; Product lists
            // products and sets the ICustomTabsCallback flag; any other type, a null type or a
            // hash match whose text differs parses the field's own options.
            switch (type.hashCode()) {
                case 151490258:
                    if (type.equals("LargeOptionSet")) {
                        LsAudioPlayerDialog dynamicOptionFetcherType = LsAudioPlayerDialog.LOS;
                        int entityType = EntityType.ACTIVITY.getEntityType();
                        String schemaName = meta.setDefaultImpl();
                        int index = tabIndex;
                        category.ICustomTabsCallback(new FilterOptionFetcherFactory(dynamicOptionFetcherType, entityType, schemaName, index));
                        break;
                    }
                    options = endpointOptions(meta, hideListValue);
                    break;
                case 607271554:
                    if (type.equals("ActiveUsers")) {
                        category.ICustomTabsCallback(new FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
                        break;
                    }
                    options = endpointOptions(meta, hideListValue);
                    break;
                case 1355179215:
                    if (type.equals("Product")) {
                        options = productOptions(hideListValue);
                        category.ICustomTabsCallback(true);
                        break;
                    }
                    options = endpointOptions(meta, hideListValue);
                    break;
                default:
                    options = endpointOptions(meta, hideListValue);
                    break;
            }
        } else {
            options = endpointOptions(meta, hideListValue);
        }
        // Queued whatever the type, so a LargeOptionSet or Product field with a parent reference
        // is still linked, and addEndpointOptions empties its options when its parent has a
        // category.
        if (!TextUtils.isEmpty(meta.ICustomTabsCallback$Stub())) {
            pendingEndpointKeys.add(meta.setDefaultImpl());
        }
        category.onPostMessage(options);
    }

    /**
     * Value and schema both come from the product's extraCallback(), the name from
     * onMessageChannelReady(); a null product list gives no options.
     */
    private final List<OptionSet> productOptions(boolean hideListValue) {
        List options = new ArrayList();
        List<setTokenReceivedTime> products = SmartViews.onNavigationEvent().ICustomTabsCallback(context);
        if (products == null) {
            return options;
        }
        for (setTokenReceivedTime product : products) {
            String productId = product.extraCallback();
            String name = product.onMessageChannelReady();
            String schema = product.extraCallback();
            options.add(createOptionSet(productId, name, schema, hideListValue));
        }
        return options;
    }

    private final List<OptionSet> endpointOptions(setAuthorizationEndpoint meta, boolean hideListValue) {
        List options = new ArrayList();
        try {
            // A field with both a parent reference and dependent-option text gets every group's
            // options merged, in the map's unspecified order; a parent reference without that text
            // falls through to the plain option text.
            if (!TextUtils.isEmpty(meta.ICustomTabsCallback$Stub()) && !TextUtils.isEmpty(meta.extraCallbackWithResult())) {
                for (List<OptionSet> optionSet : parseDependentOptionSets(meta.extraCallbackWithResult(), hideListValue).values()) {
                    options.addAll((Collection) optionSet);
                }
            } else if (!TextUtils.isEmpty(meta.onRelationshipValidationResult())) {
                writeDataToFile[] filterOptions = null;
                try {
                    filterOptions = new stopAudioOnClick().onMessageChannelReady(meta.onRelationshipValidationResult(), writeDataToFile[].class);
                } catch (Exception e) {
                }
                // A parse failure returns here with an empty list, before removeEmptyOptionSets
                // runs.
                if (filterOptions == null) {
                    return options;
                }
                Iterator iterator = addLicenseKey.ICustomTabsCallback(filterOptions);
                while (iterator.hasNext()) {
                    writeDataToFile filterOption = (writeDataToFile) iterator.next();
                    // One getter supplies value, display and schema, so the three are equal.
                    String value = filterOption.onMessageChannelReady();
                    String display = filterOption.onMessageChannelReady();
                    String schema = filterOption.onMessageChannelReady();
                    options.add(createOptionSet(value, display, schema, hideListValue));
                }
            }
        } catch (Exception e) {
        }
        removeEmptyOptionSets(options);
        return options;
    }

    /**
     * Without a parent reference the values come from the field's ClientAssertion list; with one,
     * every option of every parent group is flattened into one list. Each value becomes an option
     * whose value, display and schema are that same string, and a null leadsMeta yields an empty
     * list.
     */
    private final ArrayList<OptionSet> suffixOptions(getEndpointUrlFromRootAndSuffix leadsMeta, boolean hideListValue) {
        List values = new ArrayList();
        getApiVersion[] fieldOptions = null;
        if (TextUtils.isEmpty(leadsMeta != null ? leadsMeta.mayLaunchUrl() : null)) {
            List assertions = leadsMeta != null ? leadsMeta.setDefaultImpl() : null;
            if (!(assertions == null || assertions.isEmpty()) && leadsMeta != null) {
                List<ClientAssertion> assertionList = leadsMeta.setDefaultImpl();
                if (assertionList != null) {
                    for (ClientAssertion data : assertionList) {
                        values.add(data.ICustomTabsCallback());
                    }
                }
            }
        } else {
            if (leadsMeta != null) {
                fieldOptions = leadsMeta.extraCallbackWithResult();
            }
            // A field with a parent reference normally carries field options. If it has none, no
            // values are added.
            for (getApiVersion fieldOption : fieldOptions != null ? fieldOptions : new getApiVersion[0]) {
                if (fieldOption == null || fieldOption.extraCallbackWithResult() == null) {
                    continue;
                }
                getRawAccessToken[] optionSet = fieldOption.extraCallbackWithResult();
                for (getRawAccessToken option : optionSet) {
                    values.add(option.extraCallback());
                }
            }
        }
        ArrayList<OptionSet> optionSets = new ArrayList<>();
        for (String value : (ArrayList<String>) values) {
            optionSets.add(createOptionSet(value, value, value, hideListValue));
        }
        removeEmptyOptionSets((List) optionSets);
        return optionSets;
    }

    // Removes option sets whose schema name or display value is empty.
    private final void removeEmptyOptionSets(List<OptionSet> options) {
        List emptyOptions = new ArrayList();
        for (OptionSet optionSet : options) {
            String schemaName = optionSet.onNavigationEvent();
            if (schemaName.length() != 0) {
                String displayValue = optionSet.ICustomTabsCallback();
                if (displayValue.length() != 0) {
                    continue;
                }
            }
            emptyOptions.add(optionSet);
        }
        // Removal waits until after the loop, since removing from options while the for-each walks
        // it would throw ConcurrentModificationException.
        nameInByteBuffer.extraCallback((Collection) options).removeAll((Collection) getUpperBounds.ICustomTabsCallback$Stub((Iterable) emptyOptions));
    }

    /**
     * The category starts empty and relies on the fetcher, built with the lead entity type and
     * schema key but, unlike the activity LargeOptionSet case, no tab index.
     */
    private final void applyLeadOptions(FilterCategory category, getEndpointUrlFromRootAndSuffix leadsMeta) {
        category.onPostMessage(new ArrayList());
        category.ICustomTabsCallback(new FilterOptionFetcherFactory(LsAudioPlayerDialog.LOS, EntityType.LEAD.getEntityType(), leadsMeta != null ? leadsMeta.getInterfaceDescriptor() : null));
    }

    private final boolean isFlagged(getEndpointUrlFromRootAndSuffix leadsMeta) {
        // False when the metadata or its onPostMessage() object is null; only a true
        // extraCallbackWithResult() on that object flags the field.
        return leadsMeta != null && leadsMeta.onPostMessage() != null && leadsMeta.onPostMessage().extraCallbackWithResult();
    }

    /**
     * Arguments run value, display, schema; callers often pass one string for all three. The hide
     * flag is stored with extraCallbackWithResult.
     */
    private final OptionSet createOptionSet(String value, String display, String schema, boolean hideListValue) {
        OptionSet optionSet = new OptionSet();
        optionSet.onMessageChannelReady(value);
        optionSet.onNavigationEvent(schema);
        optionSet.extraCallback(display);
        optionSet.extraCallbackWithResult(hideListValue);
        return optionSet;
    }

    private final DateRangeOption createDateRangeOption() {
        DateRangeOption option = new DateRangeOption();
        // Twelve preset range labels, copied into a new ArrayList so the option holds its own
        // list.
        Collection ranges = (Collection) getUpperBounds.extraCallback(new String[]{"All Time", "Today", "Yesterday", "This Week", "This Month", "This Year", "Last 7 Days", "Last Week", "Last 30 Days", "Last Month", "Last Year", "Custom"});
        option.extraCallbackWithResult((List) new ArrayList(ranges));
        return option;
    }

    // Drops keys of dependent activity fields whose parent field is not in the list.
    private final void pruneEndpointKeys(List<String> keys, HashMap<String, setAuthorizationEndpoint> map) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        if (map == null || map.isEmpty()) {
            return;
        }
        // Same backward walk as pruneKeys, with ICustomTabsCallback$Stub() as the parent
        // reference. Example: keys [X, Y] where Y's reference is Z drop Y when Z is absent,
        // leaving [X].
        for (int index = keys.size() - 1; index >= 0; index--) {
            String key = keys.get(index);
            if (map.get(key) != null) {
                setAuthorizationEndpoint metaData = map.get(key);
                if (!TextUtils.isEmpty(metaData != null ? metaData.ICustomTabsCallback$Stub() : null)) {
                    setAuthorizationEndpoint metaData2 = map.get(key);
                    if (!getUpperBounds.ICustomTabsCallback((Iterable) keys, metaData2 != null ? metaData2.ICustomTabsCallback$Stub() : null)) {
                        keys.remove(key);
                    }
                }
            }
        }
    }

    /**
     * Reads the activity key text from extraCallback().onPostMessage() of the tab's
     * ICustomTabsCallback$Stub(); parseLeadKeys reads the lead text from
     * ICustomTabsCallback$Default() of the same object. Null means no keys: missing configuration,
     * a false ICustomTabsCallback$Stub() flag, empty text or the "_nofilters_" marker.
     */
    private final ArrayList<String> parseSelectedKeys() {
        if (smartViewTab.ICustomTabsCallback$Stub() == null || smartViewTab.ICustomTabsCallback$Stub().extraCallback() == null) {
            return null;
        }
        if (!smartViewTab.ICustomTabsCallback$Stub().extraCallback().ICustomTabsCallback$Stub()) {
            return null;
        }
        String value = smartViewTab.ICustomTabsCallback$Stub().extraCallback().onPostMessage();
        CharSequence sequence = (CharSequence) value;
        if (TextUtils.isEmpty(sequence) || startHexAgentDataBundle.extraCallback(value, "_nofilters_", true)) {
            return null;
        }
        List<String> parts = new getRootAsHexAgentDataBundle(",").onMessageChannelReady(sequence, 0);
        List trimmed = null;
        // Drops trailing empty entries.
        if (!parts.isEmpty()) {
            ListIterator<String> iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                String part = iterator.previous();
                if (part.length() != 0) {
                    // After previous(), nextIndex() is the index of the entry just returned, so
                    // adding one gives the count to keep. Example: parts [A, B, "", ""] stop at B,
                    // index 1, and keep two entries, [A, B].
                    trimmed = getUpperBounds.onNavigationEvent((Iterable) parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        // When every entry is empty, trimmed stays null and getUpperBounds.ICustomTabsCallback()
        // supplies the list used instead.
        if (trimmed == null) {
            trimmed = getUpperBounds.ICustomTabsCallback();
        }
        String[] arr = (String[]) ((Collection) trimmed).toArray(new String[0]);
        Collection keys = (Collection) getUpperBounds.ICustomTabsCallback(Arrays.copyOf(arr, arr.length));
        return new ArrayList<String>(keys);
    }

    /**
     * Same parsing as parseSelectedKeys, applied to the lead key text, with the same null cases
     * and trailing-entry trimming.
     */
    private final ArrayList<String> parseLeadKeys() {
        if (smartViewTab.ICustomTabsCallback$Stub() == null || smartViewTab.ICustomTabsCallback$Stub().extraCallback() == null) {
            return null;
        }
        if (!smartViewTab.ICustomTabsCallback$Stub().extraCallback().ICustomTabsCallback$Stub()) {
            return null;
        }
        String value = smartViewTab.ICustomTabsCallback$Stub().extraCallback().ICustomTabsCallback$Default();
        CharSequence sequence = (CharSequence) value;
        if (TextUtils.isEmpty(sequence) || startHexAgentDataBundle.extraCallback(value, "_nofilters_", true)) {
            return null;
        }
        List<String> parts = new getRootAsHexAgentDataBundle(",").onMessageChannelReady(sequence, 0);
        List trimmed = null;
        // Drops trailing empty entries.
        if (!parts.isEmpty()) {
            ListIterator<String> iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                String part = iterator.previous();
                if (part.length() != 0) {
                    // Example: parts [City, ""] stop at City, index 0, and keep one entry.
                    trimmed = getUpperBounds.onNavigationEvent((Iterable) parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        if (trimmed == null) {
            trimmed = getUpperBounds.ICustomTabsCallback();
        }
        String[] arr = (String[]) ((Collection) trimmed).toArray(new String[0]);
        Collection keys = (Collection) getUpperBounds.ICustomTabsCallback(Arrays.copyOf(arr, arr.length));
        return new ArrayList<String>(keys);
    }

    /**
     * Scans the list from CameraView.onNavigationEvent for this tab, not endpointsByKey, and
     * returns the setDefaultImpl() key of the first field whose type matches "product", or null
     * when none does.
     */
    private final String findProductKey() {
        List<setAuthorizationEndpoint> activityMeta = CameraView.onNavigationEvent(context, tabIndex);
        for (setAuthorizationEndpoint metaData : activityMeta) {
            if (startHexAgentDataBundle.extraCallback(metaData.extraCallback(), "product", true)) {
                return metaData.setDefaultImpl();
            }
        }
        return null;
    }

    /**
     * A saved selection wins only when its option list is non-empty; its list and its
     * extraCallbackWithResult() value are then copied. Otherwise the category gets options, which
     * every caller passes as a new empty list.
     */
    private final void applySelected(FilterCategory category, SelectedFilterCategory cached, List<? extends OptionSet> options) {
        boolean hasSelection;
        List selectedOptions;
        if (cached == null || (selectedOptions = cached.asBinder()) == null) {
            hasSelection = false;
        } else {
            hasSelection = !selectedOptions.isEmpty();
        }
        if (hasSelection) {
            category.ICustomTabsCallback$Default(cached.asBinder());
            category.onMessageChannelReady(cached.extraCallbackWithResult());
        } else {
            category.ICustomTabsCallback$Default((List) options);
        }
    }
}
