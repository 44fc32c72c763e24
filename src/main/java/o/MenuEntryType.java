package o;

/**
 * The kinds of side menu row: a plain list item, a custom menu, and an item inside a custom menu.
 */
public enum MenuEntryType {
    LIST_ITEM,
    CUSTOM_MENU,
    CUSTOM_MENU_ITEM
}
