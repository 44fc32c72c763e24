/*
 * Callable that, on each call, returns a new isPowerConnected built from the onNavigationEvent
 * field of the SourceHolder given at construction.
 */
package o;

import java.util.concurrent.Callable;

public final class SourceHolderCallable implements Callable {
    public final SourceHolder sourceHolder;

    public SourceHolderCallable(SourceHolder sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final Object call() {
        return new isPowerConnected(sourceHolder.onNavigationEvent);
    }
}
