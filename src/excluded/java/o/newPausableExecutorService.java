/*
 * Edits a newPausableExecutor held in the inherited extraCallbackWithResult field, starting from
 * the shared INSTANCE, which both constructors pass to getBatteryVelocity. Reads delegate straight
 * to the held record. Each setter calls updateVisuals() first, then casts and writes, and returns
 * this for chaining.
 */
package o;

public final class newPausableExecutorService extends getBatteryVelocity {
    private newPausableExecutorService() {
        super(newPausableExecutor.INSTANCE);
    }

    newPausableExecutorService(final newLimitedConcurrencyExecutorService service) {
        super(newPausableExecutor.INSTANCE);
    }

    public final FirebaseExecutors$DirectExecutor extraCallback(final int n) {
        return ((newPausableExecutor) this.extraCallbackWithResult).onNavigationEvent(n);
    }

    public final newPausableExecutorService extraCallback(final String s) {
        this.updateVisuals();
        final newPausableExecutor extraCallbackWithResult = (newPausableExecutor) this.extraCallbackWithResult;
        // The tag setter also raises bit 0x2, which none of the record's flag getters test.
        extraCallbackWithResult.flags |= 0x2;
        extraCallbackWithResult.tag = s;
        return this;
    }

    public final int extraCallbackWithResult() {
        return ((newPausableExecutor) this.extraCallbackWithResult).onMessageChannelReady();
    }

    public final String onMessageChannelReady() {
        return ((newPausableExecutor) this.extraCallbackWithResult).ICustomTabsCallback$Default();
    }

    public final newPausableExecutorService onNavigationEvent(final int n, final FirebaseExecutors$DirectExecutor firebaseExecutors$DirectExecutor) {
        this.updateVisuals();
        // getClass() throws NullPointerException on a null entry before any list is copied or
        // changed.
        firebaseExecutors$DirectExecutor.getClass();
        final newPausableExecutor extraCallbackWithResult = (newPausableExecutor) this.extraCallbackWithResult;
        final populatePID executors = extraCallbackWithResult.executors;
        // Replace an immutable list with a mutable copy before writing.
        if (!executors.onMessageChannelReady()) {
            extraCallbackWithResult.executors = asFilePayload.onNavigationEvent(executors);
        }
        // set only replaces an existing slot: n must be within 0 to size-1, otherwise the list
        // throws instead of growing.
        extraCallbackWithResult.executors.set(n, firebaseExecutors$DirectExecutor);
        return this;
    }
}
