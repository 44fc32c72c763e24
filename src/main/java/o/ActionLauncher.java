package o;

import android.content.Context;

/**
 * What follows a change of the call list (a call deleted or associated): nothing follows it yet;
 * and the quick actions a row starts.
 */
public final class ActionLauncher {
    public static final ActionLauncher INSTANCE = new ActionLauncher();

    private ActionLauncher() {
    }

    public static void launch(Context context) {
    }

    /** Starts the quick action of that kind for the address: SEND_EMAIL writes to it. */
    public void launchAction(Context context, String address, boolean fromQuickAction, QuickActionItem.ActionType type) {
        if (type == QuickActionItem.ActionType.SEND_EMAIL)
            IntentHelper.openWithIntent(context, null, address);
    }
}
