package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.OfflineSyncViewModel;

/** Makes the pending-sync screen's view model over its count loader and row factory. */
public final class OfflineSyncViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final DataLoader<CopyUtil> loader;
    private final PendingSyncItemFactory itemFactory;

    public OfflineSyncViewModelFactory(Application application, DataLoader<CopyUtil> loader, PendingSyncItemFactory itemFactory) {
        this.application = application;
        this.loader = loader;
        this.itemFactory = itemFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new OfflineSyncViewModel(application, loader, itemFactory);
    }
}
