/*
 * Builds an AppViewModel from a stored application and two value sources, whatever model class is
 * requested. Each constructor argument and the requested class pass through
 * ParamChecks.checkNotNull first.
 */
package o;

import android.app.Application;

public final class ViewModelFactory implements ModelProvider.Factory {
    private final Application application;
    private final ValueSource<UserProperties> userPropertyFetcher;
    private final ValueSource<ProgressTag> settingFetcher;

    public ViewModelFactory(Application application, ValueSource<UserProperties> userPropertyFetcher, ValueSource<ProgressTag> settingFetcher) {
        ParamChecks.checkNotNull(application, "application");
        ParamChecks.checkNotNull(userPropertyFetcher, "userPropertyFetcher");
        ParamChecks.checkNotNull(settingFetcher, "settingFetcher");
        this.application = application;
        this.userPropertyFetcher = userPropertyFetcher;
        this.settingFetcher = settingFetcher;
    }

    @Override
    public <T extends BaseViewModel> T create(Class<T> modelClass) {
        ParamChecks.checkNotNull(modelClass, "modelClass");
        // The requested class is not used to choose the model, so the unchecked cast to T is only
        // correct when T is a supertype of AppViewModel.
        return (T) new AppViewModel(this.application, this.userPropertyFetcher, this.settingFetcher);
    }
}
