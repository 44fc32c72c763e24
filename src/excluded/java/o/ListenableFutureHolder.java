/*
 * Wraps one fixed value as an observable whose data is an already completed future. An observer
 * added with addObserver gets the value once, when the future's listener runs on the given
 * executor. Removing an observer does nothing because no observer list is kept.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ListenableFutureHolder<T> implements ValueObservable<T> {
    // Shared instance handed out for a null value
    private static final ListenableFutureHolder<Object> EMPTY = new ListenableFutureHolder<>(null);
    private final FutureResult<T> future;

    /**
     * Null values share the single EMPTY holder, and that unchecked cast works because a null
     * value fits any U.
     */
    public static <U> ValueObservable<U> of(U value) {
        if (value == null) {
            return (ValueObservable<U>) EMPTY;
        }
        return new ListenableFutureHolder<>(value);
    }

    private ListenableFutureHolder(T value) {
        this.future = FutureUtils.immediateFuture(value);
    }

    @Override
    public FutureResult<T> fetchData() {
        return this.future;
    }

    @Override
    public void addObserver(Executor executor, ValueObservable.Observer<? super T> observer) {
        this.future.addListener(() -> {
            try {
                observer.onNewData(this.future.get());
            } catch (ExecutionException | InterruptedException e) {
                // A failure from get is delivered to onError instead of onNewData.
                observer.onError(e);
            }
        }, executor);
    }

    @Override
    public void removeObserver(ValueObservable.Observer<? super T> observer) {
    }
}
