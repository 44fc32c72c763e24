package o;

import android.content.Intent;

final class IntentFragmentLauncher extends Launcher {
    final Intent intent;
    final ActivityResultStarter starter;

    @Override // app.Launcher
    public final void launch() {
        Intent intent = this.intent;
        // Does nothing when no intent was given.
        if (intent != null) {
            this.starter.startActivityForResult(intent, 2);
        }
    }

    // the given request code is not kept; results always use request code 2
    IntentFragmentLauncher(Intent intent, ActivityResultStarter activityResultStarter, int requestCode) {
        this.intent = intent;
        this.starter = activityResultStarter;
    }
}
