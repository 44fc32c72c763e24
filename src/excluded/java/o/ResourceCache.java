/*
 * Registry, guarded by one private lock, that gives one RunToken per WorkId. getOrCreate makes a
 * token on the first request and returns the same token afterwards, and the removal methods take
 * tokens out. The LinkedHashMap keeps tokens in creation order.
 */
package o;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResourceCache {
    private final Map<WorkId, RunToken> entries = new LinkedHashMap<>();
    private final Object lock = new Object();

    public final RunToken getOrCreate(WorkId id) {
        Checks.requireNonNull(id, "id");
        RunToken token;
        synchronized (this.lock) {
            Map<WorkId, RunToken> map = this.entries;
            token = map.get(id);
            // The check and the insert happen under one lock, so concurrent callers with the same
            // id get the same token.
            if (token == null) {
                token = new RunToken(id);
                map.put(id, token);
            }
        }
        return token;
    }

    public final RunToken getOrCreateForSpec(TaskSpec spec) {
        Checks.requireNonNull(spec, "spec");
        return getOrCreate(WorkIds.fromSpec(spec));
    }

    /**
     * Returns null when no token exists for the id.
     */
    public final RunToken remove(WorkId id) {
        Checks.requireNonNull(id, "id");
        synchronized (this.lock) {
            return this.entries.remove(id);
        }
    }

    public final List<RunToken> removeByWorkSpecId(String str) {
        Checks.requireNonNull(str, "workSpecId");
        synchronized (this.lock) {
            // Matches are collected first and removed in a second pass, because removing from
            // entries while iterating its entry set would throw ConcurrentModificationException.
            // The result keeps creation order.
            Map<WorkId, RunToken> matching = new LinkedHashMap<>();
            for (Map.Entry<WorkId, RunToken> entry : this.entries.entrySet()) {
                if (Checks.areEqual(entry.getKey().getWorkSpecId(), str)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkId id : matching.keySet()) {
                this.entries.remove(id);
            }
            return CollectionUtils.toList((Iterable) matching.values());
        }
    }

    public final boolean contains(WorkId id) {
        Checks.requireNonNull(id, "id");
        synchronized (this.lock) {
            return this.entries.containsKey(id);
        }
    }
}
