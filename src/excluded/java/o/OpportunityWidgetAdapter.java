/*
 * RecyclerView adapter for opportunity widget fields, where each distinct field type gets its own
 * view type. getItemViewType maps a field type to the index of a sample field kept in typeSamples.
 * createItemViewHolder later reads that sample to inflate a holder for the type and hands the
 * holder the data-source callback. setItems replaces the whole list and refreshes every row.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.homepages.OpportunityWidgetField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OpportunityWidgetAdapter extends RecyclerView.Adapter {
    public OpportunityWidgetAdapter(Context mContext, WidgetFieldCallback<OpportunityWidgetField> dataSource) {
        super();
        NullChecks.checkParameter(mContext, "mContext");
        this.context = mContext;
        this.dataSource = dataSource;
        this.displayItems = new ArrayList<>();
        this.inflater = new PageRowInflater(mContext);
    }

    private final Context context;

    private final WidgetFieldCallback<OpportunityWidgetField> dataSource;

    private final List<OpportunityWidgetField> displayItems;

    private final PageRowInflater inflater;

    /**
     * Holds one sample field per distinct field type, in first-seen order; a sample's index is its
     * view type. Entries are only ever added, and setItems does not clear them.
     */
    private final List<OpportunityWidgetField> typeSamples = new ArrayList<>();

    public final void setItems(List<OpportunityWidgetField> list) {
        displayItems.clear();
        // A null list leaves the adapter empty.
        displayItems.addAll(list != null ? list : new ArrayList<OpportunityWidgetField>());
        notifyDataSetChanged();
    }

    public WidgetFieldViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // viewType indexes a sample row of that field type (see getItemViewType), so the holder
        // layout comes from that field type.
        OpportunityWidgetField field = typeSamples.get(viewType);
        WidgetFieldViewHolder viewHolder = inflater.inflate(field.getFieldType(), parent);
        viewHolder.setCallback(this.dataSource);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    public void bindItemViewHolder(WidgetFieldViewHolder holder, int position) {
        NullChecks.checkParameter(holder, "holder");
        // A position of -1 (RecyclerView.NO_POSITION) is ignored rather than bound.
        if (position == -1) {
            return;
        }
        holder.bind(displayItems.get(position));
    }

    /**
     * Each field type gets its own view type, so RecyclerView only reuses a holder for the same
     * field type it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        // Types are compared with Objects.equals, so null types also match each other. For
        // example, rows of types A, B, A get view types 0, 1, 0, and typeSamples then holds two
        // entries.
        Object type = displayItems.get(position).getFieldType();
        for (int i = 0; i < typeSamples.size(); i++) {
            if (Objects.equals(typeSamples.get(i).getFieldType(), type)) {
                return i;
            }
        }
        typeSamples.add(displayItems.get(position));
        return typeSamples.size() - 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((WidgetFieldViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) createItemViewHolder(parent, viewType);
    }
}
