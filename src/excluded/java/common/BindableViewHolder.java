package common;

import android.view.View;

public abstract class BindableViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BindableViewHolder(View view) {
        // The view is checked before it reaches the ViewHolder constructor.
        NullChecks.checkNotNullParameter(view, "itemView");
        super(view);
    }

    public abstract void bind(ActivityDetailViewHolder_ViewBinding binding, int i);
}
