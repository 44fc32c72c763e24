package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatches through its own queue so blocks run in submission order after anything already
 * queued.
 */
public final class MainDispatcher extends CoroutineDispatcher {

    public final DispatchQueue queue = new DispatchQueue();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Runs inline only when the main dispatcher needs no dispatch and the queue is empty
        if (Dispatchers.getMain().getImmediate().isDispatchNeeded(context)) {
            return true;
        }
        else {
            return !queue.isEmpty();
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.dispatch(context, block);
    }
}
