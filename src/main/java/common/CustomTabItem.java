package common;

import o.ValidatedItem;

/**
 * A row of the custom tab list: the saved custom tab it shows.
 */
public class CustomTabItem {
    private final ValidatedItem tab;

    public CustomTabItem(ValidatedItem tab) {
        this.tab = tab;
    }

    public ValidatedItem getTab() {
        return tab;
    }
}
