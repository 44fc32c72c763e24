/*
 * Model factory that returns an ApplicationViewModel built with the stored application for any
 * requested class. The requested class is only null-checked.
 */
package o;

import android.app.Application;

public final class ViewModelFactory implements ModelProvider.Factory
{
    private final Application application;
    
    public ViewModelFactory(final Application application) {
        RuntimeChecks.checkParameterNotNull(application, "application");
        this.application = application;
    }
    
    public <T extends BaseViewModel> T create(final Class<T> clazz) {
        RuntimeChecks.checkParameterNotNull(clazz, "modelClass");
        return (T)new ApplicationViewModel(this.application);
    }
}
