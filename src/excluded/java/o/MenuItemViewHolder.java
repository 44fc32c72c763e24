/*
 * Binds a SettingItem into a row whose nested RecyclerView shows a menu that opens or closes with
 * the item's expanded flag. Each bind stores the item, passes it and its expanded state to the
 * binding, builds a fresh MenuAdapter and layout manager, then shows or hides the menu and sets a
 * click handler on the root. A click flips the item's expanded flag and reports the item and
 * adapter position to the item's listener, if it has one. The holder does not redraw itself on
 * click, so the new state shows only when bind runs again.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class MenuItemViewHolder extends ItemViewHolder {
    private final ItemMenuBinding binding;
    /**
     * Built once per holder in the constructor and handed to the recycler on every setupRecycler
     * call.
     */
    private final RecyclerView.onRelationshipValidationResult divider;
    /**
     * Last item given to bind; null until the first bind.
     */
    private SettingItem item;
    /**
     * Replaced on every bind, so no state held in the adapter carries over from one bind to the
     * next.
     */
    private MenuAdapter menuAdapter;

    public MenuItemViewHolder(ItemMenuBinding binding) {
        // The argument checks run first, so a null binding or root fails before the holder is
        // built.
        super(rootOf(binding));
        this.binding = binding;
        // Uses the context of the itemView that the super constructor set up.
        divider = DividerFactory.createDivider(
                itemView.getContext(),
                2131232349,
                LinearLayout.VERTICAL
        );
    }

    private static View rootOf(ItemMenuBinding binding) {
        Preconditions.checkParameter(binding, "binding");
        View root = binding.getRoot();
        Preconditions.checkExpression(root, "binding.root");
        return root;
    }

    @Override
    public void bind(HomeScreenItem baseHomeScreenItem) {
        Preconditions.checkParameter(baseHomeScreenItem, "baseHomeScreenItem");
        bindBase(baseHomeScreenItem);
        // The cast throws ClassCastException if another HomeScreenItem subtype reaches this
        // holder.
        item = ((SettingItem) baseHomeScreenItem);
        binding.bind(baseHomeScreenItem);
        ItemMenuBinding itemMenuBinding = binding;
        SettingItem settingItem = item;
        // item was just assigned from a checked non-null argument, so the null branch is not taken
        // here.
        itemMenuBinding.setExpanded(settingItem != null ? settingItem.isExpanded() : null);
        // The adapter must exist before updateMenu calls collapseAll or expand on it.
        setupRecycler();
        final SettingItem smartViewHomeScreenSettingsItem = item;
        Preconditions.checkNotNull(smartViewHomeScreenSettingsItem);
        updateMenu(smartViewHomeScreenSettingsItem);
        final SettingItem smartViewHomeScreenSettingItem = item;
        Preconditions.checkNotNull(smartViewHomeScreenSettingItem);
        bindClickListener(smartViewHomeScreenSettingItem);
    }

    private final void setupRecycler() {
        menuAdapter = new MenuAdapter(new ArrayList());
        LinearLayoutManager lm = new LinearLayoutManager(itemView.getContext());
        lm.ICustomTabsCallback$Default(LinearLayoutManager.VERTICAL);
        binding.menuRecyclerView.setLayoutManager(lm);
        binding.menuRecyclerView.setAdapter(menuAdapter);

        // Both calls get the same divider object, and since setupRecycler runs on each bind, they
        // repeat on the same recycler with every rebind.
        binding.menuRecyclerView.extraCallback(divider);
        binding.menuRecyclerView.extraCallbackWithResult(divider);
    }

    private final void bindClickListener(final SettingItem $smartViewHomeScreenSettingItem) {
        // The lambda captures the item from this bind; the next bind replaces the listener, so a
        // click acts on the latest bound item.
        binding.getRoot().setOnClickListener(view -> onSettingClicked($smartViewHomeScreenSettingItem, MenuItemViewHolder.this, view));
    }

    private static void onSettingClicked(SettingItem $smartViewHomeScreenSettingItem, MenuItemViewHolder this$0, View it) {
        Preconditions.checkParameter($smartViewHomeScreenSettingItem, "$smartViewHomeScreenSettingItem");
        Preconditions.checkParameter(this$0, "this$0");
        // Only the model changes: an expanded item becomes collapsed, but the menu stays visible
        // until bind calls updateMenu again.
        $smartViewHomeScreenSettingItem.setExpanded(!$smartViewHomeScreenSettingItem.isExpanded());
        OnItemClickListener listener = $smartViewHomeScreenSettingItem.getListener();
        if (listener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, and the value is passed on unchecked.
            listener.onItemClick(((HomeScreenItem) $smartViewHomeScreenSettingItem), this$0.getAdapterPosition());
        }
    }

    private final void updateMenu(SettingItem smartViewHomeScreenSettingsItem) {
        // When isExpanded is false the menu is collapsed and hidden, and when it is true the menu
        // is shown. Keep the click toggle and this branch consistent with each other.
        if (!smartViewHomeScreenSettingsItem.isExpanded()) {
            // collapseAll runs before the recycler is set to GONE, which also removes it from the
            // layout.
            menuAdapter.collapseAll();
            binding.menuRecyclerView.setVisibility(View.GONE);
        } else {
            binding.menuRecyclerView.setVisibility(View.VISIBLE);
            menuAdapter.expand(smartViewHomeScreenSettingsItem.getId());
        }
    }
}
