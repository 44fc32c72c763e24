/*
 * Holds one current value, or a Failure wrapping an error, and pushes changes to registered
 * observers on their own executors. setValue stores the new value and, when it differs from the
 * previous one, raises a version number and tells every ObserverWrapper about it. Each wrapper
 * queues itself on its executor and reads the latest value from the AtomicReference it shares with
 * this class. `lock` guards the version, the dispatching flag and the observer map. The
 * copy-on-write set lets notification loops iterate outside the lock.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ObservableData<T> implements ValueObservable<T> {
    private final Object lock = new Object();
    /**
     * Holds either a T or a Failure, and the same reference is given to every wrapper, so wrappers
     * read the value at delivery time.
     */
    private final AtomicReference<Object> data;
    /**
     * Raised once per distinct value; wrappers start at -1, so the 0 sent on registration still
     * counts as newer.
     */
    private int version = 0;
    /**
     * True while one thread runs the notify loop; other setters only raise the version and leave
     * the loop to catch up.
     */
    private boolean dispatching = false;

    private final Map<ValueObservable.Observer<? super T>, ObserverWrapper<T>> observers = new HashMap<>();

    private final CopyOnWriteArraySet<ObserverWrapper<T>> wrappers = new CopyOnWriteArraySet<>();

    /**
     * With isError set, raw must be a Throwable, checked before the cast, and is stored wrapped in
     * a Failure.
     */
    ObservableData(Object raw, boolean isError) {
        if (isError) {
            ArgumentChecks.checkArgument(
                    raw instanceof Throwable,
                    (Object) "Initial errors must be Throwable"
            );
            data = new AtomicReference<>(Failure.of((Throwable) raw));
        } else {
            data = new AtomicReference<>(raw);
        }
    }

    void setValue(T value) {
        dispatchValue(value);
    }

    private void dispatchValue(Object value) {
        int ver;
        Iterator<ObserverWrapper<T>> it;

        synchronized (lock) {
            // getAndSet stores the value even when equal, but an equal value raises no version and
            // notifies no one.
            if (Objects.equals(data.getAndSet(value), value)) return;

            ver = ++version;
            // Another thread is already dispatching; its version check below sees this newer
            // number and runs another pass.
            if (dispatching) return;

            dispatching = true;
            it = wrappers.iterator();
        }

        // Keep notifying until no newer version arrived during a pass.
        while (true) {
            while (it.hasNext()) {
                it.next().onVersionChanged(ver);
            }

            synchronized (lock) {
                // Example: thread A sets v1 (ver 1) and iterates; B sets v2, gets version 2, finds
                // dispatching true and returns; A sees 2 != 1, iterates again with 2, then finds a
                // match and stops.
                if (version == ver) {
                    dispatching = false;
                    return;
                }

                it = wrappers.iterator();
                ver = version;
            }
        }
    }

    @Override
    public ResultFuture<T> fetchData() {
        // Read once, so the Failure check and the returned value come from the same snapshot.
        Object snapshot = data.get();
        if (snapshot instanceof Failure) {
            return FutureFactory.failed(((Failure) snapshot).getError());
        }
        return (ResultFuture<T>) FutureFactory.immediate(snapshot);
    }

    @Override
    public void addObserver(Executor executor, ValueObservable.Observer<? super T> observer) {
        ObserverWrapper<T> wrapper;
        synchronized (lock) {
            // Detaching first means adding the same observer again replaces its wrapper and
            // deactivates the old one.
            detach(observer);
            wrapper = new ObserverWrapper<>(data, executor, observer);
            observers.put(observer, wrapper);
            wrappers.add(wrapper);
        }
        // Called outside the lock; 0 beats the wrapper's initial -1, so the current value is
        // delivered at once even if setValue never ran.
        wrapper.onVersionChanged(0);
    }

    @Override
    public void removeObserver(ValueObservable.Observer<? super T> observer) {
        synchronized (lock) {
            detach(observer);
        }
    }

    private void detach(ValueObservable.Observer<? super T> observer) {
        ObserverWrapper<T> wrap = observers.remove(observer);
        if (wrap != null) {
            // Deactivating before removal makes a run already queued on the executor return
            // without delivering.
            wrap.deactivate();
            wrappers.remove(wrap);
        }
    }

    abstract static class Failure {
        static Failure of(Throwable error) {
            return new FailureValue(error);
        }
        public abstract Throwable getError();
    }

    static final class ObserverWrapper<T> implements Runnable {
        /**
         * A private sentinel no stored value (null included) equals, so the first run always
         * delivers.
         */
        private static final Object UNSET = new Object();
        private final AtomicBoolean active = new AtomicBoolean(true);
        private final AtomicReference<Object> source;
        private final Executor executor;
        private final ValueObservable.Observer<? super T> observer;

        private Object lastValue = UNSET;
        private int version = -1;
        /**
         * Keeps at most one run of this wrapper pending on the executor at a time.
         */
        private boolean queued = false;

        ObserverWrapper(AtomicReference<Object> source, Executor executor, ValueObservable.Observer<? super T> observer) {
            this.source = source;
            this.executor = executor;
            this.observer = observer;
        }

        @Override
        public void run() {
            Object snapshot;
            int ver;
            synchronized (this) {
                if (!active.get()) {
                    queued = false;
                    return;
                }
                snapshot = source.get();
                ver = version;
            }
            while (true) {
                // Skips a value equal to the last one delivered to this observer.
                if (!Objects.equals(lastValue, snapshot)) {
                    lastValue = snapshot;
                    if (snapshot instanceof Failure) {
                        observer.onError(((Failure) snapshot).getError());
                    } else {
                        observer.onNewData((T) snapshot);
                    }
                }
                synchronized (this) {
                    // Loops again if the version moved during the callback, reading only the
                    // newest value, so values set in between may never reach the observer.
                    if (ver == version || !active.get()) {
                        queued = false;
                        return;
                    }
                    snapshot = source.get();
                    ver = version;
                }
            }
        }

        void onVersionChanged(int ver) {
            synchronized (this) {
                if (!active.get()) return;
                // Stale or repeated versions are ignored.
                if (ver <= version) return;
                version = ver;
                // A run already pending sees the new version through its loop check.
                if (queued) return;
                queued = true;
            }
            try {
                executor.execute(this);
            } catch (Throwable e) {
                synchronized (this) {
                    queued = false;
                }
            }
        }

        void deactivate() {
            active.set(false);
        }
    }
}
