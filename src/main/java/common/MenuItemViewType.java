/*
 * Pairs each menu item view type with a fixed integer code; no constant has code 2.
 */
package common;

public enum MenuItemViewType {
    DEFAULT(0),
    TILE(1),
    APP_VERSION_AND_COPYRIGHT(3);
    
    private final int viewType;

    MenuItemViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
