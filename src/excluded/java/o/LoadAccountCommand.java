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

/**
 * RecyclerView adapter that shows an OptionsAdapter's names as single-choice rows, with
 * "horizontalLine" entries drawn as separator rows. Each Item keeps its label and its index in the
 * full names list, and selectedPosition holds that original index, so a selection keeps its
 * meaning after filtering. Clicking a row's radio, text or whole view sets selectedPosition,
 * rebinds every row to move the check, and notifies the Listener 200 ms later. ItemFilter rebuilds
 * items from names and publishes the result as the new list.
 */
public class LoadAccountCommand <T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Listener listener;
    private List<String> names;
    private int selectedPosition;
    private List<Item> items;
    private ItemFilter filter;
    private OptionsAdapter<T> adapter;

    public LoadAccountCommand(OptionsAdapter<T> adapter, int selectedPosition) {
        // A null adapter returns early, leaving adapter, names and items null.
        if (adapter == null) {
            return;
        }

        this.adapter = adapter;
        this.names = adapter.getNames();
        this.selectedPosition = selectedPosition;

        items = new ArrayList<>();
        // Counts from 0, so each Item records its index in names; names [A, horizontalLine, B]
        // give positions 0, 1 and 2.
        int pos = 0;
        for (String name : names) {
            items.add(new Item(name, pos));
            pos++;
        }
    }

    /**
     * May be null; scheduleListener checks before calling it.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 comes from getItemViewType for separator rows; every other row gets the
        // selectable text layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_form_select_horizontal_line_new, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_form_select_text_new, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items == null) {
            return;
        }

        // Skips positions past the end of the current list.
        if (items.size() <= position) {
            return;
        }

        // Separator rows carry no data, so only item rows are bound.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder)holder).bind(position);
        }
    }

    private void scheduleListener() {
        // The Handler uses the looper of the calling thread, here the click handler's, and runs
        // the callback 200 ms later; each click posts its own callback, so quick repeated clicks
        // notify the listener once per click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onChanged();
                }
            }
        }, 200);
    }

    /**
     * Compares against original indexes of the rows now in items, so a selection hidden by the
     * filter reports false.
     */
    public boolean hasSelection() {
        for (Item item : items) {
            if (selectedPosition == item.position) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Separators are recognised only by the exact label "horizontalLine"; every other row is
        // type 2.
        if (items.get(position) != null && items.get(position).label.equals("horizontalLine")) {
            return 1;
        }

        return 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (filter == null) {
            filter = new ItemFilter();
        }

        return filter;
    }

    public interface Listener {
        void onChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        RadioButton radio;
        TextView text;

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        void bind(final int position) {

            radio = itemView.findViewById(R.id.item_page_indexer_card_check_btn);
            text = itemView.findViewById(R.id.item_form_select_title_tv);
            // Limits each label to three lines.
            text.setMaxLines(3);

            bindItem(position);
        }

        private void bindItem(final int position) {
            // The adapter position picks the row, while item.position is the index into names used
            // for every adapter query.
            final Item item = items.get(position);

            // Label-only rows hide the radio and return before the click listeners and checked
            // state are set.
            if (adapter.isLabelOnly(item.position)) {
                radio.setVisibility(View.GONE);

                text.setVisibility(View.VISIBLE);
                text.setText(item.label);
                return;
            } else if (adapter.hasColor(item.position) && !adapter.getColor(item.position).isEmpty()) {
                radio.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                try {
                    Color.parseColor(adapter.getColor(item.position));
                } catch (Exception e) {
                }
                radio.setText("");
                text.setText(item.label);
            } else {
                text.setVisibility(View.GONE);
                radio.setVisibility(View.VISIBLE);
                radio.setText(item.label);
            }

            // The tag carries the original index that every click handler reads back.
            radio.setTag(item.position);
            radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebinding all rows clears the check on the row that was selected before.
                    selectedPosition = (int) view.getTag();
                    notifyDataSetChanged();
                    scheduleListener();
                }
            });

            // The text and the whole row select the same option as the radio, reading the radio's
            // tag.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = (int) radio.getTag();
                    notifyDataSetChanged();
                    scheduleListener();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = (int) radio.getTag();
                    notifyDataSetChanged();
                    scheduleListener();
                }
            });

            // Cleared first because a recycled holder keeps the checked state of the row it last
            // showed.
            radio.setChecked(false);
            if (selectedPosition == item.position) {
                radio.setChecked(true);
            }
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class Item {
        Item(String label, int position) {
            this.label = label;
            this.position = position;
        }

        int position;
        String label;
    }

    class ItemFilter extends Filter {

        private ItemFilter() {}

        /**
         * Builds the rows that publishResults shows: matches are compared case-insensitively, and
         * separators are always kept.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final FilterResults results = new FilterResults();
            final List<Item> filteredList = new ArrayList<>();

            // A null or empty constraint keeps every name.
            if (constraint != null && constraint.length() > 0) {

                int pos = 0;
                for (final String item : names) {
                    // Both sides are upper-cased, so "ab" matches "Cab"; pos advances for every
                    // name, matched or not, so positions stay original indexes.
                    if (item.toUpperCase().contains(constraint.toString().toUpperCase()) || item.equals("horizontalLine")) {
                        filteredList.add(new Item(item, pos));
                    }

                    pos++;
                }
            } else {
                int pos = 0;
                for (final String item : names) {
                    filteredList.add(new Item(item, pos));
                    pos++;
                }
            }

            // At most one end is trimmed: a leading separator is removed, otherwise a trailing
            // one, so [horizontalLine, A, horizontalLine] keeps the last separator.
            if (filteredList.size() > 0) {
                if (filteredList.get(0).label.equals("horizontalLine")) {
                    filteredList.remove(0);
                } else if (filteredList.get(filteredList.size() - 1).label.equals("horizontalLine")) {
                    filteredList.remove(filteredList.size() - 1);
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers results on the UI thread, where the list is replaced and all rows
            // are rebound.
            items = (List<Item>) results.values;
            notifyDataSetChanged();
        }
    }
}
