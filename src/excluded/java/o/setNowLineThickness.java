/*
 * Builds the filter definition for an account sales activity screen. extraCallbackWithResult()
 * reads category names from a string-array resource, and extraCallback(List) maps each known name
 * to a builder. Each builder fills a FilterCategory with an id, name, label, CustomData, type and
 * flags, then attaches its option sets. Options come from different places: two fixed date entries
 * plus DateTime fields from SmartViews dashboard metadata, the SmartViews product list, the JSON
 * value of a Status field in that same metadata, and the Color stage list. The Lead resource
 * names, loaded once in the constructor, decide whether Stage is multi-select.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class setNowLineThickness {

    /**
     * Loaded once for homeAccountId.Lead and read only by the Stage option builder, which turns on
     * multi-select when it contains "ProspectStage".
     */
    private final List<String> resourceNames;
    private Context context;
    /**
     * The context is kept because every builder later needs it for string resources and for the
     * SmartViews and Color lookups.
     */
    public setNowLineThickness(Context context) {
        this.context = context;
        this.resourceNames = new OpportunityTabCustomizedCardViewHolder().extraCallback(this.context, homeAccountId.Lead);
    }

    /**
     * Entry point that turns the configured names into a Filters object. The title comes from a
     * string resource, and the remaining fields get fixed values: an empty string, false, a null
     * list, ACTIVITY_GRID and the creator name.
     */
    public com.brilerel.app.models.filter.Filters extraCallbackWithResult() {
        List<com.brilerel.app.models.filter.FilterCategory> filterCategories = extraCallback(onNavigationEvent());
        // Null comes back both when the resource lists no names and when none of the names matched
        // a known case. Callers must handle a missing filter set.
        if (filterCategories == null || filterCategories.isEmpty()) {
            return null;
        }
        com.brilerel.app.models.filter.Filters filters = new com.brilerel.app.models.filter.Filters();
        filters.onNavigationEvent(filterCategories);
        filters.extraCallbackWithResult(decodeUtf8Array.onNavigationEvent(context, 2131887028));
        filters.onMessageChannelReady("");
        filters.onMessageChannelReady(false);
        filters.onMessageChannelReady((List) null);
        filters.extraCallback(authority.ACTIVITY_GRID);
        filters.onNavigationEvent("AccountSalesActivityFilterCreator");
        return filters;
    }

    /**
     * Maps names to categories in resource order. Matching is exact and case-sensitive, unknown
     * names are skipped, and a duplicate name yields a second category. Example: ["Owner", "Foo",
     * "Status"] gives two categories, Owner then Status.
     */
    private List<com.brilerel.app.models.filter.FilterCategory> extraCallback(List<String> customizedResourceNames) {
        if (customizedResourceNames == null || customizedResourceNames.size() == 0) {
            return null;
        } else {
            List<com.brilerel.app.models.filter.FilterCategory> filterCategories = new ArrayList<>();
            com.brilerel.app.models.filter.FilterCategory filterCategory;
            for (String customizedResourceName: customizedResourceNames) {
                filterCategory = null;
                switch (customizedResourceName) {
                    case "Date Range":
                        filterCategory = extraCallback(customizedResourceName);
                        break;
                    case "Owner":
                        filterCategory = onNavigationEvent(customizedResourceName);
                        break;
                    case "Status":
                        filterCategory = ICustomTabsCallback(customizedResourceName);
                        break;
                    case "Stage":
                        filterCategory = onMessageChannelReady(customizedResourceName);
                        break;
                    case "Product":
                        filterCategory = extraCallbackWithResult(customizedResourceName);
                        break;
                }
                // A builder returns null only for an empty name, so this check just keeps such
                // entries out of the list.
                if (filterCategory != null) {
                    filterCategories.add(filterCategory);
                }
            }
            return filterCategories;
        }
    }

    /**
     * Date Range category. It gets a fresh random UUID on every build, so its id differs between
     * calls. The name is kept as given, the label comes from a string resource, and the date type
     * is set. Its options are filled by onNavigationEvent(FilterCategory).
     */
    private com.brilerel.app.models.filter.FilterCategory extraCallback(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        com.brilerel.app.models.filter.FilterCategory filterCategory = new com.brilerel.app.models.filter.FilterCategory();
        filterCategory.onMessageChannelReady(UUID.randomUUID().toString());
        filterCategory.onRelationshipValidationResult(resourceName);
        filterCategory.ICustomTabsCallback(decodeUtf8Array.onNavigationEvent(context, 2131886659));
        filterCategory.extraCallback("");
        filterCategory.onMessageChannelReady(new com.brilerel.app.models.filter.CustomData(claims.ACTIVITY));
        filterCategory.extraCallback(clientId.FilterCategoryTypeDate);
        filterCategory.onMessageChannelReady(true);
        filterCategory.ICustomTabsCallback(false);
        filterCategory.onNavigationEvent(__vector_len.onNavigationEvent((com.brilerel.app.models.filter.DateRangeOption) null));
        filterCategory.ICustomTabsCallback$Default(new ArrayList<>());
        onNavigationEvent(filterCategory);
        return filterCategory;
    }

    /**
     * The two fixed entries always come first, with ids "1" and "2". Each DateTime field then adds
     * one option whose id and label are both the field's onRelationshipValidationResult() and
     * whose name is its onMessageChannelReady(). These options skip the empty-entry filter that
     * Status and Stage apply.
     */
    private void onNavigationEvent(com.brilerel.app.models.filter.FilterCategory filterCategory) {
        List<com.brilerel.app.models.filter.OptionSet> optionSets = new ArrayList<>();
        optionSets.add(onMessageChannelReady("1", "Activity Date", "CreatedOn", false));
        optionSets.add(onMessageChannelReady("2", "Modified On", "ModifiedOn", false));
        for (AuthorizationRequest$ResponseType sfDashboardField: onMessageChannelReady()) {
            optionSets.add(onMessageChannelReady(sfDashboardField.onRelationshipValidationResult(), sfDashboardField.onMessageChannelReady(), sfDashboardField.onRelationshipValidationResult(), false));
        }
        filterCategory.onPostMessage(optionSets);
    }

    /**
     * Keeps only fields whose extraCallbackWithResult() is exactly "DateTime". Missing dashboard
     * metadata gives an empty list, so Date Range then offers just the two fixed options.
     */
    private List<AuthorizationRequest$ResponseType> onMessageChannelReady() {
        List<AuthorizationRequest$ResponseType> fields = new ArrayList<>();
        setRequestHeaders dashboardMetadataForDashlet = SmartViews.onNavigationEvent().onRelationshipValidationResult(context);
        if (dashboardMetadataForDashlet == null) {
            return fields;
        }
        for (AuthorizationRequest$ResponseType field: dashboardMetadataForDashlet.onMessageChannelReady()) {
            if (field.extraCallbackWithResult().equals("DateTime")) {
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Product category. It uses a random UUID id, the given name as both name and label, and the
     * regular type. Its options come from the SmartViews product list.
     */
    private com.brilerel.app.models.filter.FilterCategory extraCallbackWithResult(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        com.brilerel.app.models.filter.FilterCategory filterCategory = new com.brilerel.app.models.filter.FilterCategory();
        filterCategory.onMessageChannelReady(UUID.randomUUID().toString());
        filterCategory.onRelationshipValidationResult(resourceName);
        filterCategory.ICustomTabsCallback(resourceName);
        filterCategory.extraCallback("");
        filterCategory.onMessageChannelReady(new com.brilerel.app.models.filter.CustomData(claims.ACTIVITY));
        filterCategory.extraCallback(clientId.FilterCategoryTypeRegular);
        filterCategory.onMessageChannelReady(true);
        filterCategory.ICustomTabsCallback(false);
        filterCategory.onNavigationEvent((com.brilerel.app.models.filter.DateRangeOption) null);
        filterCategory.ICustomTabsCallback$Default(new ArrayList<>());
        onMessageChannelReady(filterCategory);
        return filterCategory;
    }

    /**
     * One option per product: its id and label are product.extraCallback() and its name is
     * product.onMessageChannelReady(). A null product list leaves the category with an empty
     * option list rather than none.
     */
    private void onMessageChannelReady(com.brilerel.app.models.filter.FilterCategory filterCategory) {
        List<setTokenReceivedTime> setTokenReceivedTimeList = SmartViews.onNavigationEvent().ICustomTabsCallback(context);
        List<com.brilerel.app.models.filter.OptionSet> optionSets = new ArrayList<>();
        if (setTokenReceivedTimeList != null) {
            for (setTokenReceivedTime product: setTokenReceivedTimeList) {
                optionSets.add(onMessageChannelReady(product.extraCallback(), product.onMessageChannelReady(), product.extraCallback(), false));
            }
        }
        filterCategory.onPostMessage(optionSets);
    }

    /**
     * Owner category. It has the fixed id "2" and the name "OwnerId", with LEAD custom data. It
     * carries a FilterOptionFetcherFactory for OWNER in place of a prebuilt option list.
     */
    private com.brilerel.app.models.filter.FilterCategory onNavigationEvent(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        com.brilerel.app.models.filter.FilterCategory filterCategory = new com.brilerel.app.models.filter.FilterCategory();
        filterCategory.onMessageChannelReady(Integer.toString(2));
        filterCategory.onRelationshipValidationResult("OwnerId");
        filterCategory.ICustomTabsCallback(resourceName);
        filterCategory.extraCallback("");
        filterCategory.onMessageChannelReady(new com.brilerel.app.models.filter.CustomData(claims.LEAD));
        filterCategory.extraCallback(clientId.FilterCategoryTypeRegular);
        filterCategory.onMessageChannelReady(true);
        filterCategory.ICustomTabsCallback(false);
        filterCategory.onNavigationEvent((com.brilerel.app.models.filter.DateRangeOption) null);
        filterCategory.ICustomTabsCallback$Default(new ArrayList<>());
        filterCategory.ICustomTabsCallback(new com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory(LsAudioPlayerDialog.OWNER));
        ICustomTabsCallback(filterCategory);
        return filterCategory;
    }

    /**
     * Attaches an empty list, so Owner has no static options.
     */
    private void ICustomTabsCallback(com.brilerel.app.models.filter.FilterCategory filterCategory) {
        List<com.brilerel.app.models.filter.OptionSet> optionSets = new ArrayList<>();
        filterCategory.onPostMessage(optionSets);
    }

    /**
     * Status category. It has the fixed id "0" and the given name as both name and label, with
     * ACTIVITY custom data.
     */
    private com.brilerel.app.models.filter.FilterCategory ICustomTabsCallback(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        com.brilerel.app.models.filter.FilterCategory filterCategory = new com.brilerel.app.models.filter.FilterCategory();
        filterCategory.onMessageChannelReady(Integer.toString(0));
        filterCategory.onRelationshipValidationResult(resourceName);
        filterCategory.ICustomTabsCallback(resourceName);
        filterCategory.extraCallback("");
        filterCategory.onMessageChannelReady(new com.brilerel.app.models.filter.CustomData(claims.ACTIVITY));
        filterCategory.extraCallback(clientId.FilterCategoryTypeRegular);
        filterCategory.onMessageChannelReady(true);
        filterCategory.ICustomTabsCallback(false);
        filterCategory.onNavigationEvent((com.brilerel.app.models.filter.DateRangeOption) null);
        filterCategory.ICustomTabsCallback$Default(new ArrayList<>());
        extraCallbackWithResult(filterCategory);
        return filterCategory;
    }

    /**
     * Each parsed status supplies one value used as id, name and label alike. Entries whose values
     * are empty are then dropped.
     */
    private void extraCallbackWithResult(com.brilerel.app.models.filter.FilterCategory filterCategory) {
        List<com.brilerel.app.models.filter.OptionSet> optionSets = new ArrayList<>();
        for (setTokenEndpoint status: ICustomTabsCallback(new stopAudioOnClick())) {
            optionSets.add(onMessageChannelReady(status.extraCallback(), status.extraCallback(), status.extraCallback(), false));
        }
        onNavigationEvent(optionSets);
        filterCategory.onPostMessage(optionSets);
    }

    /**
     * Looks for dashboard fields whose onRelationshipValidationResult() is "Status" and converts
     * each field's onNavigationEvent() value to a setTokenEndpoint array through gson. If several
     * fields match, the last one that converts wins. A failed conversion is swallowed and keeps
     * the earlier list, which may still be empty.
     */
    private List<setTokenEndpoint> ICustomTabsCallback(stopAudioOnClick gson) {
        List<setTokenEndpoint> statuses = new ArrayList<>();
        setRequestHeaders dashboardMetadataForDashlet = SmartViews.onNavigationEvent().onRelationshipValidationResult(context);
        if (dashboardMetadataForDashlet == null) {
            return statuses;
        }
        for (AuthorizationRequest$ResponseType field: dashboardMetadataForDashlet.onMessageChannelReady()) {
            if (field.onRelationshipValidationResult().equals("Status")) {
                try {
                    statuses = Arrays.asList((setTokenEndpoint[]) gson.onMessageChannelReady(field.onNavigationEvent(), setTokenEndpoint[].class));
                } catch (Exception ignored) {

                }
            }
        }
        return statuses;
    }

    /**
     * Stage category. It has the fixed id "0", the name "ProspectStage" and LEAD custom data. Its
     * options and its multi-select setting are decided in extraCallback(FilterCategory).
     */
    private com.brilerel.app.models.filter.FilterCategory onMessageChannelReady(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        com.brilerel.app.models.filter.FilterCategory filterCategory = new com.brilerel.app.models.filter.FilterCategory();
        filterCategory.onMessageChannelReady(Integer.toString(0));
        filterCategory.onRelationshipValidationResult("ProspectStage");
        filterCategory.ICustomTabsCallback(resourceName);
        filterCategory.extraCallback("");
        filterCategory.onMessageChannelReady(new com.brilerel.app.models.filter.CustomData(claims.LEAD));
        filterCategory.extraCallback(clientId.FilterCategoryTypeRegular);
        filterCategory.onMessageChannelReady(true);
        filterCategory.ICustomTabsCallback(false);
        filterCategory.onNavigationEvent((com.brilerel.app.models.filter.DateRangeOption) null);
        filterCategory.ICustomTabsCallback$Default(new ArrayList<>());
        extraCallback(filterCategory);
        return filterCategory;
    }

    /**
     * Every stage option gets a new random UUID as its id, and takes its name and label from the
     * stage's ICustomTabsCallback(). In multi-select mode a leading "All" entry is inserted, and
     * onMessageChannelReady(false) replaces the true the builder set earlier. Example: stages New
     * and Open with "ProspectStage" configured give All, New, Open. Only New and Open are flagged
     * multi-select.
     */
    private void extraCallback(com.brilerel.app.models.filter.FilterCategory filterCategory) {
        boolean supportsMultipleSelection = resourceNames.contains("ProspectStage");
        filterCategory.extraCallback(supportsMultipleSelection);

        List<com.brilerel.app.models.filter.OptionSet> optionSets = new ArrayList<>();
        List<ClientAssertion> opportunityStageList = Color.onNavigationEvent().onTransact(context);
        if (opportunityStageList != null) {
            for (ClientAssertion opportunityStage: opportunityStageList) {
                optionSets.add(onMessageChannelReady(UUID.randomUUID().toString(), opportunityStage.ICustomTabsCallback(), opportunityStage.ICustomTabsCallback(), supportsMultipleSelection));
            }
        }

        if (supportsMultipleSelection) {
            filterCategory.extraCallback(decodeUtf8Array.onNavigationEvent(context, 2131887368));
            optionSets.add(0, extraCallback());
            filterCategory.onMessageChannelReady(false);
        }

        // The "All" entry has a non-empty name and label, so this cleanup keeps it.
        onNavigationEvent(optionSets);
        filterCategory.onPostMessage(optionSets);
    }

    /**
     * Arrays.asList returns a fixed-size list, so the caller only iterates it.
     */
    private List<String> onNavigationEvent() {
        return Arrays.asList(context.getResources().getStringArray(2130903041));
    }

    /**
     * Removes null options and those whose onNavigationEvent() or ICustomTabsCallback() is empty.
     * It collects them first and removes afterwards, because removing during the for-each loop
     * would throw ConcurrentModificationException. The null check comes first so the getters are
     * never called on null.
     */
    private void onNavigationEvent(List<com.brilerel.app.models.filter.OptionSet> optionSets) {
        List<com.brilerel.app.models.filter.OptionSet> optionSetsToRemove = new ArrayList<>();
        for (com.brilerel.app.models.filter.OptionSet optionSet: optionSets) {
            if (optionSet == null || optionSet.onNavigationEvent().isEmpty() || optionSet.ICustomTabsCallback().isEmpty()) {
                optionSetsToRemove.add(optionSet);
            }
        }
        optionSets.removeAll(optionSetsToRemove);
    }

    /**
     * The parameter order is (id, name, label, flag). The label is stored through
     * onNavigationEvent, the name through extraCallback, and the flag through
     * extraCallbackWithResult.
     */
    private com.brilerel.app.models.filter.OptionSet onMessageChannelReady(String id, String name, String label, boolean supportsMultipleSelection) {
        com.brilerel.app.models.filter.OptionSet optionSet = new com.brilerel.app.models.filter.OptionSet();
        optionSet.onMessageChannelReady(id);
        optionSet.onNavigationEvent(label);
        optionSet.extraCallback(name);
        optionSet.extraCallbackWithResult(supportsMultipleSelection);
        return optionSet;
    }

    /**
     * The "All" entry has the id "Select_All" and is never itself flagged multi-select.
     */
    private com.brilerel.app.models.filter.OptionSet extraCallback() {
        com.brilerel.app.models.filter.OptionSet optionSet = new com.brilerel.app.models.filter.OptionSet();
        optionSet.onMessageChannelReady("Select_All");
        optionSet.extraCallback("All");
        optionSet.onNavigationEvent("All");
        optionSet.extraCallbackWithResult(false);
        return optionSet;
    }

}
