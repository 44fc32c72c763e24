/*
 * Builds preference sets, either an empty one or a new mutable one filled from the given entries.
 */
package o;

import java.util.Arrays;

public final class Pairs {

    public static final PreferenceSet empty() {
        return new MutablePreferenceSet(null, true, 1, null);
    }

    public static final MutablePreferenceSet of(PreferenceSet.Entry<?>... pairs) {
        NullChecks.checkParameter(pairs, "pairs");
        MutablePreferenceSet preferences = new MutablePreferenceSet(null, false, 1, null);
        // putAll receives a copy of the array, not the caller's array itself.
        preferences.putAll(Arrays.copyOf(pairs, pairs.length));
        return preferences;
    }
}
