package o;

import android.content.Context;
import android.content.Intent;

/**
 * Navigation menu option of the notifications link
 */
public final class OpportunityAddActivityListDialog_ViewBinding implements OpportunityAddActivityListDialog {

    /**
     * Creates the intent for the screen matching the user's mode.
     *
     * @param context Android's context.
     * @return Intent of the screen to open.
     */
    @Override
    public Intent createIntent(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // Tracked before the mode check, so every call is counted whichever screen opens.
        Analytics.getInstance().track("menunav_notificationsLink_click", "");
        Class clazz;
        if (UserMode.getMode(context) == 2) {
            clazz = AddActivityPrimaryActivity.class;
        } else {
            clazz = AddActivitySecondaryActivity.class;
        }
        // Resets the shared mode field as a side effect of building the intent, even if the intent
        // is never started.
        ModeStore.mode = 0;
        return new Intent(context, clazz);
    }
}
