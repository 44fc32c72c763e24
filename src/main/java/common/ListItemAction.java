/*
 * Single-method callback receiving a ListItem and a RecyclerView.ViewHolder together.
 */
package common;

import androidx.recyclerview.widget.RecyclerView;

public interface ListItemAction {
    void apply(ListItem listItem, RecyclerView.ViewHolder viewHolder);
}
