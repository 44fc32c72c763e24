/*
 * Builds an Intent that opens ConverseActivity, first recording the converse_menu_click event via
 * MyTask.getInstance().trackEvent with an empty second argument.
 */
package o;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ConverseIntentFactory implements OpportunityAddActivityListDialog {
    @Override // o.OpportunityAddActivityListDialog
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MyTask.getInstance().trackEvent("converse_menu_click", "");
        return new Intent(context, ConverseActivity.class);
    }
}
