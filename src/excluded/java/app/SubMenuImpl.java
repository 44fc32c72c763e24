/*
 * A submenu that keeps its own items through BaseMenu but hands menu-wide settings to its parent:
 * qwerty mode, shortcut visibility, callback, group dividers, and item expand and collapse.
 * Setting any of these on the submenu therefore changes the parent's state. Icon setters act on
 * the item that opens the submenu. Header setters use BaseMenu's internal helpers and cast the
 * result back so calls can be chained.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuImpl extends BaseMenu implements SubMenu {
    /**
     * Target of every delegated call in this class. The constructor does not check it, so a null
     * parent makes those calls throw.
     */
    private BaseMenu parentMenu;
    /**
     * Item in the parent that opens this submenu. It receives the icon changes, and its id forms
     * the state key.
     */
    private BaseMenuItem item;

    public SubMenuImpl(Context context, BaseMenu parentMenu, BaseMenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override // app.BaseMenu
    public void setQwertyMode(boolean z) {
        this.parentMenu.setQwertyMode(z);
    }

    @Override // app.BaseMenu
    public boolean isQwertyMode() {
        return this.parentMenu.isQwertyMode();
    }

    @Override // app.BaseMenu
    public boolean isShortcutsVisible() {
        return this.parentMenu.isShortcutsVisible();
    }

    public Menu getParentMenu() {
        return this.parentMenu;
    }

    @Override // android.view.SubMenu
    public MenuItem getItem() {
        return this.item;
    }

    @Override // app.BaseMenu
    public void setCallback(BaseMenu.Callback callback) {
        // The callback is stored on the parent, so the submenu and its parent share one callback.
        this.parentMenu.setCallback(callback);
    }

    @Override // app.BaseMenu
    public BaseMenu getRootMenu() {
        // Each submenu level delegates upward until a menu whose getRootMenu does not delegate, so
        // nested submenus resolve to the same top menu.
        return this.parentMenu.getRootMenu();
    }

    @Override // app.BaseMenu
    boolean dispatchMenuItemSelected(BaseMenu menu, MenuItem menuItem) {
        // This submenu's own dispatch runs first, and selection bubbles to the parent only if that
        // returns false. The original menu is passed along so handlers see which menu holds the
        // item.
        return super.dispatchMenuItemSelected(menu, menuItem) || this.parentMenu.dispatchMenuItemSelected(menu, menuItem);
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(Drawable drawable) {
        this.item.setIcon(drawable);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(int i) {
        this.item.setIcon(i);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(Drawable drawable) {
        return (SubMenu) super.setHeaderIconInternal(drawable);
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(int i) {
        return (SubMenu) super.setHeaderIconInternal(i);
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        return (SubMenu) super.setHeaderTitleInternal(charSequence);
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(int i) {
        return (SubMenu) super.setHeaderTitleInternal(i);
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderView(View view) {
        return (SubMenu) super.setHeaderViewInternal(view);
    }

    @Override // app.BaseMenu
    public boolean handleItemExpand(BaseMenuItem menuItem) {
        return this.parentMenu.handleItemExpand(menuItem);
    }

    @Override // app.BaseMenu
    public boolean handleItemCollapse(BaseMenuItem menuItem) {
        return this.parentMenu.handleItemCollapse(menuItem);
    }

    @Override // app.BaseMenu
    public String getStateKey() {
        BaseMenuItem menuItem = this.item;
        int itemId = 0;
        if (menuItem != null) {
            itemId = menuItem.getItemId();
        }
        // With no item, or an item id of 0, there is no state key and null is returned.
        if (itemId == 0) {
            return null;
        }
        // Appends the item id to the base key. For example, a base key "k" and item id 5 give
        // "k:5", which keeps sibling submenus' keys distinct.
        return super.getStateKey() + ":" + itemId;
    }

    @Override // app.BaseMenu
    public void setGroupDividerEnabled(boolean z) {
        // Divider state lives on the parent, so every submenu of it sees the same setting.
        this.parentMenu.setGroupDividerEnabled(z);
    }

    @Override // app.BaseMenu
    public boolean isGroupDividerEnabled() {
        return this.parentMenu.isGroupDividerEnabled();
    }
}
