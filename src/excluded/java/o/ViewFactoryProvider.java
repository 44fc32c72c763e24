/*
 * Picks the action factory for an EntityItem. When the feature check passes, it builds a
 * HostActionFactory bound to the held Activity or Fragment; otherwise it builds a
 * ContextActionFactory from the given context.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class ViewFactoryProvider implements EntityActionFactoryProvider<EntityItem> {

    private Fragment fragment;
    private Activity activity;

    public ViewFactoryProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    public ViewFactoryProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SingleEntityActionAbstractFactory<EntityItem> createFactory(Context context, int defaultSelectedItem) {
        if (Utils.isFeatureEnabled(context)) {
            // Each constructor sets only one host, so a null activity means the Fragment
            // constructor was used.
            if (activity == null) {
                return new HostActionFactory(defaultSelectedItem, fragment);
            } else {
                return new HostActionFactory(defaultSelectedItem, activity);
            }
        }
        return new ContextActionFactory(context);
    }
}
