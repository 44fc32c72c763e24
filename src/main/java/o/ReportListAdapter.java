package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The report list's rows, in the order they are added: a group header shows its group's title and
 * has no id or url; a report shows its title and gives its id and url.
 */
public class ReportListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int rowLayout;
    private final ArrayList<ReportItem> rows = new ArrayList<>();
    private final ArrayList<Boolean> headers = new ArrayList<>();

    public ReportListAdapter(Context context, int rowLayout) {
        this.inflater = LayoutInflater.from(context);
        this.rowLayout = rowLayout;
    }

    public void clear() {
        rows.clear();
        headers.clear();
        notifyDataSetChanged();
    }

    public void addHeader(ReportItem item) {
        rows.add(item);
        headers.add(true);
        notifyDataSetChanged();
    }

    public void addItem(ReportItem item) {
        rows.add(item);
        headers.add(false);
        notifyDataSetChanged();
    }

    public String getTitle(int position) {
        return headers.get(position) ? rows.get(position).getGroupTitle() : rows.get(position).getTitle();
    }

    public String getId(int position) {
        return headers.get(position) ? "" : rows.get(position).getId();
    }

    public String getUrl(int position) {
        return headers.get(position) ? "" : rows.get(position).getUrl();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public ReportItem getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : inflater.inflate(rowLayout, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getTitle(position));
        return row;
    }
}
