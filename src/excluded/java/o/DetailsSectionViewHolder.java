/*
 * Menu entry of custom-menu-item type that holds an ItemHelper plus a section id and a section
 * layout id. The ids start at -1 and the helper stays null until set. getType reporting
 * CUSTOM_MENU_ITEM is what separates it from the list-item and custom-menu entries defined
 * alongside.
 */
package o;

import android.content.Context;

public final class DetailsSectionViewHolder extends MenuEntry {
    private ItemHelper helper;
    private int sectionId = -1;
    private int sectionLayoutId = -1;

    public DetailsSectionViewHolder(Context context, String identifier) {
        super(context, identifier);
    }

    public final void setHelper(ItemHelper helper) {
        this.helper = helper;
    }

    public final ItemHelper getHelper() {
        return this.helper;
    }

    public final int getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public final void setSectionLayoutId(int sectionLayoutId) {
        this.sectionLayoutId = sectionLayoutId;
    }

    public final int getSectionLayoutId() {
        return this.sectionLayoutId;
    }

    @Override
    public MenuEntryType getType() {
        return MenuEntryType.CUSTOM_MENU_ITEM;
    }
}
