package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

/**
 * The session check that an action runs before it starts: it passes while a user is signed in
 * (SessionManager), and otherwise fails with ERROR_CODE_USER_NOT_LOGGED_IN and the message that
 * asks the user to sign in again, which the callers show. Made for the screen or fragment that
 * runs the action, or for a bare context (a notification's tap).
 *
 * The check answers at once and starts no screen, so no activity result is ever its own.
 */
public class SocialProfileViewHolder implements RoutePlanTaskViewHolder_ViewBinding {
    private final Context context;

    private SocialProfileViewHolder(Context context) {
        this.context = context;
    }

    public static SocialProfileViewHolder create(Activity activity) {
        return new SocialProfileViewHolder(activity);
    }

    public static SocialProfileViewHolder forActivity(Activity activity) {
        return new SocialProfileViewHolder(activity);
    }

    public static SocialProfileViewHolder forFragment(Fragment fragment) {
        return new SocialProfileViewHolder(fragment.requireContext());
    }

    public static SocialProfileViewHolder fromActivity(Activity activity) {
        return new SocialProfileViewHolder(activity);
    }

    public static SocialProfileViewHolder fromFragment(Fragment fragment) {
        return new SocialProfileViewHolder(fragment.requireContext());
    }

    public static SocialProfileViewHolder getInstance(Context context) {
        return new SocialProfileViewHolder(context);
    }

    @Override
    public void requestData(int requestCode, boolean forceRefresh, RoutePlanTaskViewHolder_ViewBinding.Callback callback) {
        if (SessionManager.getInstance(context).isLoggedIn(context)) {
            callback.onResult(true, null);
        } else {
            callback.onResult(false, new LSError(LSError.ERROR_CODE_USER_NOT_LOGGED_IN,
                    context.getString(R.string.expire_session_logout_msg)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
