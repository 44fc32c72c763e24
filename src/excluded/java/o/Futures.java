package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

/**
 * Static utility methods pertaining to the {@link Future} interface.
 */
public final class Futures {

    private static final Function<?, ?> identityFunction =
            new Function<Object, Object>() {
                @Override
                public Object apply(Object input) {
                    return input;
                }
            };

    /**
     * Creates a {@code ListenableFuture} which has its value set immediately upon construction.
     */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        if (value == null) {
            return ImmediateFutures.nullFuture();
        }
        return new ImmediateFutures.ImmediateSuccessfulFuture<V>(value);
    }

    /**
     * Returns a failed {@code ListenableFuture}.
     */
    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        return new ImmediateFutures.ImmediateFailedFuture<>(throwable);
    }

    /**
     * Returns a failed {@code ScheduledFuture}.
     */
    public static <V> ScheduledFuture<V> immediateFailedScheduledFuture(Throwable throwable) {
        return new ImmediateFutures.ImmediateFailedScheduledFuture<>(throwable);
    }

    /**
     * Returns a {@code Future} whose result is taken from the future produced by applying
     * {@code function} to the result of {@code input}.
     */
    public static <I, O> ListenableFuture<O> transformAsync(
            ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        ChainingFuture<I, O> output = new ChainingFuture<I, O>(
                function,
                input);
        input.addListener(output, executor);
        return output;
    }

    /**
     * Returns a {@code Future} whose result is derived from applying {@code function} to the result
     * of {@code input}.
     */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
                                                       final Function<? super I, ? extends O> function, Executor executor) {
        Preconditions.checkNotNull(function);
        AsyncFunction<I, O> asyncFunction =
                new AsyncFunction<I, O>() {
                    @Override
                    public ListenableFuture<O> apply(I input) {
                        O output = function.apply(input);
                        return immediateFuture(output);
                    }
                };
        return transformAsync(input, asyncFunction, executor);
    }

    /**
     * Propagates the result of the given future to the completer.
     */
    @SuppressWarnings("unchecked")
    public static <V> void propagate(
            final ListenableFuture<V> input,
            final CallbackToFutureAdapter.Completer<V> completer) {
        addCallback(input, (Function<V, V>) identityFunction, completer, MoreExecutors.directExecutor());
    }

    /**
     * Applies {@code function} to the result of {@code input} and completes {@code completer} with
     * it, or with the failure of either.
     */
    public static <I, O> void addCallback(
            final ListenableFuture<I> input,
            final Function<? super I, ? extends O> function,
            final CallbackToFutureAdapter.Completer<O> completer,
            Executor executor) {
        addCallbackImpl(/* propagateCancellation= */ true, input, function, completer, executor);
    }

    private static <I, O> void addCallbackImpl(
            final boolean propagateCancellation,
            final ListenableFuture<I> input,
            final Function<? super I, ? extends O> function,
            final CallbackToFutureAdapter.Completer<O> completer,
            Executor executor) {
        Preconditions.checkNotNull(input);
        Preconditions.checkNotNull(function);
        Preconditions.checkNotNull(completer);
        Preconditions.checkNotNull(executor);
        addCallback(
                input,
                new FutureCallback<I>() {
                    @Override
                    public void onSuccess(I result) {
                        try {
                            O transformed = function.apply(result);
                            completer.set(transformed);
                        } catch (Throwable exception) {
                            completer.setException(exception);
                        }
                    }

                    @Override
                    public void onFailure(Throwable exception) {
                        completer.setException(exception);
                    }
                },
                executor);
        if(propagateCancellation)
        {
            completer.addListener(new Runnable() {
                @Override
                public void run() {
                    input.cancel(true);
                }
            }, MoreExecutors.directExecutor());
        }
    }

    /**
     * Creates a new {@code ListenableFuture} whose result is set from the supplied future when it
     * completes. Cancelling the returned future does not cancel the supplied future.
     */
    @SuppressWarnings("unchecked")
    public static <V> ListenableFuture<V> nonCancellationPropagating(final ListenableFuture<V> future) {
        Preconditions.checkNotNull(future);
        if (future.isDone()) {
            return future;
        }

        return CallbackToFutureAdapter.getFuture(
                callback -> {
                    addCallbackImpl(
                            false,
                            future,
                            (Function<V, V>) identityFunction,
                            callback,
                            MoreExecutors.directExecutor());
                    // Return debug string
                    return "nonCancellationPropagating[" + future + "]";
                });
    }

    /**
     * Returns a future of the list of results of the given futures.
     */
    public static <V> ListenableFuture<List<V>> successfulAsList(
            Collection<? extends ListenableFuture<? extends V>> futures) {
        return new ListFuture<>(new ArrayList<>(futures), false, MoreExecutors.directExecutor());
    }

    /**
     * Returns a future of the list of results of the given futures.
     */
    public static <V> ListenableFuture<List<V>> allAsList(
            Collection<? extends ListenableFuture<? extends V>> futures) {
        return new ListFuture<>(new ArrayList<>(futures), true, MoreExecutors.directExecutor());
    }

    /**
     * Registers separate success and failure callbacks to be run in {@code executor} when the
     * {@code Future} completes.
     */
    public static <V> void addCallback(
            final ListenableFuture<V> future,
            final FutureCallback<? super V> callback,
            Executor executor) {
        Preconditions.checkNotNull(callback);
        future.addListener(new CallbackListener<V>(future, callback), executor);
    }

    /**
     * Returns the result of a future that is expected to be done already.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * Invokes {@code Future.get()} uninterruptibly, restoring the interrupt flag afterwards.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Callback listener that executes the given {@link FutureCallback}.
     */
    static final class CallbackListener<V> implements Runnable {
        final Future<V> future;
        final FutureCallback<? super V> callback;

        CallbackListener(Future<V> future, FutureCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            final V value;
            try {
                value = getDone(future);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    callback.onFailure(e);
                } else {
                    callback.onFailure(cause);
                }
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "," + callback;
        }
    }
}
