/*
 * Builds the request for one smart view. It reads the view's current tab from the tab repository,
 * then picks a request class by the view's numeric type and fills it from that tab's filters or
 * configuration. Types 0, 2, 4 and 5 each map to their own request. Type 99 yields a
 * provider-specific request or null, and every other type becomes an advanced-search request, so
 * callers must handle a null result.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.accounts.AccountType;
import com.brilerel.app.models.smartViews.TabConfiguration;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.Objects;

public final class SmartViewLoader {
    private final Context context;
    private final SmartView smartView;

    public SmartViewLoader(Context context, SmartView smartView) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(smartView, "smartView");
        this.context = context;
        this.smartView = smartView;
    }

    public final SmartViewRequest<String> load() {
        int type;
        Tabs tabAndCurrentlySelected = SmartViewTabRepository
                .getInstance()
                .getCurrentTab(context, smartView.getId());
        switch ((int) smartView.getType()) {
            case 0: {
                String currState = tabAndCurrentlySelected.getTabContent()
                        .getFilters().getSearchText();
                // A missing search text is sent as an empty string rather than null.
                if (currState == null) {
                    currState = "";
                }
                SmartViewRequest<String> retApi = new LeadSmartViewRequest(context,
                        1, 0,
                        new SmartViewSortHelper().getDefaultSelectedSort(),
                        currState);
                return retApi;
            }
            case 2: {
                SmartViewRequest<String> retApi = new
                        TaskSmartViewRequest(context,
                        0, null,
                        TaskFilterHelper.getTaskFilter(tabAndCurrentlySelected),
                        TaskFilterHelper.toCategory(
                                TaskFilterHelper.getCategoryCode(tabAndCurrentlySelected)),
                        TaskFilterHelper.getTaskSearchText(tabAndCurrentlySelected),
                        "");
                return retApi;
            }
            case 4: {
                String filterSearchEntityName = tabAndCurrentlySelected.getTabContent()
                        .getFilters().getSearchText();
                if (filterSearchEntityName == null) {
                    filterSearchEntityName = "";
                }

                // Type 4 turns the search text and advanced search into an account type id, looks
                // that type up and sends its company type id. requireNonNull throws
                // NullPointerException with the given message when that id is null.
                String data = AccountFilterHelper.getAccountTypeId(filterSearchEntityName,
                        tabAndCurrentlySelected.getTabContent().getFilters().getAdvancedSearch());
                AccountType accountType = AccountTypeRepository.getInstance().getAccountType(
                        context, data);
                String smartViewId = Objects.requireNonNull(
                        accountType.getCompanyTypeId(), "accountType.companyTypeId");
                SmartViewRequest<String> retApi = new AccountSmartViewRequest(context, smartViewId,
                        filterSearchEntityName);
                return retApi;
            }
            case 5: {
                // The event code is sent as its decimal string, and Objects.toString replaces a
                // null advanced-search query with an empty string.
                SmartViewRequest<String> retApi = new EntitySmartViewRequest(context,
                        String.valueOf(EventCodeResolver.getEventCode(tabAndCurrentlySelected.getTabContent().getFilters())),
                        Objects.toString(SmartViewQueryHelper.getAdvancedSearchQuery(
                                tabAndCurrentlySelected.getTabContent().getFilters().getAdvancedSearch()),
                                ""));
                return retApi;
            }
            case 99:
                // Only tabs configured for Mavis are loaded for this type
                TabConfiguration tabConfiguration = tabAndCurrentlySelected.getTabConfiguration();
                // A missing tab configuration counts as no match. On a match the switch breaks and
                // control reaches the request built after it; otherwise load returns null.
                if (tabConfiguration != null) {
                    type = "Mavis".equalsIgnoreCase(tabConfiguration.getProvider()) ? 1 : 0;
                } else {
                    type = 0;
                }
                if (type != 0) {
                    break;
                } else {
                    return null;
                }
            default: {
                String advancedSearch = SmartViewQueryHelper.getAdvancedSearchQuery(
                        tabAndCurrentlySelected.getTabContent().getFilters().getAdvancedSearch());
                int entityCode = SearchEntityResolver.getEntityCode(
                        tabAndCurrentlySelected.getTabContent().getFilters());
                // Only entity code 30 can use the alternate query, and only when the helper also
                // agrees. For code 12 the flag is false and the helper is never called, because
                // the && stops early.
                boolean useAlternateQuery = entityCode == 30
                        && SmartViewQueryHelper.useAlternateQuery(tabAndCurrentlySelected);
                String advanceSearchData = SmartViewQueryHelper.buildAdvancedSearchData(advancedSearch,
                        String.valueOf(entityCode), useAlternateQuery);
                SmartViewRequest<String> retApi = new AdvancedSearchSmartViewRequest(context,
                        advanceSearchData, String.valueOf(entityCode), 1);
                return retApi;
            }
        }

        // Reached only from type 99 with a matching provider, since every other branch returns.
        SmartViewRequest<String> retApi = new MavisSmartViewRequest(context,
                tabAndCurrentlySelected,
                SmartViewQueryHelper.getMavisQueryData(tabAndCurrentlySelected));
        return retApi;
    }
}
