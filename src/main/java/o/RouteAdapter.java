package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

/**
 * One row per SMS template: its name and text; when the rows are selectable, a tick shows the
 * chosen template.
 */
public final class RouteAdapter extends BaseAdapter {
    private final Context context;
    private final List<ResponseTemplate> templates;
    private boolean selectable;

    public RouteAdapter(Context context, List<ResponseTemplate> templates) {
        this.context = context;
        this.templates = templates;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getCount() {
        return templates.size();
    }

    @Override
    public ResponseTemplate getItem(int position) {
        return templates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return templates.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.sms_template_row, parent, false);
        ResponseTemplate template = templates.get(position);
        ((TextView) row.findViewById(R.id.template_name)).setText(template.getName());
        ((TextView) row.findViewById(R.id.template_value)).setText(template.getValue());
        CheckBox chosen = row.findViewById(R.id.template_selected);
        chosen.setVisibility(selectable ? View.VISIBLE : View.GONE);
        chosen.setChecked(template.isDefaultForMissedCalls());
        return row;
    }
}
