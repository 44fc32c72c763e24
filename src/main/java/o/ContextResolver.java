/*
 * Resolves a Context from whichever of a Context, Activity or Fragment it was built with. It holds
 * the Activity and Fragment through weak references so they can be collected. getContext tries the
 * stored context, then the activity, the fragment's context and finally the app-wide context. Once
 * it finds a non-null Context it holds it strongly.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class ContextResolver {
    private Context context;
    private WeakReference<Activity> activityRef = null;
    private WeakReference<Fragment> fragmentRef = null;

    public ContextResolver(Context context) {
        this.context = context;
        // A Context that is an Activity is also kept weakly, so getActivity works for this
        // constructor too.
        if (context instanceof Activity) {
            activityRef = new WeakReference<Activity>((Activity) context);
        }
    }

    public ContextResolver(Fragment fragment) {
        fragmentRef = new WeakReference(fragment);
    }

    public ContextResolver(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    public Fragment getFragment() {
        if (fragmentRef != null) {
            // Returns null once the fragment has been collected.
            return fragmentRef.get();
        }
        return null;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public Context getContext() {
        // If only a fragment remains and it has no context, the result is null and the app-wide
        // fallback is not tried; the next call tries again.
        if (context == null) {
            if (getActivity() != null) {
                context = getActivity();
            } else if (getFragment() != null) {
                context = getFragment().getContext();
            } else {
                context = AppContextProvider.getContext();
            }
        }
        return context;
    }
}
