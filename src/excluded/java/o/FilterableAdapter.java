/*
 * Shows a DataSource's labels in a RecyclerView as header rows or radio-button rows, keeps one
 * selected row, and narrows the rows with a text filter. Each Item pairs a label with its index in
 * the full label list. Selection, tags and DataSource lookups use that index, not the adapter
 * position, so a filtered subset still maps back to the right label. ItemFilter rebuilds the row
 * list from the labels, and publishResults swaps it in and redraws. A click stores the row's
 * index, redraws every row so only that row is checked, and tells the listener 200 ms later
 * through a Handler.
 */
package o;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FilterableAdapter<T> extends RecyclerView.Adapter implements Filterable {
    private DataSource<T> dataSource;
    private ItemFilter filter;
    /**
     * Rows currently shown. Each filter pass replaces the whole list.
     */
    private List<Item> items;
    /**
     * Full label list from the DataSource; an Item's position indexes into it.
     */
    private List<String> labels;
    private OnSelectionChangedListener listener;
    /**
     * Index into labels, not into items, so it stays valid across filtering.
     */
    private int selectedPosition;

    class Item {
        String label;
        int position;

        Item(String label, int position) {
            this.label = label;
            this.position = position;
        }
    }

    class ItemFilter extends Filter {
        private ItemFilter() {
        }

        @Override // android.widget.Filter
        protected Filter.FilterResults performFiltering(CharSequence charSequence) {
            // Matching rows are returned in the results; publishResults shows them on the UI
            // thread.
            Filter.FilterResults filterResults = new Filter.FilterResults();
            ArrayList values = new ArrayList();
            int i = 0;
            // A null or empty constraint yields every label. Example: labels Red, Green, Blue with
            // constraint "re" give Red at 0 and Green at 1, because the match ignores case and
            // "GREEN" contains "RE".
            if (charSequence != null && charSequence.length() > 0) {
                for (String str : FilterableAdapter.this.labels) {
                    if (str.toUpperCase().contains(charSequence.toString().toUpperCase())) {
                        values.add(new Item(str, i));
                    }
                    // Counted for every label, matched or not, so each Item keeps its full-list
                    // index.
                    i++;
                }
            } else {
                for (String str : FilterableAdapter.this.labels) {
                    values.add(new Item(str, i));
                    i++;
                }
            }
            filterResults.values = values;
            filterResults.count = values.size();
            return filterResults;
        }

        @Override // android.widget.Filter
        protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            FilterableAdapter.this.items = (List<Item>) filterResults.values;
            FilterableAdapter.this.notifyDataSetChanged();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        TextView textView;

        ItemViewHolder(View view) {
            super(view);
            this.radioButton = (RadioButton) view.findViewById(R.id.radioBTN);
            this.textView = (TextView) view.findViewById(R.id.headerTV);
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((ItemViewHolder) viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public FilterableAdapter(DataSource<T> dataSource, int i) {
        if (dataSource == null) {
            // With a null DataSource the constructor returns before setting any field.
            return;
        }
        this.dataSource = dataSource;
        List<String> labels = dataSource.getLabels();
        this.labels = labels;
        // Stored without a range check. An index that matches no Item leaves no row checked and
        // makes hasSelection false.
        this.selectedPosition = i;
        // Starts with one Item per label, the same rows an empty filter produces.
        this.items = new ArrayList();
        int position = 0;
        for (String str : labels) {
            this.items.add(new Item(str, position));
            position++;
        }
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener onSelectionChangedListener) {
        this.listener = onSelectionChangedListener;
    }

    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The view
        // type argument is not used.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.multi_item_list_adapter_item, viewGroup, false));
    }

    public void bindItemViewHolder(final ItemViewHolder itemViewHolder, int i) {
        List<Item> list = this.items;
        if (list == null) {
            return;
        }
        // An index at or past the end of items binds nothing.
        if (list.size() <= i) {
            return;
        }
        Item item = this.items.get(i);
        // Header rows show only the text (8 is GONE, 0 is VISIBLE). Listeners a reused holder
        // kept from a normal row are cleared, and they get no check state.
        if (this.dataSource.isHeader(item.position)) {
            itemViewHolder.radioButton.setVisibility(8);
            itemViewHolder.textView.setVisibility(0);
            itemViewHolder.textView.setText(item.label);
            itemViewHolder.textView.setOnClickListener(null);
            itemViewHolder.itemView.setOnClickListener(null);
        } else {
            // A row with a non-empty description shows both views: the label in the text view and
            // an empty radio button beside it.
            if (this.dataSource.hasDescription(item.position) && !this.dataSource.getDescription(item.position).isEmpty()) {
                itemViewHolder.radioButton.setVisibility(0);
                itemViewHolder.textView.setVisibility(0);
                try {
                    Color.parseColor(this.dataSource.getDescription(item.position));
                } catch (Exception e) {
                }
                itemViewHolder.radioButton.setText("");
                itemViewHolder.textView.setText(item.label);
            } else {
                // Otherwise the label sits on the radio button and the text view is hidden.
                itemViewHolder.textView.setVisibility(8);
                itemViewHolder.radioButton.setVisibility(0);
                itemViewHolder.radioButton.setText(item.label);
            }
            // The tag carries the full-list index that all three click listeners read.
            itemViewHolder.radioButton.setTag(Integer.valueOf(item.position));
            itemViewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    FilterableAdapter.this.selectedPosition = ((Integer) view.getTag()).intValue();
                    // Redrawing every row unchecks the previously selected one, since each bind
                    // resets the check.
                    FilterableAdapter.this.notifyDataSetChanged();
                    FilterableAdapter.this.notifySelectionChanged();
                }
            });
            itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // The text view and the whole row carry no tag of their own, so they read the
                    // radio button's tag from the same holder.
                    FilterableAdapter.this.selectedPosition = ((Integer) itemViewHolder.radioButton.getTag()).intValue();
                    FilterableAdapter.this.notifyDataSetChanged();
                    FilterableAdapter.this.notifySelectionChanged();
                }
            });
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    FilterableAdapter.this.selectedPosition = ((Integer) itemViewHolder.radioButton.getTag()).intValue();
                    FilterableAdapter.this.notifyDataSetChanged();
                    FilterableAdapter.this.notifySelectionChanged();
                }
            });
            // Cleared first because holders are reused; otherwise a recycled holder would keep a
            // previous row's check.
            itemViewHolder.radioButton.setChecked(false);
            if (this.selectedPosition == item.position) {
                itemViewHolder.radioButton.setChecked(true);
            }
        }
    }

    private void notifySelectionChanged() {
        // The no-argument Handler posts to the calling thread's Looper, here the thread the click
        // ran on. The listener is read when the task runs after 200 ms, so a listener cleared or
        // replaced in that time decides what happens.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (FilterableAdapter.this.listener != null) {
                    FilterableAdapter.this.listener.onSelectionChanged();
                }
            }
        }, 200L);
    }

    public boolean hasSelection() {
        // Only rows now shown count. If the filter hides the selected row, this returns false even
        // though selectedPosition is unchanged.
        for (Item item : this.items) {
            if (this.selectedPosition == item.position) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override // android.widget.Filterable
    public Filter getFilter() {
        // Created on first request and reused, so later filter calls share one instance.
        if (this.filter == null) {
            this.filter = new ItemFilter();
        }
        return this.filter;
    }
}
