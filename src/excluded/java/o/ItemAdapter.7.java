/*
 * Supplies string rows for a spinner-style list, with the closed view and the drop-down rows both
 * built by one shared method. The row at selectedPosition is drawn in a highlight colour with its
 * icon shown. Every other row gets a dimmed colour and its icon removed from layout.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter<String> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> items;
    private int resource;
    /**
     * -1 matches no row index, so no row is highlighted until this changes.
     */
    private int selectedPosition = -1;

    public ItemAdapter(Context context2, int i, ArrayList<String> arrayList) {
        super(context2, i, 0, arrayList);
        this.context = context2;
        this.inflater = LayoutInflater.from(context2);
        this.resource = i;
        this.items = arrayList;
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return createItemView(i, view, viewGroup);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        return createItemView(i, view, viewGroup);
    }

    private View createItemView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed-in view is not reused; attachToRoot
        // is false, so the parent's layout params apply but the row is not added to it.
        View inflate = this.inflater.inflate(this.resource, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_itemname);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_icon);
        // i must be a valid index into items, otherwise get throws.
        textView.setText((CharSequence) this.items.get(i));
        if (i == this.selectedPosition) {
            textView.setTextColor(this.context.getResources().getColor(R.color.purple_200));
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.black_alpha56));
            // GONE rather than INVISIBLE frees the icon's space in unselected rows.
            imageView.setVisibility(View.GONE);
        }
        return inflate;
    }
}
