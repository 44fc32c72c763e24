package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The task details' rows, a label over its value each.
 */
public class TaskDetailAdapter extends RecyclerView.Adapter<TaskDetailAdapter.Holder> {
    private final Context context;
    private final List<TaskDetailItem> items = new ArrayList<>();

    public TaskDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<? extends TaskDetailItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.task_details_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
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
