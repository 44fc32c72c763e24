package o;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog of the action menus: Material's BottomSheetDialog under the name the
 * menus use (its behaviour, content view, cancel and show).
 */
public class ActionDialog extends BottomSheetDialog {
    public ActionDialog(Context context) {
        super(context);
    }

    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }
}
