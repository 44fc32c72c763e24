package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

public class DialogUtils {
    /**
     * title must not be null; an empty title leaves the dialog untitled.
     */
    public static void showMessage(final Context context, final String message, final String title) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // It must be requested before show().
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setMessage(message);
        if (!title.isEmpty()) {
            alertDialog.setTitle(title);
        }
        // A single button that only dismisses the dialog.
        alertDialog.setButton(ResourceText.getString(context, R.string.alert_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int n) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Readies a screen for a dialog shown over it: closes the soft keyboard, so that it doesn't
     * cover the dialog.
     */
    public static void prepareActivity(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }
}
