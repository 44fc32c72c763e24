/*
 * Builds a ModelProvider over a fragment's ViewModelStore, using the fragment's default factory
 * when none is given; each call creates a new provider.
 */
package o;

import androidx.fragment.app.Fragment;

@Deprecated
public class ViewModelHelper {
    @Deprecated
    public static ModelProvider get(Fragment fragment, ModelProvider.ModelFactory factory) {
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return new ModelProvider(fragment.getViewModelStore(), factory);
    }

    @Deprecated
    public ViewModelHelper() {
    }
}
