package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

/**
 * Makes the call association screen's view model with its call source and call actions.
 */
public final class EntityAssociationViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final CallFetcher<List<CallRecord>> callFetcher;
    private final AssociationApi associationApi;

    public EntityAssociationViewModelFactory(Application application, CallFetcher<List<CallRecord>> callFetcher, AssociationApi associationApi) {
        this.application = application;
        this.callFetcher = callFetcher;
        this.associationApi = associationApi;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new ExpandableHeightListView(application, callFetcher, associationApi));
    }
}
