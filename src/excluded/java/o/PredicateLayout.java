/*
 * Feeds a RecyclerView from a list of string-to-string maps, one row per map. Row views come from
 * inflating a layout into an OpportunityItemBinding, each wrapped in a holder that shares the
 * adapter's single callback. Binding hands the map at the row's position to that holder. The add
 * and clear methods change the list and then ask the view to redraw.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PredicateLayout extends RecyclerView.Adapter<OpportunityViewHolder> {

    /**
     * This is the caller's list object itself, not a copy, so changes from either side are shared;
     * only this adapter's methods notify the view.
     */
    private final ArrayList<HashMap<String,String>> opportunities;
    private final ClickCallback<HashMap<String,String>> callback;

    @Override
    public void onBindViewHolder(OpportunityViewHolder holder, int position) {
        bindOpportunity(holder, position);
    }

    @Override
    public OpportunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOpportunityHolder(parent, viewType);
    }

    public PredicateLayout(ArrayList<HashMap<String,String>> opportunities, ClickCallback<HashMap<String,String>> callback) {
        this.opportunities = opportunities;
        this.callback = callback;
    }

    public OpportunityViewHolder createOpportunityHolder(ViewGroup parent, int viewType) {
        OpportunityItemBinding binding = (OpportunityItemBinding) performPause.onNavigationEvent(LayoutInflater.from(parent.getContext()), 2131559411, parent, false);
        return new OpportunityViewHolder(binding, callback);
    }

    public void bindOpportunity(OpportunityViewHolder holder, int position) {
        HashMap<String,String> opportunity = this.opportunities.get(position);
        holder.bind(opportunity);
    }

    @Override
    public int getItemCount() {
        return this.opportunities.size();
    }

    public final void addOpportunities(List<? extends HashMap<String,String>> opportunities) {
        this.opportunities.addAll(opportunities);
        // Without this full refresh the RecyclerView would keep using the old item count.
        notifyDataSetChanged();
    }

    public final void clearOpportunities() {
        this.opportunities.clear();
        notifyDataSetChanged();
    }


}
