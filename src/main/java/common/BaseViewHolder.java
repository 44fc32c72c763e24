package common;

import android.view.View;

/**
 * An activity history row: it shows one activity item and keeps it for its click handlers.
 */
public abstract class BaseViewHolder extends o.BaseViewHolder<ActivityItem> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public abstract void bind(ActivityItem activityItem);
}
