/*
 * Passes when the stored last-launch time is recent. A missing timestamp defaults to now and so
 * passes, and any exception also passes.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

public final class RecentLaunchCheck implements ContextCheck {
    @Override
    public ResultHolder<Boolean> check(Context context) {
        try {
            long lastLaunchTime = new PreferenceStore(context, "LOGIN_DETAILS").getLong("key_last_app_launch_time_stamp", System.currentTimeMillis());
            // last launch within the past three days
            if (System.currentTimeMillis() - lastLaunchTime < 259200000L) {
                return new ResultHolder<>(true, null);
            }
            return new ResultHolder<>(false, new LSError("Failed"));
        } catch (Exception e) {
            return new ResultHolder<>(Boolean.TRUE, null);
        }
    }
}
