package o;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Readies a screen for a dialog shown over it.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Closes the soft keyboard, so that it doesn't cover the dialog.
     */
    public static void prepareActivity(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
