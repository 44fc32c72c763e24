/*
 * Turns an LSError into user feedback chosen by its error code and reports the outcome to an
 * optional ErrorActionListener. Code -3 gets a one-button alert and code -2 a two-button alert.
 * Code -1 and every other code show a toast and proceed at once. Dialog buttons route through
 * static helpers that call onProceed, or onCancel for the negative button. The listener may be
 * null; feedback is still shown, and nothing is reported.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.brilerel.app.models.LSError;

public final class ToDoScheduleFieldViewHolder implements BlockingDialogFragment_ViewBinding {
    /**
     * May be null; every path checks it before calling.
     */
    private final ErrorActionListener listener;

    public ToDoScheduleFieldViewHolder(ErrorActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleError(Context context, LSError lsError) {
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(lsError, "lsError");
        // Codes -3, -2 and -1 get their own handling; any other code shows a toast
        switch (lsError.getErrorCode()) {
            case -3:
                showOkDialog(context, lsError);
                return;
            case -2:
                showRetryDialog(context, lsError);
                return;
            case -1:
                showToastAndNotify(context, lsError);
                return;
            default:
                // Duration 0 is Toast.LENGTH_SHORT; this path ends the same way as code -1.
                Toast.makeText(context, lsError.getErrorMessage(), 0).show();
                ErrorActionListener listener = this.listener;
                if (listener != null) {
                    listener.onProceed();
                }
        }
    }

    private final void showOkDialog(Context context, LSError lsError) {
        // Because the dialog is not cancelable, back press or an outside tap won't dismiss it, so
        // the listener hears only from the button.
        new AlertDialog.Builder(context, 2131951621).setTitle(ResourceText.getString(context, 2131886195)).setMessage(lsError.getErrorMessage()).setPositiveButton(ResourceText.getString(context, 2131886727), (dialog, which) -> onOkClicked(this, dialog, which)).setCancelable(false).create().show();
    }

    private static final void onOkClicked(ToDoScheduleFieldViewHolder holder, DialogInterface dialogInterface, int n) {
        // Fails fast if the captured holder is null before its listener is read.
        NullChecks.checkNotNull((Object)holder, "this$0");
        ErrorActionListener listener = holder.listener;
        if (listener != null) {
            listener.onProceed();
        }
    }

    private final void showToastAndNotify(Context context, LSError lsError) {
        Toast.makeText(context, lsError.getErrorMessage(), 0).show();
        ErrorActionListener listener = this.listener;
        if (listener != null) {
            listener.onProceed();
        }
    }

    private final void showRetryDialog(Context context, LSError lsError) {
        // Same title and positive label as the one-button dialog; positive proceeds, and the extra
        // negative button calls onCancel instead.
        new AlertDialog.Builder(context, 2131951621).setTitle(ResourceText.getString(context, 2131886195)).setMessage(lsError.getErrorMessage()).setPositiveButton(ResourceText.getString(context, 2131886727), (dialog, which) -> onRetryClicked(this, dialog, which)).setNegativeButton((CharSequence)ResourceText.getString(context, 2131887983), (dialog, which) -> onCancelClicked(this, dialog, which)).setCancelable(false).create().show();
    }

    private static final void onRetryClicked(ToDoScheduleFieldViewHolder holder, DialogInterface dialogInterface, int n) {
        NullChecks.checkNotNull((Object)holder, "this$0");
        ErrorActionListener listener = holder.listener;
        if (listener != null) {
            listener.onProceed();
        }
    }

    private static final void onCancelClicked(ToDoScheduleFieldViewHolder holder, DialogInterface dialogInterface, int n) {
        NullChecks.checkNotNull((Object)holder, "this$0");
        ErrorActionListener listener = holder.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
