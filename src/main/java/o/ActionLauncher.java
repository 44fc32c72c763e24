package o;

import android.content.Context;

/**
 * What follows a change of the call list (a call deleted or associated): nothing follows it yet.
 */
public final class ActionLauncher {
    private ActionLauncher() {
    }

    public static void launch(Context context) {
    }
}
