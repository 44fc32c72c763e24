/*
 * Creates the view holder for a list row from its view type. Header rows inflate scan_analytics
 * into a HeaderViewHolder, map-card rows inflate delete_sales_activity into an
 * AgentBuildOptionsReporter, and list-card rows inflate calendar_introduction into a
 * ListCardViewHolder. Both card holders receive the parent's context together with the enabled
 * flag and callback fixed at construction, so every card made by one instance shares them.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilerel.app.R;

public final class Sample {

    private final boolean enabled;
    private final TicToc taskCardActionCallback;

    public Sample(boolean enabled, TicToc taskCardActionCallback) {
        this.enabled = enabled;
        this.taskCardActionCallback = taskCardActionCallback;
    }

    public final ActivityLifecycleBackgroundListener onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so inflated layouts pick up that context's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types are compared against the FieldKind item types in this order, so if two kinds
        // shared a value the earlier check would win.
        if (viewType == FieldKind.HEADER.getItemType()) {
            HeaderBinding binding = ViewBindingInflater.inflate(inflater, R.layout.scan_analytics, parent, false);
            return new HeaderViewHolder(binding);
        }
        if (viewType == FieldKind.MAP_CARD.getItemType()) {
            ItemCardBinding binding = ViewBindingInflater.inflate(inflater, R.layout.delete_sales_activity, parent, false);
            Context context = parent.getContext();
            boolean enabled = this.enabled;
            TicToc taskCardActionCallback = this.taskCardActionCallback;
            return new AgentBuildOptionsReporter(context, binding, enabled, taskCardActionCallback);
        }
        if (viewType == FieldKind.LIST_CARD.getItemType()) {
            StringExtensions binding = ViewBindingInflater.inflate(inflater, R.layout.calendar_introduction, parent, false);
            Context context = parent.getContext();
            boolean enabled = this.enabled;
            TicToc taskCardActionCallback = this.taskCardActionCallback;
            return new ListCardViewHolder(context, binding, enabled, taskCardActionCallback);
        }
        // Any view type matching none of the three kinds falls through to a map-card holder
        // instead of throwing.
        ItemCardBinding binding = ViewBindingInflater.inflate(inflater, R.layout.delete_sales_activity, parent, false);
        Context context = parent.getContext();
        boolean enabled = this.enabled;
        TicToc taskCardActionCallback = this.taskCardActionCallback;
        return new AgentBuildOptionsReporter(context, binding, enabled, taskCardActionCallback);
    }

}
