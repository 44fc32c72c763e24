package o;

/**
 * <p>
 * Defines available menu item types.
 */
public enum MenuItemType {
    /**
     * Used by Tile menu item.
     */
    TILE(1),
    /**
     * Used by large Tile menu item.
     */
    TILE_LARGE(2),
    /**
     * Used by small Tile menu item.
     */
    TILE_SMALL(3),
    /**
     * Used by parent smart view
     */
    SMART_VIEW(4),
    /**
     * Used by smart view item.
     */
    SMART_VIEW_ITEM(5),

    CUSTOM_MENU(6),
    /**
     * Used by custom menu item.
     */
    CUSTOM_MENU_ITEM(7),
    /**
     * Used by list menu item.
     */
    LIST(8),

    LIST_ITEM(9),

    BOTTOM_MENU_ITEM(10);

    /**
     * Each constant keeps a fixed value from 1 to 10 that does not depend on ordinal(). TILE has
     * value 1 but ordinal 0, so reordering the constants leaves these values unchanged.
     */
    private final int menuItemTypeValue;

    MenuItemType(int menuItemTypeValue) {
        this.menuItemTypeValue = menuItemTypeValue;
    }

    public final int getMenuItemTypeValue() {
        return menuItemTypeValue;
    }
}
