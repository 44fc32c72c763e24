/*
 * Shows a flat list of option items in a RecyclerView, one row per item. Each item reports its own
 * view type, and the factory uses that type with the stored Context to create a matching holder.
 * At bind time the item is handed a reference to its holder before the holder binds it. Items can
 * only be appended or cleared, and each change triggers a full data-set refresh rather than range
 * updates.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OptionSetAdapter extends RecyclerView.Adapter<OptionViewHolder> {

    private List<OptionItem> items = new ArrayList<>();
    private Context context;
    private OptionViewHolderFactory viewHolderFactory = new OptionViewHolderFactory();

    public OptionSetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.viewHolderFactory.create(this.context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        OptionItem optionSet = this.items.get(position);
        optionSet.setViewHolder(holder);
        holder.bind(optionSet);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void addItems(List<OptionItem> list) {
        if (list != null) {
            this.items.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

}
