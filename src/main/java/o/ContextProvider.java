package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Hands a flow the screen it runs for: an activity, or a fragment and the activity that holds it.
 */
public class ContextProvider {
    private final Activity activity;
    private final Fragment fragment;

    public ContextProvider(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ContextProvider(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Context getContext() {
        return fragment != null ? fragment.getContext() : activity;
    }

    public Activity getActivity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
