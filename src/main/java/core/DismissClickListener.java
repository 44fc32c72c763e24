/*
 * SafeClickListener that dismisses the AlertDialog it was built with. The clicked view must be
 * non-null and is checked under the name "v".
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import o.SafeClickListener;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener extends SafeClickListener {
    final AlertDialog dialog;

    DismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onSafeClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        this.dialog.dismiss();
    }
}
