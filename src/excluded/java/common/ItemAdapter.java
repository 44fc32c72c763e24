/*
 * RecyclerView adapter over a list of language setting items. Every row gets a holder from one
 * LanguageViewHolderFactory, and binding hands the item at that position plus the shared click
 * listener to the holder. select moves the selected flag to a new item and notifies the old and
 * new positions so both rows redraw.
 */
package common;

import android.view.ViewGroup;

import java.util.List;

public final class ItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final List<LanguageSettingItem> items;
    private final OnLanguageClickListener listener;
    private final LanguageViewHolderFactory viewHolderFactory;

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((LanguageViewHolder) viewHolder, i);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public ItemAdapter(List<? extends LanguageSettingItem> languageItems, OnLanguageClickListener onLanguageClickListener) {
        Checks.checkParameter((Object) languageItems, "languageItems");
        Checks.checkParameter((Object) onLanguageClickListener, "onLanguageClickListener");
        // The caller's list is kept as given, not copied, and getItemCount and bindHolder read it
        // directly.
        this.items = (List<LanguageSettingItem>) languageItems;
        this.listener = onLanguageClickListener;
        this.viewHolderFactory = new LanguageViewHolderFactory();
    }

    public LanguageViewHolder createHolder(ViewGroup parent, int i) {
        Checks.checkParameter((Object) parent, "parent");
        // The view type is ignored, so every row uses the same holder kind.
        return this.viewHolderFactory.create(parent);
    }

    public void bindHolder(LanguageViewHolder holder, int i) {
        Checks.checkParameter((Object) holder, "holder");
        holder.bind(this.items.get(i), this.listener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void select(LanguageSettingItem baseLanguageScreenSettingItem, int i) {
        Checks.checkParameter((Object) baseLanguageScreenSettingItem, "baseLanguageScreenSettingItem");
        LanguageSettingItem findSelected = findSelected();
        if (findSelected != null) {
            // Only the first selected item found is cleared. If the new item was already selected,
            // it is cleared and reselected, and its row is notified twice.
            int indexOf = this.items.indexOf(findSelected);
            findSelected.setSelected(false);
            notifyItemChanged(indexOf);
        }
        baseLanguageScreenSettingItem.setSelected(true);
        // i must be the new item's position in items, and it is not checked against the list.
        notifyItemChanged(i);
    }

    private final LanguageSettingItem findSelected() {
        for (LanguageSettingItem next : this.items) {
            if (next.isSelected()) {
                return next;
            }
        }
        return null;
    }
}
