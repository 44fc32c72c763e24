package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A record's details, a label over its value each.
 */
public abstract class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.Holder> {
    private final List<TaskDetailItem> items = new ArrayList<>();

    public void setItems(List<? extends TaskDetailItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** Adds a row where the value is not empty. */
    protected void addItem(String label, String value) {
        if (value != null && !value.isEmpty())
            items.add(new TaskDetailItem(label, value));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_details_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.label.setText(items.get(position).getLabel());
        holder.value.setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        Holder(View view) {
            super(view);
            label = view.findViewById(R.id.task_detail_label);
            value = view.findViewById(R.id.task_detail_value);
        }
    }
}
