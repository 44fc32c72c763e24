/*
 * Builds view models for a saved-state factory base class by comparing the requested class against
 * six event view model classes and constructing the match with the application, the saved state
 * handle and a shared EventTransformAdapter. Any other class is handed to the application-wide
 * factory from ModelProvider. The constructor passes the owner and Bundle to the base class, which
 * supplies the handle that create receives.
 */
package o;

import android.app.Application;
import android.os.Bundle;

/**
 * Creates the app's view models with a saved state handle.
 */
public final class AppViewModelFactory extends StateViewModelFactoryBase {
    private final Application application;

    /**
     * Holds the constructor's retainedState argument, not the Bundle; the same instance is passed
     * to every event view model this factory creates.
     */
    private final EventTransformAdapter defaultArgs;

    public AppViewModelFactory(StateRegistryOwner owner, Application application,
            Bundle defaultArgs, EventTransformAdapter retainedState) {
        // Java requires the super call to come first, so the base class receives owner before the
        // null check below runs.
        super(owner, defaultArgs);
        ParamChecks.checkNotNull(owner, "owner");
        ParamChecks.checkNotNull(application, "application");
        this.application = application;
        this.defaultArgs = retainedState;
    }

    @Override
    protected <T extends BaseViewModel> T create(String key,
                                                  Class<T> modelClass,
                                                  StateHandle handle) {
        ParamChecks.checkNotNull(key, "key");
        ParamChecks.checkNotNull(modelClass, "modelClass");
        ParamChecks.checkNotNull(handle, "handle");
        BaseViewModel viewModel = null;
        if (ParamChecks.areEqual(modelClass, EventListViewModel.class)) {
            EventTransformAdapter bundle = this.defaultArgs;
            Application localApplication = this.application;
            viewModel = new EventListViewModel(localApplication, handle, bundle);
        } else if (ParamChecks.areEqual(modelClass, EventDetailsViewModel.class)) {
            EventTransformAdapter bundle = this.defaultArgs;
            Application localApplication = this.application;
            viewModel = new EventDetailsViewModel(localApplication, handle, bundle);
        } else if (ParamChecks.areEqual(modelClass, EventEditorViewModel.class)) {
            EventTransformAdapter bundle = this.defaultArgs;
            Application localApplication = this.application;
            viewModel = new EventEditorViewModel(localApplication, handle, bundle);
        } else if (ParamChecks.areEqual(modelClass, EventSearchViewModel.class)) {
            EventTransformAdapter bundle = this.defaultArgs;
            Application localApplication = this.application;
            viewModel = new EventSearchViewModel(localApplication, handle, bundle);
        } else if (ParamChecks.areEqual(modelClass, EventSettingsViewModel.class)) {
            EventTransformAdapter bundle = this.defaultArgs;
            Application localApplication = this.application;
            viewModel = new EventSettingsViewModel(localApplication, handle, bundle);
        } else if (ParamChecks.areEqual(modelClass, EventSummaryViewModel.class)) {
            EventTransformAdapter bundle = this.defaultArgs;
            Application localApplication = this.application;
            viewModel = new EventSummaryViewModel(localApplication, handle, bundle);
        } else {
            // Classes outside the six above fall back to the shared application factory, which is
            // given only the class, not the handle or the adapter.
            viewModel = ModelProvider.ApplicationFactory.Companion.getInstance(application)
                    .create(modelClass);
        }
        // The unchecked cast holds because each branch builds an instance of exactly the class it
        // compared against.
        return (T) viewModel;
    }
}
