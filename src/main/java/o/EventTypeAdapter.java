package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * EventTypeActivity's list: one single-choice row per event type. A tap marks the row's code as
 * the selection; submitSelection hands the selected item to the screen. The filter keeps the rows
 * whose name holds the typed text, ignoring case.
 */
public class EventTypeAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final List<EventTypeItem> allItems;
    private List<EventTypeItem> shownItems;
    private String selectedEventCode;

    public EventTypeAdapter(Context context, List<EventTypeItem> items) {
        this.context = context;
        this.allItems = items;
        this.shownItems = items;
    }

    public void setSelectedEventCode(String selectedEventCode) {
        this.selectedEventCode = selectedEventCode;
        notifyDataSetChanged();
    }

    /** Nothing happens while no row is selected. */
    public void submitSelection() {
        for (EventTypeItem item : allItems) {
            if (item.getCode().equals(selectedEventCode)) {
                ((EventTypeActivity) context).onEventTypeSelected(item);
                return;
            }
        }
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public EventTypeItem getItem(int position) {
        return shownItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        final EventTypeItem item = getItem(position);
        row.setText(item.getName());
        row.setChecked(item.getCode().equals(selectedEventCode));
        row.setEnabled(item.isEnabled());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedEventCode(item.getCode());
            }
        });
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                String query = text.toString().trim().toLowerCase(Locale.getDefault());
                List<EventTypeItem> matches = new ArrayList<>();
                for (EventTypeItem item : allItems) {
                    if (item.getName() != null && item.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                shownItems = (List<EventTypeItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
