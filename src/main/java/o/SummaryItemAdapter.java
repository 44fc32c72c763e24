package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.forms.viewholder.SummaryItemViewHolder;
import com.brilerel.app.models.forms.FormSummaryActivitiesItems;

import java.util.ArrayList;

/**
 * Shows a fixed list of summary activity items, one row each, all of one view type bound by
 * SummaryItemViewHolder. The constructor copies the given items into the adapter's own list, and
 * no method here changes them later.
 */
public class SummaryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private java.util.List<FormSummaryActivitiesItems> items = new ArrayList<>();


    public SummaryItemAdapter(java.util.List<FormSummaryActivitiesItems> items) {
        // A null or empty argument leaves the adapter with no rows instead of throwing.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View summaryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_summary_activity, parent, false);
        return new SummaryItemViewHolder(summaryView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SummaryItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
