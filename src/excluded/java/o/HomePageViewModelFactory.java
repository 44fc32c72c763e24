/*
 * Supplies ViewModelProvider with a PageViewModel built from the stored Application and
 * PageDependencies.
 */
package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class HomePageViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final PageDependencies pageDependencies;

    public HomePageViewModelFactory(Application application, PageDependencies homePageAdapterFactory) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(homePageAdapterFactory, "homePageAdapterFactory");
        this.application = application;
        this.pageDependencies = homePageAdapterFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application application = this.application;
        PageDependencies pageDependencies = this.pageDependencies;
        // modelClass is only null-checked, never compared. Every call builds a new PageViewModel
        // and casts it unchecked to T.
        return (T) new PageViewModel(application, pageDependencies);
    }
}
