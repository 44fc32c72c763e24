/*
 * Two row kinds with int codes 0 and 1. The setter changes a shared constant for every caller.
 */
package o;

public enum ItemType {
    LEAD_SHORTCUT(0),
    VIEW_MORE(1);
    
    private int itemType;

    ItemType(int itemType) {
        this.itemType = itemType;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
