/*
 * Starts an activity for a result from a stored Activity. launch calls startActivityForResult with
 * the stored intent and request code, and does nothing when the intent is null.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class ActivityLauncher extends Launcher {
    final Activity activity;
    final Intent intent;
    final int requestCode;

    @Override // app.Launcher
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    ActivityLauncher(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
