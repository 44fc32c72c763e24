package common;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import o.TaskAction;

/**
 * Lists a task's actions; the one picked goes to the listener by its name, with its position.
 */
public class TaskActionsPopup {
    private final Context context;
    private final List<TaskAction> actions;
    private ItemClickListener listener;
    private AlertDialog dialog;

    public TaskActionsPopup(Context context, List<TaskAction> actions) {
        this.context = context;
        this.actions = actions;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] names = new String[actions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = actions.get(i).name();
        }
        dialog = new AlertDialog.Builder(context).setItems(names, (d, which) -> {
            if (listener != null) {
                listener.onItemClick(names[which], which);
            }
        }).show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
