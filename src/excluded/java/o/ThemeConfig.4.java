/*
 * Theme settings for header, menu item, footer and background colour, whose getters never return
 * null. An absent part is replaced by a fresh default object on each call, and the colour string
 * is parsed on every read.
 */
package o;

import com.brilerel.app.models.themes.components.Color;

public final class ThemeConfig {
    @broadcastSession(onNavigationEvent = "TopHeaderView")
    private final HeaderView topHeaderView;
    @broadcastSession(onNavigationEvent = "MenuItem")
    private final MenuItemView menuItem;
    @broadcastSession(onNavigationEvent = "FooterView")
    private final FooterView footerView;
    @broadcastSession(onNavigationEvent = "BackgroundColor")
    private final String backgroundColor;

    public ThemeConfig(HeaderView headerView, MenuItemView menuItemView, FooterView footerView, String backgroundColor) {
        this.topHeaderView = headerView;
        this.menuItem = menuItemView;
        this.footerView = footerView;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Bits 1, 2, 4 and 8 null the header, menu item, footer and colour. The no-argument
     * constructor passes 15, so all four start null.
     */
    public ThemeConfig(HeaderView headerView, MenuItemView menuItemView, FooterView footerView, String backgroundColor, int i, startApplicationLicense marker) {
        this((i & 1) != 0 ? null : headerView, (i & 2) != 0 ? null : menuItemView, (i & 4) != 0 ? null : footerView, (i & 8) != 0 ? null : backgroundColor);
    }

    public final HeaderView getTopHeaderView() {
        HeaderView headerView = this.topHeaderView;
        // A new default is built on every call, so two calls on a config without a header return
        // distinct objects.
        return headerView == null ? new HeaderView(null, null, null, 7, null) : headerView;
    }

    public final MenuItemView getMenuItem() {
        MenuItemView menuItemView = this.menuItem;
        return menuItemView == null ? new MenuItemView(null, null, null, null, null, 31, null) : menuItemView;
    }

    public final FooterView getFooterView() {
        FooterView footerView = this.footerView;
        return footerView == null ? new FooterView(null, null, null, null, null, 31, null) : footerView;
    }

    public final Color getBackgroundColor() {
        return ThemeColorParser.Companion.parse(this.backgroundColor);
    }

    public ThemeConfig() {
        this(null, null, null, null, 15, null);
    }
}
