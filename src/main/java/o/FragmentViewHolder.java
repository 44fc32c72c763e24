/*
 * Recycler view holder whose item view must be a FrameLayout, which getContainer exposes as a
 * container.
 */
package o;

import android.widget.FrameLayout;

public final class FragmentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FrameLayout getContainer() {
        return (FrameLayout) this.itemView;
    }

    protected FragmentViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
