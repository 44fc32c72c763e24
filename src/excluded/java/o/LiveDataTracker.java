/*
 * Pairs a Database with a set of LiveData instances.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class LiveDataTracker {
    private final Database database;
    private final Set<LiveData<?>> liveDataSet;

    public LiveDataTracker(Database database) {
        this.database = database;

        // Backed by an IdentityHashMap, so membership uses reference identity: two LiveData
        // objects stay separate members even if equals calls them equal.
        Set<LiveData<?>> liveDataSet2 = Collections.newSetFromMap(new IdentityHashMap<LiveData<?>, Boolean>());
        this.liveDataSet = liveDataSet2;
    }
}
