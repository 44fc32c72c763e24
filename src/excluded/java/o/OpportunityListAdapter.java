/*
 * Shows a list of Opportunity items in a RecyclerView, one inflated row per item with a title, a
 * labeled detail line and a 1-based position. RecyclerView calls onCreateViewHolder, which
 * inflates the row through newViewHolder, and onBindViewHolder, which fills it through
 * bindOpportunity. The list passed to the constructor is read directly, so its size and contents
 * at bind time decide what appears.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.opportunity.Opportunity;

import java.util.List;

public class OpportunityListAdapter extends RecyclerView.Adapter {
    private Context context;
    private String label;
    private List<Opportunity> opportunities;

    @Override
    public int getItemCount() {
        return this.opportunities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindOpportunity((OpportunityViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    /**
     * Looks up its three TextViews once, when the row is created, so binding does not search the
     * row again.
     */
    class OpportunityViewHolder extends RecyclerView.ViewHolder {
        TextView detailView;
        TextView indexView;
        TextView titleView;

        public OpportunityViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(2131363961);
            this.detailView = (TextView) view.findViewById(2131363954);
            this.indexView = (TextView) view.findViewById(2131363964);
        }
    }

    public OpportunityListAdapter(Context context2, List<Opportunity> list, String str) {
        this.context = context2;
        this.opportunities = list;
        this.label = str;
    }

    public OpportunityViewHolder newViewHolder(ViewGroup viewGroup, int i) {
        return new OpportunityViewHolder(LayoutInflater.from(this.context).inflate(2131559225, viewGroup, false));
    }

    /**
     * A null list entry leaves the row's views as they are. The index view shows the position plus
     * one, so position 0 displays "1".
     */
    public void bindOpportunity(OpportunityViewHolder opportunityViewHolder, int i) {
        Opportunity opportunity = this.opportunities.get(i);
        if (opportunity != null) {
            bindDetail(opportunity, opportunityViewHolder.titleView);
            // The detail line is the adapter's label, a colon and a space, then the opportunity's
            // value.
            opportunityViewHolder.detailView.setText(String.format("%s: %s", this.label, opportunity.onRelationshipValidationResult()));
            opportunityViewHolder.indexView.setText(String.format("%s", Integer.valueOf(i + 1)));
        }
    }

    /**
     * Takes the first non-null value in a fixed order. Only when the first two are both present
     * are they joined with a space, so "A" and "B" give "A B". If every earlier value is null, the
     * last getter's value is set whatever it is.
     */
    private void bindDetail(Opportunity opportunity, TextView textView) {
        if (opportunity.extraCallback() != null) {
            if (opportunity.onPostMessage() != null) {
                textView.setText(String.format("%s %s", opportunity.extraCallback(), opportunity.onPostMessage()));
                return;
            }
            textView.setText(opportunity.extraCallback());
        } else if (opportunity.onPostMessage() != null) {
            textView.setText(opportunity.onPostMessage());
        } else if (opportunity.extraCallbackWithResult() != null) {
            textView.setText(opportunity.extraCallbackWithResult());
        } else if (opportunity.asInterface() != null) {
            textView.setText(opportunity.asInterface());
        } else {
            textView.setText(opportunity.ICustomTabsCallback$Stub());
        }
    }
}
