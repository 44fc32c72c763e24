/*
 * RecyclerView adapter that shows form summary items, one SummaryHeaderViewHolder per item,
 * inflated from the summary header layout. The list is held by reference, so changes to it appear
 * only after the caller notifies the adapter.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.forms.viewholder.SummaryHeaderViewHolder;
import com.brilerel.app.models.forms.FormSummaryItem;

import java.util.List;

public class DeviceCodeFlowCommandCallback extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FormSummaryItem> items;

    public DeviceCodeFlowCommandCallback(List<FormSummaryItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses this holder, and attachToRoot false leaves adding
        // the view to RecyclerView.
        return new SummaryHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_summary_header, viewGroup, false));
    }

    /**
     * The cast holds because onCreateViewHolder creates nothing but SummaryHeaderViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SummaryHeaderViewHolder) holder).bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
