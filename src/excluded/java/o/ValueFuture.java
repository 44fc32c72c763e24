/*
 * Future that callers complete by hand. create returns an empty one, and set, setException and
 * setFuture pass straight to BaseFuture and return its results.
 */
package o;

public final class ValueFuture<V> extends BaseFuture<V> {
    @Override // o.BaseFuture
    public boolean set(V v) {
        return super.set(v);
    }

    @Override // o.BaseFuture
    public boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override // o.BaseFuture
    public boolean setFuture(ListenableSource<? extends V> listenableSource) {
        return super.setFuture(listenableSource);
    }

    public static <V> ValueFuture<V> create() {
        return new ValueFuture<>();
    }

    private ValueFuture() {
    }
}
