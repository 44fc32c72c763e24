/*
 * Builds a RepositoryViewModel from an application, a repository provider and view-model
 * dependencies, all handed in once at construction.
 */
package o;

import android.app.Application;

public final class RepositoryViewModelFactory implements onBindViewHolder.ICustomTabsCallback {
    private final Application application;
    private final ValueProvider<Repository> offlineSyncPendingItemFetcher;
    private final ViewModelDependencies factory;

    public RepositoryViewModelFactory(Application application, ValueProvider<Repository> valueProvider, ViewModelDependencies viewModelDependencies) {
        // Each argument is passed to licenseKey.extraCallback with its parameter name before it is
        // stored.
        licenseKey.extraCallback(application, "application");
        licenseKey.extraCallback(valueProvider, "offlineSyncPendingItemFetcher");
        licenseKey.extraCallback(viewModelDependencies, "factory");
        this.application = application;
        this.offlineSyncPendingItemFetcher = valueProvider;
        this.factory = viewModelDependencies;
    }

    @Override
    public <T extends notifyItemRangeRemoved> T create(Class<T> cls) {
        licenseKey.extraCallback(cls, "modelClass");
        // Every call returns a new RepositoryViewModel whatever class is requested, sharing the
        // same three stored dependencies.
        return (T) new RepositoryViewModel(this.application, this.offlineSyncPendingItemFetcher, this.factory);
    }
}
