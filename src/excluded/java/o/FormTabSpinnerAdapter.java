/*
 * Backs a tab spinner. The closed spinner always shows the same icon, and each dropdown row shows
 * the tab's number, its title and one of three states: selected, disabled or normal. items
 * supplies the titles and tabs supplies the disabled state by the same index, so tabs needs at
 * least as many entries as items. A click on a row reaches the TabClickListener only for enabled
 * tabs.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.R;

public class FormTabSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * -1 means no tab is selected; setSelectedPosition changes it and redraws the rows.
     */
    private int selectedPosition = -1;

    private Context context;
    private java.util.List<String> items;
    private TabClickListener clickListener;
    private LayoutInflater inflater;
    private java.util.List<com.brilerel.app.models.forms.FormTab> tabs;

    public FormTabSpinnerAdapter(Context context, int resource, java.util.List<String> items, TabClickListener listener, java.util.List<com.brilerel.app.models.forms.FormTab> tabs) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.clickListener = listener;
        inflater = LayoutInflater.from(context);
        this.tabs = tabs;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView icon = new ImageView(parent.getContext());
        icon.setImageDrawable(parent.getContext().getResources().getDrawable(2131231796));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;
        icon.setLayoutParams(params);
        return icon;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; createView inflates a new row on every call.
        return createView(position, convertView, parent);
    }

    /**
     * The selectedPosition parameter is passed the field's value by createView and hides that
     * field inside this method.
     */
    private void bindView(View view, int selectedPosition, final int position, String item) {
        TextView posView = view.findViewById(R.id.tabIndex);
        TextView titleView = view.findViewById(R.id.tabTitle);
        ImageView selectedView = view.findViewById(R.id.imgSelected);

        titleView.setText(item);
        // Numbers are one-based, so position 0 shows "1".
        posView.setText(String.valueOf(position + 1));

        // A disabled tab is never drawn as selected, even when its position is the selected one;
        // it falls through to the disabled style.
        if (selectedPosition != -1 && selectedPosition == position && !isDisabled(position)) {
            posView.setEnabled(true);
            titleView.setEnabled(true);
            posView.setBackground(context.getResources().getDrawable(2131231326));

            posView.setTextColor(Color.WHITE);
            selectedView.setVisibility(View.VISIBLE);
        } else {
            if (isDisabled(position)) {
                posView.setEnabled(false);
                titleView.setEnabled(false);
                selectedView.setVisibility(View.GONE);

                posView.setBackground(context.getResources().getDrawable(2131231325));
                posView.setTextColor(context.getResources().getColor(2131100029));
                titleView.setTextColor(context.getResources().getColor(2131100029));

            } else {
                posView.setEnabled(true);
                titleView.setEnabled(true);
                posView.setBackground(context.getResources().getDrawable(2131231324));

                posView.setTextColor(context.getResources().getColor(2131099961));
                titleView.setTextColor(context.getResources().getColor(2131099961));

                selectedView.setVisibility(View.GONE);
            }
        }


        // isDisabled is checked again when the click happens, not only when the row is bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && !isDisabled(position)) {
                    clickListener.onItemClick(position);
                }
            }

        });
    }

    /* A tab is disabled when flagged so or when it has no sections */
    private boolean isDisabled(int position) {
        // A tab counts as disabled when it is flagged so, or when its section list is null or
        // empty.
        return tabs.get(position).isDisabled() || tabs.get(position).getSections() == null|| tabs.get(position).getSections().isEmpty();
    }
    private View createView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(2131558838, parent, false);
        bindView(view, this.selectedPosition, position, items.get(position));
        return view;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
