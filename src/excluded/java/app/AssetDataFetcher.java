/*
 * Loads one value from an asset path through an AssetManager and hands it to a DataLoader
 * callback, while subclasses decide how the asset is opened and closed. loadData keeps the loaded
 * value so that cleanup can later pass it to close. cancel does nothing, and the data origin is
 * always LOCAL.
 */
package app;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetDataFetcher<T> implements DataLoader<T> {
    private T data;
    private final String assetPath;
    private final AssetManager assetManager;

    protected abstract T loadResource(AssetManager assetManager, String path) throws IOException;

    protected abstract void close(T data) throws IOException;

    @Override
    public void cancel() {
    }

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(LoadPriority priority, DataLoader.Callback<? super T> callback) {
        try {
            T result = loadResource(this.assetManager, this.assetPath);
            // This value is kept for cleanup; a failed load does not clear it, so any earlier
            // value stays in place.
            this.data = result;
            callback.onDataReady(result);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        T current = this.data;
        if (current != null) {
            try {
                // Errors from close are swallowed, so cleanup never throws an IOException.
                close(current);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public DataOrigin getDataOrigin() {
        return DataOrigin.LOCAL;
    }
}
