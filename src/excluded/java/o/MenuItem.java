/*
 * Describes one menu entry and its children as a mutable tree node. Only id is fixed at
 * construction. The display name, icon, type, badge, children, navigation details and custom flag
 * can all be changed through setters. The constructor sets the badge count to "0" and starts an
 * empty child list. Type and navigation details start null until set.
 */
package o;

import java.util.ArrayList;

public final class MenuItem {
    private final String id;

    private String displayName;
    private int iconResourceId;
    private ItemType menuItemType;
    private String menuItemBadgeCount;
    private boolean showMenuItemBadge;
    /**
     * Shared by reference, not copied. The list passed to setChildren and the one returned by
     * getChildren are the node's live children, so editing either changes this item.
     */
    private ArrayList<MenuItem> menuItems;
    private NavigationDetails navigationDetails;
    private boolean isCustom;

    public MenuItem(String id, String displayName, int iconResourceId) {
        // Only id and displayName go through this call. iconResourceId is a primitive and is
        // stored as given.
        licenseKey.extraCallback(id, "id");
        licenseKey.extraCallback(displayName, "displayName");

        this.id = id;
        this.displayName = displayName;
        this.iconResourceId = iconResourceId;
        // Badge count is kept as text, not a number. It defaults to "0" independently of
        // showMenuItemBadge, which starts false.
        menuItemBadgeCount = "0";
        menuItems = new ArrayList<>();
    }


    public final String getId() {
        return this.id;
    }


    public final String getDisplayName() {
        return displayName;
    }

    public final void setDisplayName(String displayName) {
        licenseKey.extraCallback(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public final int getIconResourceId() {
        return iconResourceId;
    }

    /**
     * Returns null until setType is called, because the constructor does not assign a type.
     */
    public final ItemType getType() {
        return menuItemType;
    }

    /**
     * Unlike the string and list setters, this and setNavigationDetails pass their argument
     * straight to the field, so null is accepted.
     */
    public final void setType(ItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    public final String getBadgeCount() {
        return menuItemBadgeCount;
    }

    public final void setBadgeCount(String menuItemBadgeCount) {
        licenseKey.extraCallback(menuItemBadgeCount, "<set-?>");
        this.menuItemBadgeCount = menuItemBadgeCount;
    }

    public final boolean isShowBadge() {
        return showMenuItemBadge;
    }

    public final void setShowBadge(boolean showMenuItemBadge) {
        this.showMenuItemBadge = showMenuItemBadge;
    }

    public final void setChildren(ArrayList<MenuItem> menuItems) {
        licenseKey.extraCallback(menuItems, "<set-?>");
        this.menuItems = menuItems;
    }

    public final ArrayList<MenuItem> getChildren() {
        return menuItems;
    }

    public final NavigationDetails getNavigationDetails() {
        return navigationDetails;
    }

    public final void setNavigationDetails(NavigationDetails navigationDetails) {
        this.navigationDetails = navigationDetails;
    }

    public final boolean isCustom() {
        return isCustom;
    }

    public final void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }
}
