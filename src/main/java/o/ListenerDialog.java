package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * A two-button dialog whose opener hears the buttons through its listener; each button only
 * reports, the listener decides whether the dialog closes.
 */
public abstract class ListenerDialog {
    protected DialogListener listener;
    private Dialog dialog;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    protected abstract CharSequence getMessage(Context context);

    protected abstract String getPositiveText(Context context);

    protected abstract String getNegativeText(Context context);

    /**
     * The dialog's width in dp once shown; 0 keeps the default.
     */
    protected int getWidthDp() {
        return 0;
    }

    public Dialog createDialog(Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(getMessage(context))
                .setCancelable(false)
                .setPositiveButton(getPositiveText(context), null)
                .setNegativeButton(getNegativeText(context), null)
                .create();
        alertDialog.setOnShowListener(d -> {
            if (getWidthDp() > 0 && alertDialog.getWindow() != null) {
                alertDialog.getWindow().setLayout((int) (getWidthDp() * context.getResources().getDisplayMetrics().density),
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener != null) listener.onPositive();
            });
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener != null) listener.onNegative();
            });
        });
        dialog = alertDialog;
        return alertDialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
