/*
 * Builds the shimmer placeholder view holder for a view type by inflating the matching binding
 * under the given parent.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DefaultPayloadFactory implements PayloadFactory {
    private final Context context;

    public DefaultPayloadFactory(Context context) {
        this.context = context;
    }

    @Override // o.PayloadFactory
    public ShimmerViewHolder create(int i, ViewGroup viewGroup) {
        ShimmerViewHolder payload;
        LayoutInflater from = LayoutInflater.from(this.context);
        // The list type gets a holder that also receives this factory, the widget status type gets
        // a plain holder, and any other value falls back to the single-item holder.
        if (i == ShimmerViewType.LIST_TYPE.getViewType()) {
            Context context = this.context;
            // attachToParent is false because RecyclerView adds the holder's view to the parent
            // itself.
            ShimmerListBinding binding = ShimmerListBinding.inflate(from, viewGroup, false);
            payload = new ShimmerListViewHolder(context, binding, this);
        } else if (i == ShimmerViewType.HOME_PAGE_OPPORTUNITY_WIDGET_STATUS_TYPE.getViewType()) {
            View root = ShimmerWidgetStatusBinding.inflate(from, viewGroup, false).getRoot();
            payload = new ShimmerViewHolder(root);
        } else {
            Context context2 = this.context;
            ShimmerItemBinding binding2 = ShimmerItemBinding.inflate(from, viewGroup, false);
            payload = new ShimmerItemViewHolder(context2, binding2);
        }
        return payload;
    }
}
