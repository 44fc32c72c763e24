/*
 * Picks the action factory for a context: a hosted factory tied to whichever of an activity or
 * fragment was given at construction, or a context-only fallback when the context fails the
 * support check.
 */
package app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class ActivityFragmentFactory implements ActionFactoryProvider<AccountSelectionCard_ViewBinding> {
    private Activity activity;
    private Fragment fragment;

    public ActivityFragmentFactory(final Fragment fragment) {
        this.fragment = fragment;
    }

    public ActivityFragmentFactory(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public SingleEntityActionAbstractFactory<AccountSelectionCard_ViewBinding> create(final Context context, final int requestCode) {
        // Hosted factory when the context supports it, otherwise the context-only fallback
        if (ContextChecks.isSupported(context)) {
            final Activity activity = this.activity;
            if (activity == null) {
                return new HostedActionFactory(this.fragment, requestCode);
            }
            return new HostedActionFactory(activity, requestCode);
        }
        else {
            return new FallbackActionFactory(context);
        }
    }
}
