/*
 * List adapter whose rows are views built by each ViewItem for the given context. A null list
 * counts as zero rows. A null item, or one that builds no view, gets an empty placeholder View.
 * Item lookups return the unit value and ids are always 0.
 */
package core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public final class ViewItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<ViewItem> items;

    public ViewItemAdapter(Context context, List<? extends ViewItem> list) {
        NullChecks.checkParameterNotNull((Object) context, "mContext");
        this.context = context;
        // The list is not copied, so later changes to it show up in getCount and getView.
        this.items = (List<ViewItem>) list;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Callers never get the ViewItem back from here, whatever the position.
        return UnitValue.INSTANCE;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        List<ViewItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull((Object) viewGroup, "parent");
        List<ViewItem> list = this.items;
        ViewItem item;
        // The convertView argument is ignored, so a new view is built on every call.
        View itemView = (list != null && (item = list.get(i)) != null) ? item.createView(this.context) : null;
        return itemView == null ? new View(this.context) : itemView;
    }
}
