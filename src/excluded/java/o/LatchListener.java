/*
 * One-shot waiter: a latch of one is released by the first success, cancel or failure callback, so
 * await returns once the task it is attached to has settled in any way.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class LatchListener<T> implements TaskCompletionHandler<T> {
    private final CountDownLatch latch = new CountDownLatch(1);

    private LatchListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T result) {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    /**
     * Returns false if the timeout passes before any callback arrives; TaskUtils turns that into a
     * TimeoutException.
     */
    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }

    /**
     * The EmptyHolder parameter is not read; TaskUtils calls this constructor with null.
     */
    LatchListener(EmptyHolder holder) {
    }
}
