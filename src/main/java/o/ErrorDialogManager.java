package o;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a sync error to the user. The meta sync runs in the background, with no screen to hold a
 * dialog, so the message is shown as a toast on the main thread.
 */
public final class ErrorDialogManager {
    private static ErrorDialogManager instance;

    public static synchronized ErrorDialogManager getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorDialogManager();
        }
        return instance;
    }

    public void showError(Context context, int errorCode, String message, DialogInterface.OnClickListener onDismiss) {
        AppLogger.e("Sync error " + errorCode + ": " + message, "ErrorDialogManager");
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }
}
