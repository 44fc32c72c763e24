/*
 * RecyclerView adapter that shows a list of OpportunityTypeItem rows. It keeps the list passed to
 * its constructor and changes it in place when items are added or cleared, refreshing the whole
 * view each time. Each created view holder gets the shared click listener, and binding hands the
 * item at the given position to it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.opportunity.dashboard.viewholders.OpportunityTypeViewHolder;

import java.util.List;

public class OpportunityTypeAdapter extends RecyclerView.Adapter<OpportunityTypeViewHolder>
{
    private List<OpportunityTypeItem> items;
    private OnItemClickListener listener;
    
    public OpportunityTypeAdapter(final List<OpportunityTypeItem> items, final OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }
    
    /**
     * A null list is ignored and triggers no refresh. Otherwise the items are appended to the held
     * list, which is the same object the constructor received.
     */
    public void addItems(final List<OpportunityTypeItem> list) {
        if (list != null) {
            this.items.addAll(list);
            this.notifyDataSetChanged();
        }
    }
    
    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }
    
    @Override
    public OpportunityTypeViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The layout is inflated without attaching it to the parent, as RecyclerView adds the row
        // itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559231, viewGroup, false);
        return new OpportunityTypeViewHolder(inflate, this.listener);
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public void onBindViewHolder(final OpportunityTypeViewHolder opportunityTypeViewHolder, final int n) {
        // Any exception from reading the item or binding it is discarded, so the holder keeps
        // whatever it showed before.
        try {
            opportunityTypeViewHolder.bind(this.items.get(n));
        }
        catch (Exception ex) {}
    }
    
    public interface OnItemClickListener
    {
        void onItemClick(final int p0);
    }
}
