/*
 * Wraps a list of ListItem entries as a BaseItem whose item type is always 4.
 */
package o;

import java.util.List;

public class ItemListHolder extends BaseItem {
    private List<ListItem> items;

    @Override
    public int getItemType() {
        return 4;
    }

    public List<ListItem> getItems() {
        return items;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }
}
