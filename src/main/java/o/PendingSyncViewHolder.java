package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A pending-sync row: its title over its message; a row whose records can be opened shows the
 * button that tells its listener.
 */
public final class PendingSyncViewHolder extends RecyclerView.ViewHolder {
    private final ItemBinding binding;

    public PendingSyncViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(PendingSyncItem item) {
        binding.text.setText(item.getTitle() + "\n" + item.getMessage());
        binding.button.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);
        binding.button.setOnClickListener(v -> item.getListener().onItemAction(item));
    }
}
