/*
 * Recycles items: obtain takes one from the pool and calls create only when the pool is empty.
 * release returns an item to the pool, but once 20 are held, further items are simply not kept.
 */
package o;

import java.util.Queue;

abstract class ApiFeatureRequest<T extends PoolItem> {
    // Keeps at most 20 released items for reuse
    private final Queue<T> pool = LocationRequest.createQueue(20);

    public void release(T item) {
        if (this.pool.size() < 20) {
            this.pool.offer(item);
        }
    }

    T obtain() {
        PoolItem item = this.pool.poll();
        return item == null ? create() : (T) item;
    }

    abstract T create();
}
