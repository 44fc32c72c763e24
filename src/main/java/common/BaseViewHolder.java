package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An activity history row: it shows one activity item and keeps it for its click handlers.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected ActivityItem item;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ActivityItem activityItem);
}
