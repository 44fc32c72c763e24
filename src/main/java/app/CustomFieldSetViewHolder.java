package app;

import android.app.Activity;

import core.ActivityLaunchMode;

/**
 * Makes the activity form launcher for a screen. Every mode opens the same add-activity screen.
 */
public class CustomFieldSetViewHolder {
    public DropdownViewHolder createFormLauncher(Activity activity, ActivityLaunchMode mode) {
        return new DropdownViewHolder(activity);
    }
}
