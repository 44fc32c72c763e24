/*
 * Binds a ThreadInfoItem into its view binding and turns clicks on the row's root view into calls
 * on the item's click listener, passing the holder's position.
 */
package o;

import android.view.View;

public final class ThreadInfoViewHolder extends HomeScreenItemViewHolder {
    private final ThreadInfoItemBinding binding;

    public ThreadInfoViewHolder(ThreadInfoItemBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Checks the binding and its root before the root is handed to the superclass.
    private static View rootOf(ThreadInfoItemBinding binding) {
        NullChecks.checkParameter(binding, "binding");
        View root = binding.getRoot();
        NullChecks.checkExpressionValue((Object) root, "binding.root");
        return root;
    }

    @Override
    public void bind(BaseHomeScreenItem baseHomeScreenItem) {
        NullChecks.checkParameter(baseHomeScreenItem, "baseHomeScreenItem");
        // Any item that is not a ThreadInfoItem fails with a ClassCastException here.
        ThreadInfoItem viewModel = (ThreadInfoItem) baseHomeScreenItem;
        this.binding.setItem(viewModel);
        // Each bind replaces the previous listener, so clicks always report the item bound last.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ThreadInfoViewHolder.onItemClick(baseHomeScreenItem, ThreadInfoViewHolder.this, view);
            }
        });
    }

    private static final void onItemClick(BaseHomeScreenItem item, ThreadInfoViewHolder holder, View view) {
        NullChecks.checkParameter(item, "$baseHomeScreenItem");
        NullChecks.checkParameter(holder, "");
        HomeScreenItemClickListener listener = item.getClickListener();
        // Items without a click listener ignore clicks.
        if (listener != null) {
            // The position is read when the click happens, not at bind time, so it follows the row
            // if it has moved.
            listener.onItemClick(item, holder.getAdapterPosition());
        }
    }
}
