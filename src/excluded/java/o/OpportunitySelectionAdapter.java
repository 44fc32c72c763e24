/*
 * RecyclerView adapter that lists opportunities so one can be chosen. It keeps the selected id,
 * which onBindViewHolder compares case-insensitively with each row's id. It also keeps the
 * matching Opportunity once that row is bound. Each holder gets the adapter as its selection
 * listener, and onOpportunitySelected replaces both values and redraws every row.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.opportunity.selection.OpportunitySelectionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OpportunitySelectionAdapter extends RecyclerView.Adapter<OpportunitySelectionViewHolder
        > implements OpportunitySelectionListener {

    /**
     * Starts empty. addOpportunities appends to it, so rows accumulate across calls until
     * clearOpportunities.
     */
    private List<Opportunity> opportunities = new ArrayList<>();
    private Context context;
    private String selectedId;
    private com.brilerel.app.models.opportunity.Opportunity selected;

    public OpportunitySelectionAdapter(Context context, String selectedId) {
        this.context = context;
        this.selectedId = selectedId;
    }

    @Override
    public OpportunitySelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .opportunity_selection_item, parent, false);
        return new OpportunitySelectionViewHolder(context, itemView, this);
    }

    @Override
    public void onBindViewHolder(OpportunitySelectionViewHolder holder, int position) {
        Opportunity item = opportunities.get(position);
        // getOpportunityId() must be non-null here, or the call throws.
        boolean isSelected = item.getOpportunityId().equalsIgnoreCase(selectedId);
        // selected is filled only when the matching row is bound. Until then,
        // getSelectedOpportunity returns null, or the last value it held.
        if (isSelected) selected = item;

        holder.bind(item, isSelected);
    }

    @Override
    public int getItemCount() {
        return opportunities.size();
    }

    public void addOpportunities(List<Opportunity> opportunities) {
        // A null list is ignored. Entries are appended as given, duplicates included.
        if (opportunities == null) return;
        this.opportunities.addAll(opportunities);
        notifyDataSetChanged();
    }

    public void clearOpportunities() {
        // Only the rows are dropped; selectedId and selected keep their values.
        opportunities.clear();
        notifyDataSetChanged();
    }

    public com.brilerel.app.models.opportunity.Opportunity getSelectedOpportunity() {
        return selected;
    }

    @Override
    public void onOpportunitySelected(com.brilerel.app.models.opportunity.Opportunity
                                              selectedOpportunity) {
        selected = selectedOpportunity;
        selectedId = selectedOpportunity.getOpportunityId();
        // A full redraw is needed because the adapter does not track the previously selected row's
        // position, and that row must lose its selected state.
        notifyDataSetChanged();
    }
}
