/*
 * Starts an activity for a result through a stored Fragment, so the result is delivered to that
 * fragment. launch uses the stored intent and request code and skips a null intent.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class FragmentLauncher extends Launcher {
    final Fragment fragment;
    final Intent intent;
    final int requestCode;

    @Override // app.Launcher
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }

    FragmentLauncher(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }
}
