/*
 * Starts LauncherActivity and immediately reports 0 to the callback, without waiting for any
 * result from the activity.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class IntegerActivityLauncher implements ActivityLauncher<Integer> {
    @Override
    public void launch(Context context, ResultCallback<LaunchResult<Integer>> callback) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(callback, "callback");
        context.startActivity(new Intent(context, LauncherActivity.class));
        callback.onResult(new LaunchResult<>(Integer.valueOf(0)));
    }
}
