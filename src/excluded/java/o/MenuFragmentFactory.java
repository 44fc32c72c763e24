/*
 * Picks the fragment to show for a navigation menu item. The item's name is matched first against
 * fixed titles. If none match, its type selects a smart views or custom app fragment built from
 * the item's payload. Anything else falls back to a default fragment.
 */
package o;

import com.brilerel.app.models.smartViews.Tabs;

public final class MenuFragmentFactory {
    public final BaseFragment createFragment(MenuItemData menu) {
        Checks.checkNotNull(menu, "menuData");
        String name = menu.getName();
        // A null name skips the title switch, because switching on a null String throws a
        // NullPointerException.
        if (name != null) {
            switch (name) {
                case "Opportunities: Associate Calls":
                    return new AssociateCallsFragment();
                case "Notifications":
                    return new NotificationsFragment();
                case "Goals":
                    return new GoalsFragment();
                case "Activities":
                    return new ActivitiesFragment();
                case "Accounts":
                    return new AccountsFragment();
                case "DayPlan":
                    return new DayPlanFragment();
                case "Sync":
                    return new SyncFragment();
                case "Leads":
                    return new LeadsFragment();
                case "Opportunities":
                    return new OpportunitiesFragment();
                case "Tasks":
                    return new TasksFragment();
                case "Dashboard":
                    return new DashboardFragment();
                case "Converse":
                    return new ConverseFragment();
                case "Reports":
                    return new ReportsFragment();
                case "LeadsNearMe":
                    return new LeadsNearMeFragment();
                case "PendingRecordings":
                    return new PendingRecordingsFragment();
                case "Help and Feedback":
                    return new HelpFeedbackFragment();
                case "Offline: Pending Sync":
                    return new PendingSyncFragment();
            }
        }
        String type = menu.getType();
        // Names take priority, so an item named "Leads" gets LeadsFragment even when its type is
        // SmartViews.
        if (Checks.areEqual((Object) type, (Object) "SmartViews")) {
            // For this type the payload must be Tabs, or the cast throws a ClassCastException.
            return new SmartViewsFragment((Tabs) menu.getPayload());
        }
        if (Checks.areEqual((Object) type, (Object) "CustomApps")) {
            // For this type the payload must be CustomAppData, or the cast fails.
            return new CustomAppFragment((CustomAppData) menu.getPayload());
        }
        return new DefaultMenuFragment();
    }
}
