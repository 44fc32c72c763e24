/*
 * Static helpers that read a color from the current theme, set a view background across API
 * levels, and show or hide the soft keyboard for a MaterialDialog's input field. The keyboard
 * helpers cast the DialogInterface to MaterialDialog and return early when the dialog has no input
 * EditText.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;

public class ThemeColors {
    public static int getColor(Context context, int n) {
        return ThemeColors.getColor(context, n, 0);
    }

    /**
     * Resolves attribute n against the context's theme and returns n2 when the attribute is unset;
     * the finally block recycles the TypedArray even if getColor throws.
     */
    public static int getColor(Context context, int n, int n2) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{n});
        try {
            return typedArray.getColor(0, n2);
        }
        finally {
            typedArray.recycle();
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        // Below API 16 only setBackgroundDrawable exists, so the version check picks the available
        // call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    public static void showKeyboard(final DialogInterface dialogInterface, MaterialDialog.Builder builder) {
        final MaterialDialog materialDialog = (MaterialDialog)dialogInterface;
        if (materialDialog.getInputEditText() == null) {
            return;
        }
        // Posting defers focus and the keyboard request to the view's message queue, after work
        // already queued there.
        materialDialog.getInputEditText().post(new Runnable(){

            @Override
            public void run() {
                materialDialog.getInputEditText().requestFocus();
                // The service comes from the builder's context; a null manager just skips showing
                // the keyboard.
                InputMethodManager inputMethodManager = (InputMethodManager)builder.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(materialDialog.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public static void hideKeyboard(DialogInterface dialogInterface, MaterialDialog.Builder builder) {
        IBinder iBinder;
        MaterialDialog materialDialog = (MaterialDialog)dialogInterface;
        if (materialDialog.getInputEditText() == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager)builder.getContext().getSystemService("input_method");
        if (inputMethodManager == null) return;
        // Uses the focused view's window token if any, else the dialog view's token; a null token
        // returns without hiding.
        View view = materialDialog.getCurrentFocus();
        if (view != null) {
            iBinder = view.getWindowToken();
        } else {
            iBinder = materialDialog.getView().getWindowToken();
        }
        if (iBinder == null) return;
        inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
    }

}
