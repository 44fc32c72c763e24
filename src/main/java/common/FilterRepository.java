package common;

import android.os.Handler;
import android.os.Looper;

import com.brilerel.app.models.filter.SelectedFilters;

import o.AppContextProvider;
import o.PreferenceStore;

/**
 * The filters picked on a list, kept per entity (an account type's id) as JSON in the
 * "entitySelectedFilters" preferences. Answers come on the main thread, after the caller's turn.
 */
public class FilterRepository {
    public static final FilterRepository INSTANCE = new FilterRepository();

    public interface Callback<T> {
        void onResult(T result);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public void loadFilters(String entityId, Callback<SelectedFilters> callback) {
        SelectedFilters filters = getSelectedFilters(entityId);
        mainThread.post(() -> callback.onResult(filters));
    }

    public void hasFilters(String entityId, Callback<Boolean> callback) {
        boolean saved = getSelectedFilters(entityId) != null;
        mainThread.post(() -> callback.onResult(saved));
    }

    /**
     * A null selection removes what the entity had.
     */
    public void saveFilters(String entityId, SelectedFilters filters) {
        PreferenceStore store = store();
        if (filters == null) {
            store.remove(entityId);
        } else {
            store.put(entityId, (Object) filters);
        }
    }

    /**
     * The selection kept for the entity, read on the caller's thread; null when none is kept.
     */
    public SelectedFilters getSelectedFilters(String entityId) {
        return store().getObject(entityId, SelectedFilters.class);
    }

    private PreferenceStore store() {
        return new PreferenceStore(AppContextProvider.getContext(), "entitySelectedFilters");
    }
}
