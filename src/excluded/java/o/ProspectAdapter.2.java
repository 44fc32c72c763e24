/*
 * Shows prospects in a RecyclerView, with an optional cap on how many rows appear. setProspects
 * copies the given items into the adapter's own list, and setMaxItems sets the cap; each calls
 * notifyDataSetChanged to redraw. Each row's holder is built from an inflated binding plus the
 * shared listener, and it binds one prospect by position.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ProspectAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final Context context;
    private final ProspectListener listener;
    /**
     * Starts at Integer.MAX_VALUE, so no cap applies until setMaxItems is called.
     */
    private int maxItems;
    private java.util.List<com.brilerel.app.models.Prospect> prospects;

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        bindProspect((PopAuthenticationSchemeInternal) holder, position);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (androidx.recyclerview.widget.RecyclerView.ViewHolder) createProspectViewHolder(parent, viewType);
    }

    public ProspectAdapter(Context mContext, ProspectListener listener2) {
        this.context = mContext;
        this.listener = listener2;
        this.prospects = new ArrayList<>();
        this.maxItems = Integer.MAX_VALUE;
    }

    /**
     * Clears the list first, then copies the new items in, so the adapter never keeps the caller's
     * list; null is treated as an empty list.
     */
    public final void setProspects(java.util.List<? extends com.brilerel.app.models.Prospect> prospects2) {
        this.prospects.clear();
        java.util.List<? extends com.brilerel.app.models.Prospect> items = prospects2;
        if (items == null) {
            items = new ArrayList<>();
        }
        this.prospects.addAll(items);
        notifyDataSetChanged();
    }

    public final void setMaxItems(int maxItems2) {
        // Negative values are clamped to 0; for example, setMaxItems(-2) stores 0 and no rows are
        // shown.
        if (maxItems2 <= 0) {
            maxItems2 = 0;
        }
        this.maxItems = maxItems2;
        notifyDataSetChanged();
    }

    public PopAuthenticationSchemeInternal createProspectViewHolder(ViewGroup parent, int viewType) {
        Context context2 = this.context;
        // The binding comes from the context's inflater, and the holder gets the same context and
        // listener for every row.
        MsalDeclinedScopeException binding = MsalDeclinedScopeException.onMessageChannelReady(LayoutInflater.from(context2));
        return new PopAuthenticationSchemeInternal(context2, binding, this.listener);
    }

    public void bindProspect(PopAuthenticationSchemeInternal holder, int position) {
        holder.onMessageChannelReady(this.prospects.get(position));
    }

    // shows at most maxItems prospects
    @Override
    public int getItemCount() {
        return IntRanges.coerceAtMost(this.prospects.size(), this.maxItems);
    }
}
