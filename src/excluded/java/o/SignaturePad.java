/*
 * Makes the protected completion methods of BaseSignature public, so a caller that gets one from
 * create() can complete it with a value, a failure or another future.
 */
package o;

public final class SignaturePad<V> extends BaseSignature<V> {
    public static <V> SignaturePad<V> create() {
        return new SignaturePad<>();
    }

    @Override
    public boolean set(V v) {
        return super.set(v);
    }

    @Override
    public boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override
    public boolean setFuture(SessionLifecycleClient<? extends V> future) {
        return super.setFuture(future);
    }

    private SignaturePad() {
    }
}
