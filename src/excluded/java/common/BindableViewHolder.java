/*
 * Abstract RecyclerView view holder that null-checks the item view before handing it to the
 * superclass constructor.
 */
package common;

import android.view.View;

public abstract class BindableViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BindableViewHolder(View view) {
        // The check goes through a static helper because nothing can run before super(...).
        super(checkedView(view));
    }

    private static View checkedView(View view) {
        NullChecks.checkNotNullParameter(view, "itemView");
        return view;
    }

    public abstract void bind(ActivityDetailViewHolder_ViewBinding binding, int i);
}
