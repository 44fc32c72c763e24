/*
 * RecyclerView adapter over a list of menu entries. Each entry's type value becomes the view type,
 * which the factory uses to pick the holder class. Binding hands the entry at that position to the
 * holder.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class EditNoteInfo extends RecyclerView.Adapter<MenuItemViewHolder> {
    private final ArrayList<MenuEntry> items;
    private final MenuItemViewHolderFactory viewHolderFactory;

    public EditNoteInfo(ArrayList<MenuEntry> arrayList) {
        super();
        // The caller's list is kept, not copied, so clear and addItems also change the caller's
        // list.
        this.items = arrayList;
        this.viewHolderFactory = new MenuItemViewHolderFactory();
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder menuItemViewHolder, int n) {
        this.bindItem(menuItemViewHolder, n);
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createMenuItemViewHolder(viewGroup, n);
    }

    public MenuItemViewHolder createMenuItemViewHolder(ViewGroup viewGroup, int n) {
        return this.viewHolderFactory.createViewHolder(viewGroup, n);
    }

    public void bindItem(MenuItemViewHolder menuItemViewHolder, int n) {
        menuItemViewHolder.bind(this.items.get(n));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int n) {
        // Holders are created per this value, so entries of the same type share recycled views.
        return this.items.get(n).getType().getMenuItemTypeValue();
    }

    public final void clear() {
        this.items.clear();
        // The whole list is redrawn, with no per-item animations.
        this.notifyDataSetChanged();
    }

    public final void addItems(ArrayList<MenuEntry> arrayList) {
        this.items.addAll(arrayList);
        this.notifyDataSetChanged();
    }
}
