/*
 * RecyclerView adapter that shows prospects with at most one selected row. Each holder gets this
 * adapter as its selection listener, so a tap reaches onSelected, which forwards it to the outer
 * listener and rebinds the old and new selected rows; onBindViewHolder then highlights the row
 * whose position equals selectedPosition.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.Collection;

public final class ProspectAdapter extends RecyclerView.Adapter<ProspectViewHolder> implements ProspectSelectionListener<Prospect> {
    private final ProspectSelectionListener<Prospect> listener;
    private final Context context;
    private ArrayList<Prospect> prospects;
    /**
     * -1 means nothing is selected; setProspects resets it to -1.
     */
    private int selectedPosition;

    public ProspectAdapter(Context mContext, ProspectSelectionListener<Prospect> listener) {
        super();
        this.context = mContext;
        this.listener = listener;
        this.prospects = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override
    public ProspectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProspectBinding binding = ItemProspectBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ProspectViewHolder(this.context, binding, (ProspectSelectionListener) this);
    }

    @Override
    public int getItemCount() {
        return this.prospects.size();
    }

    @Override
    public void onBindViewHolder(ProspectViewHolder holder, int position) {
        Prospect prospect = (Prospect)this.prospects.get(position);
        holder.bind(prospect, position == this.selectedPosition);
    }

    public final void setProspects(ArrayList<Prospect> prospects) {
        // Old positions mean nothing in a new list, so the selection is cleared first.
        this.selectedPosition = -1;
        this.prospects.clear();
        // A null list is treated as empty; the items are copied into the adapter's own list and
        // the whole list is redrawn.
        ArrayList it = prospects;
        if (prospects == null) {
            it = new ArrayList();
        }

        this.prospects.addAll((Collection)it);
        this.notifyDataSetChanged();
    }

    public final Prospect getSelectedProspect() {
        // Returns null while selectedPosition is -1.
        return (this.selectedPosition >= 0 && this.selectedPosition <= this.prospects.size()) ? (Prospect)this.prospects.get(this.selectedPosition) : null;
    }

    @Override
    public void onSelected(Prospect prospect, int position) {
        // An out-of-range position is ignored entirely, including the call to the outer listener.
        if (position >= 0 && position < this.prospects.size()) {
            ProspectSelectionListener<Prospect> listener = this.listener;
            if (listener != null) {
                listener.onSelected(prospect, position);
            }

            // Example: with row 2 selected, a tap on row 5 rebinds row 2 without highlight and row
            // 5 with it.
            int previousSelection = this.selectedPosition;
            this.selectedPosition = position;
            if (previousSelection >= 0 && previousSelection < this.prospects.size()) {
                this.notifyItemChanged(previousSelection);
            }

            this.notifyItemChanged(this.selectedPosition);
        }

    }
}
