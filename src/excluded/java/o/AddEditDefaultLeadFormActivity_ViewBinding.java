/*
 * Backs an AdapterView list of text items in which each row shows the item's text and a delete
 * control. Rows are recycled, with the text view cached as a tag on the row. Deletion is handed to
 * the hosting context, which must be a RoutePlanNotFoundViewHolder_ViewBinding, and hideDelete
 * hides every delete control.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class AddEditDefaultLeadFormActivity_ViewBinding extends BaseAdapter {
    boolean hideDelete;
    List<TextItem> items;
    Context context;

    public AddEditDefaultLeadFormActivity_ViewBinding(Context context, List<TextItem> list) {
        this.items = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        TextView textView;
        // A recycled row reuses the TextView stored under its tag key; a new row is inflated,
        // looked up and tagged once.
        if (view != null) {
            textView = (TextView) view.getTag(2131364662);
        } else {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(2131559302, viewGroup, false);
            textView = (TextView) view.findViewById(2131364662);
            view.setTag(2131364662, textView);
        }
        textView.setText(this.items.get(i).getText());
        TextView textView2 = (TextView) view.findViewById(2131365037);
        // The click listener captures this row's position i and casts the context on each click;
        // it is replaced on every getView, so a recycled row deletes the item it now shows.
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RoutePlanNotFoundViewHolder_ViewBinding) AddEditDefaultLeadFormActivity_ViewBinding.this.context).removeItem(i);
            }
        });
        // 8 and 0 are View.GONE and View.VISIBLE; setHideDelete only affects rows drawn after it,
        // because it does not refresh the list.
        if (this.hideDelete) {
            textView2.setVisibility(8);
        } else {
            textView2.setVisibility(0);
        }
        return view;
    }

    public void setHideDelete(boolean z) {
        this.hideDelete = z;
    }
}
