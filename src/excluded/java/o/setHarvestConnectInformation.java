/*
 * Adapter with one row per addHarvestListener item, each holding an icon and a text. getView
 * reuses the passed view when present and inflates a layout otherwise. It then sets the icon from
 * isList.onMessageChannelReady using the item's ICustomTabsCallback(), and the text from the
 * item's onMessageChannelReady().
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class setHarvestConnectInformation extends BaseAdapter {
    private List<addHarvestListener> onMessageChannelReady;
    private Context extraCallbackWithResult;

    public setHarvestConnectInformation(List<addHarvestListener> items, Context context) {
        onMessageChannelReady = items;
        extraCallbackWithResult = context;
    }

    @Override
    public int getCount() {
        return onMessageChannelReady.size();
    }

    /**
     * getItem always returns null and getItemId always 0, so the adapter gives callers no item or
     * distinct id.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The layout is inflated with no parent, so its root's layout params from the layout
            // file are not applied.
            view = LayoutInflater.from(extraCallbackWithResult).inflate(2131558982, null);
        }
        ImageView icon = view.findViewById(2131363258);
        TextView text = view.findViewById(2131365189);
        icon.setImageDrawable(isList.onMessageChannelReady(extraCallbackWithResult, onMessageChannelReady.get(i).ICustomTabsCallback()));
        text.setText(onMessageChannelReady.get(i).onMessageChannelReady());
        return view;
    }
}
