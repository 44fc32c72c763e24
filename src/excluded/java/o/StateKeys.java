/*
 * Factory methods that build typed PreferenceStore keys from a name, each rejecting a null name
 * before construction. The type argument only fixes the key's compile-time value type, since every
 * method passes just the name.
 */
package o;

import java.util.Set;

public final class StateKeys {
    /**
     * Nothing here stops keys of different types from sharing a name, and each call returns a new
     * Key object even for a repeated name.
     */
    public static final PreferenceStore.Key<Integer> intKey(String name) {
        ParameterChecks.checkNotNull(name, "name");
        return new PreferenceStore.Key<>(name);
    }

    public static final PreferenceStore.Key<Double> doubleKey(String name) {
        ParameterChecks.checkNotNull(name, "name");
        return new PreferenceStore.Key<>(name);
    }

    public static final PreferenceStore.Key<String> stringKey(String name) {
        ParameterChecks.checkNotNull(name, "name");
        return new PreferenceStore.Key<>(name);
    }

    public static final PreferenceStore.Key<Boolean> booleanKey(String name) {
        ParameterChecks.checkNotNull(name, "name");
        return new PreferenceStore.Key<>(name);
    }

    public static final PreferenceStore.Key<Float> floatKey(String name) {
        ParameterChecks.checkNotNull(name, "name");
        return new PreferenceStore.Key<>(name);
    }

    public static final PreferenceStore.Key<Long> longKey(String name) {
        ParameterChecks.checkNotNull(name, "name");
        return new PreferenceStore.Key<>(name);
    }

    public static final PreferenceStore.Key<Set<String>> stringSetKey(String name) {
        ParameterChecks.checkNotNull(name, "name");
        return new PreferenceStore.Key<>(name);
    }
}
