/*
 * Lists plain strings in a RecyclerView, one TextView row each, and reports a tapped row's string
 * to the OnItemClickListener. The adapter keeps the caller's ArrayList itself, so addItems grows
 * that same list and the caller sees the change.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> items;

    private OnItemClickListener listener;

    public StringListAdapter(ArrayList<String> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTextViewHolder(parent, viewType);
    }

    /**
     * The viewType is ignored: every row uses the same layout, which is why onBindViewHolder can
     * cast each holder to TextViewHolder.
     */
    public TextViewHolder createTextViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(2131559224, parent, false);

        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindText(((TextViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindText(TextViewHolder holder, int position) {

        final String itemText = items.get(position);

        holder.textView.setText(itemText);
    }

    public void addItems(List<String> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Declared as an inner class so its click handler can read the adapter's current items and
     * listener.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public TextViewHolder(View itemView) {

            super(itemView);

            textView = itemView.findViewById(2131364194);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than bind time, so it matches the
                    // current list; NO_POSITION, reported while the holder is detached or its
                    // position is pending, is skipped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(items.get(position));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
