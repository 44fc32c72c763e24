package core;

/**
 * One row of a local entity table: the copy the server last sent, the copy changed on the device
 * (null until the entity is edited here) and whether that change has reached the server.
 */
public class CachedItem<T> {
    private final T original;
    private final T modified;
    private final boolean modifiedLocally;

    public CachedItem(T original, T modified, boolean modifiedLocally) {
        this.original = original;
        this.modified = modified;
        this.modifiedLocally = modifiedLocally;
    }

    public T getOriginal() {
        return original;
    }

    public T getModified() {
        return modified;
    }

    public boolean isSynced() {
        return !modifiedLocally;
    }
}
