/*
 * Shows a list of chooser items in a dialog and reports the value of the tapped item to a
 * listener. The constructor stores the items and listener, and show builds, displays and wires the
 * dialog each time it is called.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ChooserDialog {

    private ItemChooser.OnItemChosenListener listener;
    private java.util.List<ChooserItem> items;

    public ChooserDialog(java.util.List<ChooserItem> items, ItemChooser.OnItemChosenListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void show(Context ctx) {
        // The dialog is shown before the list is looked up and given its adapter, so the list is
        // filled after the dialog is already visible.
        final ActionDialog dialog = new ActionDialog(ctx, 2131951856);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(2131558983, null);
        dialog.setContentView(view);
        dialog.show();

        ListView list = (ListView) view.findViewById(2131363611);
        list.setAdapter(new ChooserAdapter(items, ctx));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener runs, and a null listener or null
                // item list only closes the dialog.
                dismissQuietly(dialog);
                if (listener != null && items != null)
                    listener.onItemChosen(items.get(position).getValue());
            }
        });
    }

    /**
     * Any exception thrown by dismiss is caught and ignored, so a failed dismissal never stops the
     * choice from being reported.
     */
    private void dismissQuietly(ActionDialog dialog) {
        try {
            if (dialog != null) dialog.dismiss();
        } catch (Exception unused){}
    }


}
