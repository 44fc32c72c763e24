/*
 * Builds view models by scanning a fixed array of initializers for entries whose model class
 * equals the requested class and calling their factory with the extras. The last matching entry
 * wins, and a missing or non-view-model result raises IllegalArgumentException.
 */
package o;

public final class InitializerViewModelFactory implements ModelProvider.Factory {
    private final ModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public <T extends BaseViewModel> T create(Class<T> modelClass, ModelExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        BaseViewModel viewModel = null;
        ModelInitializer<?>[] initializers = this.initializers;
        int n = initializers.length;
        for (int i = 0; i < n; ++i) {
            ModelInitializer<?> initializer = initializers[i];
            if (!Intrinsics.areEqual(initializer.getModelClass(), modelClass)) continue;
            Object created = initializer.getInitializer().invoke(extras);
            // The last matching initializer decides the result.
            viewModel = created instanceof BaseViewModel ? (BaseViewModel) created : null;
        }
        // Null here covers both no matching initializer and a last match whose factory returned
        // something other than a BaseViewModel, such as null.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return (T) viewModel;
    }
}
