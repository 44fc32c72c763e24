/*
 * Lists prospects as LeadItemViewHolder rows and tracks which ones are selected by lead id. Each
 * row shows its selected state by looking up the prospect's id in prospectIds, compared ignoring
 * case. updateSelection toggles an id and redraws only that row. The selection list is kept apart
 * from the prospect list, so clearProspects leaves selections in place.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.accountsnew.accountList.assignLead.viewHolders.LeadItemViewHolder;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

public class AccountSmartViewActivity extends RecyclerView.Adapter {

    private Context context;
    private AccountActivityDetailsActivity detailsActivity;

    private List<Prospect> prospects = new ArrayList<>();
    /**
     * Selected lead ids, matched case-insensitively, so "A1" and "a1" count as the same lead.
     */
    private List<String> prospectIds = new ArrayList<String>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LeadItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public AccountSmartViewActivity(Context context, AccountActivityDetailsActivity detailsActivity) {
        this.context = context;
        this.detailsActivity = detailsActivity;
    }

    public LeadItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559033, parent, false);
        return new LeadItemViewHolder(view, this.context, this.detailsActivity);
    }

    public void bindItem(LeadItemViewHolder viewHolder, int position) {
        // Positions past the end bind nothing; for example, position 5 with 5 prospects returns
        // early.
        if (position >= prospects.size()) return;
        viewHolder.bind(this.prospects.get(position), this.isSelected(prospects.get(position).getLeadId()));
    }

    @Override
    public int getItemCount() {
        return this.prospects.size();
    }

    public void addProspects(List<Prospect> prospects) {
        if (prospects != null) {
            this.prospects.addAll(prospects);
            notifyDataSetChanged();
        }
    }

    public void clearProspects() {
        this.prospects.clear();
        notifyDataSetChanged();
    }

    public void updateSelection(Prospect prospect, int position) {
        if (this.isSelected(prospect.getLeadId())) {
            removeSelectedId(prospect.getLeadId());
        } else {
            // Adds the id as given; isSelected then matches it ignoring case.
            prospectIds.add(prospect.getLeadId());
        }
        notifyItemChanged(position);
    }

    public List<String> getSelectedIds() {
        // Returns the live list, so callers see later toggles and can also change it.
        return this.prospectIds;
    }

    public int getSelectedCount() {
        return this.prospectIds.size();
    }

    public boolean isSelected(String leadId) {
        for (String id : this.prospectIds) {
            if (leadId.equalsIgnoreCase(id)) return true;
        }
        return false;
    }

    /**
     * The loop stops right after the removal, so iteration does not continue over the changed
     * list; only the first case-insensitive match is removed.
     */
    private void removeSelectedId(String leadId) {
        for (String id : this.prospectIds) {
            if (leadId.equalsIgnoreCase(id)) {
                this.prospectIds.remove(id);
                break;
            }
        }
    }
}
