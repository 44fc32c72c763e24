package shared;

import android.app.AlertDialog;
import android.content.Context;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A checked list of the map style choices. Picking a map type tells the listener and closes the
 * list; ticking or unticking the details option tells the listener that option or null.
 */
public final class MapStylePopup {
    private MapOptionListener listener;
    private List<MapOptionItem> items = new ArrayList<>();

    public void setListener(MapOptionListener listener) {
        this.listener = listener;
    }

    public MapStylePopup withItems(Context context, List<MapOptionItem> items) {
        this.items = items;
        return this;
    }

    public void show(Context context) {
        String[] titles = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            titles[i] = items.get(i).getTitle();
            checked[i] = items.get(i).isSelected();
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.map_style_title)
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> {
                    MapOptionItem item = items.get(which);
                    if (item.getType() == MapOptionType.MAP_TYPE) {
                        listener.onOptionSelected(MapOptionType.MAP_TYPE, item);
                        dialog.dismiss();
                    } else {
                        listener.onOptionSelected(item.getType(), isChecked ? item : null);
                    }
                })
                .show();
    }
}
