/*
 * Lets one thread block until either of two callbacks runs. A latch with a count of one is
 * released by the result callback or by the exception callback, so await returns after whichever
 * comes first.
 */
package o;

import java.util.concurrent.CountDownLatch;

final class CompletionLatch implements getFirstSessionId {
    private final CountDownLatch latch;

    private CompletionLatch() {
        this.latch = new CountDownLatch(1);
    }

    public final void await() throws InterruptedException {
        // Returns at once if either callback has already run; later countDown calls have no
        // further effect.
        this.latch.await();
    }

    /**
     * Delegates to the private constructor, which creates the one-count latch.
     */
    CompletionLatch(SessionDatastoreImpl$updateSessionId$1$1 marker) {
        this();
    }

    @Override
    public final void onMessageChannelReady(Object obj) {
        this.latch.countDown();
    }

    @Override
    public final void onNavigationEvent(Exception exc) {
        this.latch.countDown();
    }
}
