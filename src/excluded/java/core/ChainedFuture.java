/*
 * Wraps an ObservableFuture and forwards every Future and listener call to it, adding fluent
 * transform and transformAsync steps that hand this future to FutureTransforms. A chain built with
 * the no-argument constructor creates its own delegate through FutureAdapter and keeps the
 * completer it is given, so set and setException can later resolve it. A chain wrapping an
 * existing future has no completer.
 */
package core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainedFuture<V> implements ObservableFuture<V>
{
    private final ObservableFuture<V> delegate;
    /**
     * Null until FutureAdapter attaches one; set and setException read it.
     */
    FutureAdapter.Completer<V> completer;
    
    /**
     * Returns the same object when it is already a ChainedFuture, so wrapping twice adds no extra
     * layer.
     */
    public static <V> ChainedFuture<V> from(final ObservableFuture<V> future) {
        ChainedFuture<V> chain;
        if (future instanceof ChainedFuture) {
            chain = (ChainedFuture<V>)future;
        }
        else {
            chain = new ChainedFuture<V>(future);
        }
        return chain;
    }
    
    public final <T> ChainedFuture<T> transformAsync(final AsyncTransform<? super V, T> function, final Executor executor) {
        // Casts the FutureTransforms result back to ChainedFuture.
        return (ChainedFuture) FutureTransforms.transformAsync(this, function, executor);
    }
    
    public final <T> ChainedFuture<T> transform(final Transform<? super V, T> function, final Executor executor) {
        return (ChainedFuture) FutureTransforms.transform(this, function, executor);
    }
    
    ChainedFuture(final ObservableFuture<V> future) {
        this.delegate = Checks.checkNotNull(future);
    }
    
    ChainedFuture() {
        this.delegate = FutureAdapter.createFuture(new FutureAdapter.Resolver<V>() {
            @Override
            public Object attachCompleter(final FutureAdapter.Completer<V> completer) {
                // Rejects a second attach through Checks.checkState, so only one completer is
                // kept.
                Checks.checkState(ChainedFuture.this.completer == null, "The result can only set once!");
                ChainedFuture.this.completer = completer;
                return "FutureChain[" + ChainedFuture.this + "]";
            }
        });
    }
    
    @Override
    public void addListener(final Runnable runnable, final Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
    
    @Override
    public boolean cancel(final boolean b) {
        return this.delegate.cancel(b);
    }
    
    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }
    
    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }
    
    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }
    
    @Override
    public V get(final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(n, timeUnit);
    }
    
    /**
     * Returns false when no completer was attached, e.g. for a chain made by from(future);
     * otherwise reports the completer's result.
     */
    boolean set(final V v) {
        final FutureAdapter.Completer<V> completer = this.completer;
        return completer != null && completer.set(v);
    }
    
    boolean setException(final Throwable t) {
        final FutureAdapter.Completer<V> completer = this.completer;
        return completer != null && completer.setException(t);
    }
}
