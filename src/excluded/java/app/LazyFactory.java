/*
 * Rejects a null initializer, then wraps it in a SynchronizedLazyValue.
 */
package app;

public class LazyFactory {
    public static final <T> LazyValue<T> lazy(Initializer<? extends T> initializer) {
        RuntimeChecks.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazyValue<>(initializer, null, 2, null);
    }
}
