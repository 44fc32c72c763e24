package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.activity.ActivityFormLaunchData;

import o.ClientInfo;

/**
 * Opens the add-activity screen for the lead of the launch data, from the screen it was made for,
 * as o.ActivityFormLauncher.launchForm does when the launch data asks for no result.
 */
public class DropdownViewHolder {
    private final Activity activity;

    DropdownViewHolder(Activity activity) {
        this.activity = activity;
    }

    public void launchForm(Context context, ActivityFormLaunchData launchData,
                           ResultCallback<ClientInfo<FormResponse>> listener) {
        Intent intent = new Intent(context, AddEditActivityActivity.class);
        intent.putExtra("intent_prospect_id", launchData.getProspectId());
        activity.startActivity(intent);
    }

    /** No result is the launcher's own: it keeps no pending step. */
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
