/*
 * Menu entry of list-item type that holds a layout id and a position value. Both start at -1 until
 * their setters run, and the context and identifier pass straight to MenuEntry.
 */
package o;

import android.content.Context;

public final class DetailsHeaderViewHolder_ViewBinding extends MenuEntry {
    private int layoutId = -1;
    private int positionValue = -1;

    public DetailsHeaderViewHolder_ViewBinding(Context context, String identifier) {
        super(context, identifier);
    }

    public final void setPositionValue(int positionValue) {
        this.positionValue = positionValue;
    }

    public final int getPositionValue() {
        return this.positionValue;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public MenuEntryType getType() {
        return MenuEntryType.LIST_ITEM;
    }
}
