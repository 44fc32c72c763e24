/*
 * Ties each home widget view type to a fixed integer code read through getViewType; DEFAULT is -1.
 */
package common;

public enum HomeWidgetViewType {
    DEFAULT(-1),
    LIST_TYPE(0),
    HOME_PAGE_OPPORTUNITY_WIDGET_STATUS_TYPE(2);
    
    private final int viewType;

    HomeWidgetViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
