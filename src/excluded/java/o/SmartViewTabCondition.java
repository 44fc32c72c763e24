/*
 * Visibility check for one smart view tab. It passes when a tab with the given id exists in the
 * stored smart views and the user is not barred from viewing its content. findTab returns the
 * first tab whose id matches, or null when the smart views, their tab array or a match is missing.
 * checkTabAccess then chooses a permission check by tab type.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.smartViews.SmartViews;
import com.brilerel.app.models.smartViews.Tabs;

public final class SmartViewTabCondition implements VisibilityCondition {
    private final String smartViewId;

    public SmartViewTabCondition(String smartViewId) {
        // A null id is rejected here, at construction, rather than during a lookup.
        NullChecks.checkParameterNotNull(smartViewId, "smartViewId");
        this.smartViewId = smartViewId;
    }

    @Override // o.VisibilityCondition
    public final boolean isSatisfied(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        Tabs findTab = findTab(context, this.smartViewId);
        // Because of short-circuit evaluation, checkTabAccess runs only when a tab was found.
        return findTab != null && !checkTabAccess(context, findTab.getType(), findTab);
    }

    private final Tabs findTab(Context context, String id) {
        Tabs tabs;
        SmartViews smartViews = SmartViewStore.getInstance().getSmartViews(context);
        if (!(smartViews == null || smartViews.getTabs() == null)) {
            Tabs[] allTabs = smartViews.getTabs();
            NullChecks.checkExpressionNotNull(allTabs, "smartViewsList.tabs");
            if (!(allTabs.length == 0)) {
                Tabs[] tabsList = smartViews.getTabs();
                NullChecks.checkExpressionNotNull(tabsList, "smartViewsList.tabs");
                int length = tabsList.length;
                for (int i = 0; i < length; i++) {
                    tabs = tabsList[i];
                    // The first matching tab wins; a later tab with the same id is never returned.
                    if (tabs.getId().equals(id)) {
                        return tabs;
                    }
                }
            }
        }
        return null;
    }

    // Returns true when the tab's content may not be viewed.
    private final boolean checkTabAccess(Context context, int type, Tabs tabs) {
        // Type 1 is blocked when the list fragment reports View as restricted.
        if (type == 1) {
            return new CustomTabListFragment(context).isRestricted(PermissionAction.View);
        }
        // Types 2 and 4 are blocked only when the View level is exactly NoAccess, for Task and
        // Accounts respectively.
        if (type == 2) {
            OpportunityTabCustomizedCardViewHolder permissionChecker = new OpportunityTabCustomizedCardViewHolder();
            return permissionChecker.getAccessLevel(context, PermissionEntity.Task, PermissionAction.View).equals(AccessLevel.NoAccess);
        } else if (type == 4) {
            OpportunityTabCustomizedCardViewHolder permissionChecker2 = new OpportunityTabCustomizedCardViewHolder();
            return permissionChecker2.getAccessLevel(context, PermissionEntity.Accounts, PermissionAction.View).equals(AccessLevel.NoAccess);
        } else if (type != 5) {
            return false;
        } else {
            // Type 5 converts the configuration's type id to an int and back to a string, then
            // blocks the tab when the check on that id returns false.
            int typeId = NumberUtils.toInt(tabs.getConfiguration().getTypeId());
            return !new HarvestableObject$1().extraCallbackWithResult(context, String.valueOf(typeId));
        }
    }
}
