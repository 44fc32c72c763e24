package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds models by key and clears them when they are replaced or the store is cleared.
 */
public class ViewModelStore {

    /**
     * One model per key; putting a new one under a key clears the one it replaces.
     */
    private final HashMap<String, ScopedModel> extraCallback = new HashMap<>();

    /**
     * Stores the model under the given key, clearing any model it replaces.
     */
    final void ICustomTabsCallback(String key, ScopedModel model) {
        // The replaced model is notified only after the new one is stored, and is not notified
        // when the same instance is put again.
        ScopedModel oldModel = extraCallback.put(key, model);
        if (oldModel != null) {
            oldModel.onCleared();
        }
    }

    /**
     * Returns the model mapped to the given {@code key} or null if none exists.
     *
     * @param key The key identifying the model.
     * @return A model or null if no model is mapped to the given key.
     */
    final ScopedModel extraCallbackWithResult(String key) {
        return extraCallback.get(key);
    }

    Set<String> onNavigationEvent() {
        // A copy, so callers can add or remove models while iterating it.
        return new HashSet<>(extraCallback.keySet());
    }

    /**
     * Clears internal storage and notifies models that they are no longer used.
     */
    public final void ICustomTabsCallback() {
        // Every model is cleared before the map is emptied, so none remains reachable once
        // cleared.
        for (ScopedModel vm : extraCallback.values()) {
            vm.clear();
        }
        extraCallback.clear();
    }
}
