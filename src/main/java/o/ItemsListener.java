/*
 * Callback contract reporting which ListItem entries were added or removed.
 */
package o;

import common.ListItem;

import java.util.List;

public interface ItemsListener {
    void onItemsAdded(List<ListItem> list);

    void onItemsRemoved(List<ListItem> list);
}
