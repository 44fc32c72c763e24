/*
 * Deferred task whose run calls removeAt on the stored callback with the stored index and always
 * returns null.
 */
package o;

public final class SyncRemoveTask implements SyncTask {
    public SyncRemoveTask(SyncCallback callback, int index) {
        super();
        this.callback = callback;
        this.index = index;
    }

    @Override
    final public Object run() {
        SyncCallback callback = this.callback;
        callback.removeAt(index);
        return null;
    }

    public final SyncCallback callback;
    public final int index;
}
