/*
 * Decides whether an item may be created or updated, and filters the navigation menu by the same
 * rules. Each path reads a Permission from PermissionProvider: null or FullAccess allows
 * everything, NoAccess allows nothing, and any other level allows all items except those in the
 * restriction's blocked list, compared ignoring case.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker  {
    public boolean canCreate(Context context, String AccessedActivity) {
        return isAllowed(AccessedActivity,PermissionProvider.getPermission(context, PermissionType.Create));
    }
    public boolean canUpdate(Context context, String AccessedActivity) {
        return isAllowed(AccessedActivity,PermissionProvider.getPermission(context, PermissionType.Update));
    }
    /**
     * Example: with a partial level and blocked list ["Leads"], "leads" gives false and "Tasks"
     * gives true; a partial level with no restriction gives true.
     */
    private boolean isAllowed(String AccessedActiviy, Permission allowedItems){
        if(allowedItems != null && allowedItems.getAccessLevel() != AccessLevel.FullAccess) {
            if(allowedItems.getAccessLevel() == AccessLevel.NoAccess){
                return false;
            }
            else{
                return allowedItems.getRestriction() == null || !containsIgnoreCase(AccessedActiviy, allowedItems.getRestriction().getBlockedItems());
            }
        }
        else
        {
            return true;
        }
    }
    /**
     * A null or empty list contains nothing, so the result is false.
     */
    private boolean containsIgnoreCase(String testString, List<String> testList){
        if(testList != null && !testList.isEmpty()){
            for (String s : testList) {
                if (s.equalsIgnoreCase(testString))
                    return true;
            }
        }
        return false;
    }
    /**
     * Returns null when there is no menu or access is NoAccess; otherwise returns either the
     * menu's own list or a new filtered list.
     */
    public List<UrlUtil> getAllowedItems(Context context, PermissionType activityItem){
        List<UrlUtil> items = new ArrayList<>();
        NavigationMenu navigationMenuItems = ProspectServiceResultReceiver.getNavigationMenu(context);
        if(navigationMenuItems != null && navigationMenuItems.getItems() != null){
            Permission allowedItems = PermissionProvider.getPermission(context,activityItem);
            if(allowedItems != null && allowedItems.getAccessLevel() != AccessLevel.FullAccess) {
                if(allowedItems.getAccessLevel() == AccessLevel.NoAccess){
                    return null;
                }
                else{
                    // A restriction without a blocked list leaves the menu unfiltered.
                    if(allowedItems.getRestriction() != null && allowedItems.getRestriction().getBlockedItems() != null) {
                        List<String> blockedItems =  allowedItems.getRestriction().getBlockedItems();
                        for(UrlUtil item : navigationMenuItems.getItems()){
                            if(!containsIgnoreCase(item.getName(),blockedItems)){
                                items.add(item);
                            }
                        }
                        return items;
                    }
                    else{
                        // Unlike the filtered branch, this returns the menu's list itself rather
                        // than a new list.
                        return navigationMenuItems.getItems();
                    }
                }
            }
            else
            {
                return navigationMenuItems.getItems();
            }
        }
        return null;
    }
}
