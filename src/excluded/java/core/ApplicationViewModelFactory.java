/*
 * Builds view models that need the Application: a request for exactly AppViewModel is constructed
 * here with the stored application, and any other class is passed to the shared ModelProvider
 * application factory for the same application.
 */
package core;

import android.app.Application;

public final class ApplicationViewModelFactory implements ModelProvider.Factory {
    private final Application application;

    public ApplicationViewModelFactory(Application application) {
        NullChecks.checkParameterNotNull(application, "application");
        this.application = application;
    }

    @Override // core.ModelProvider.Factory
    public <T extends BaseViewModel> T create(Class<T> modelClass) {
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        if (NullChecks.areEqual(modelClass, AppViewModel.class)) {
            return (T) new AppViewModel(this.application);
        }
        return (T) ModelProvider.ApplicationFactory.Companion.getInstance(this.application).create(modelClass);
    }
}
