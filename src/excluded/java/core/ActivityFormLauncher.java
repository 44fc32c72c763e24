/*
 * Declares how an activity form is started from launch data with a callback for its result, and a
 * hook that receives the host's activity result.
 */
package core;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.activity.ActivityFormLaunchData;

public interface ActivityFormLauncher {
    void launch(Context context, ActivityFormLaunchData activityFormLaunchData, ResultCallback<Response<ActivityFormResult>> callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
