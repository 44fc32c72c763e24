/*
 * Implements FormLauncher with a public no-argument constructor; launch and onActivityResult have
 * empty bodies, so calling them opens nothing and never invokes the callback.
 */
package core;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.activity.ActivityFormLaunchData;

/**
 * The launcher of <em>Activity forms</em>
 */
public final class ActivityFormLauncher implements FormLauncher {
    @Override
    public void launch(Context context, ActivityFormLaunchData activityFormLaunchData, ResultCallback<ClientInfo<RequestPayload>> callback) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public ActivityFormLauncher() {
    }
}
