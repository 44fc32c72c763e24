/*
 * Click handler that dismisses the alert dialog it was given; doClick first rejects a null view
 * through the Kotlin null check.
 */
package o;

import android.app.AlertDialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClickListener extends ClickHandler {
    final AlertDialog dialog;

    DismissOnClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void doClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        this.dialog.dismiss();
    }
}
