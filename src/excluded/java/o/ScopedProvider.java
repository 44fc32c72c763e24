/*
 * Wraps a ResultSource so that its get runs at most once and its result is cached for every later
 * call. Double-checked locking on the volatile value field, with UNINITIALIZED as the marker, lets
 * reads after the first one skip the lock. Once the value is cached, provider is set to null so
 * the wrapped source is no longer referenced.
 */
package o;

public final class ScopedProvider implements ResultSource, LazyValue {
    /**
     * A private marker is used instead of null so that a null result from the provider is cached
     * as well.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile ResultSource provider;

    /**
     * A source that already implements LazyValue is returned as it is. Otherwise getClass throws
     * NullPointerException on null input before the source is wrapped.
     */
    public static LazyValue asSessionsData(ResultSource resultSource) {
        if (resultSource instanceof LazyValue) {
            return (LazyValue) resultSource;
        }
        resultSource.getClass();
        return new ScopedProvider(resultSource);
    }

    public static ResultSource scoped(ResultSource resultSource) {
        resultSource.getClass();
        // An existing ScopedProvider is returned as it is, so caches are not stacked.
        return resultSource instanceof ScopedProvider ? resultSource : new ScopedProvider(resultSource);
    }

    @Override // o.ResultSource
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        Object result;
        if (obj == obj2) {
            synchronized (this) {
                Object obj3 = this.value;
                if (obj3 == obj2) {
                    result = this.provider.get();
                    // If the provider's get re-entered this method on the same thread and already
                    // stored a value, a different result means one scope produced two instances,
                    // so it throws. Getting the same instance back is accepted.
                    Object obj4 = this.value;
                    if (obj4 != obj2 && obj4 != result) {
                        String valueOf = String.valueOf(obj4);
                        String valueOf2 = String.valueOf(result);
                        throw new IllegalStateException(new StringBuilder(valueOf.length() + 118 + valueOf2.length()).append("Scoped provider was invoked recursively returning different results: ").append(valueOf).append(" & ").append(valueOf2).append(". This is likely due to a circular dependency.").toString());
                    }
                    this.value = result;
                    this.provider = null;
                } else {
                    result = obj3;
                }
            }
        } else {
            result = obj;
        }
        return result;
    }

    private ScopedProvider(ResultSource resultSource) {
        this.provider = resultSource;
    }
}
