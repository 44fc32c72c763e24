/*
 * Captures a reporter, a frame snapshot, thread values and a thread name so that running it passes
 * all three values to the reporter's report call.
 */
package o;

public final class ThreadsRunnable implements Runnable {
    public final ThreadReporter receiver;
    public final String name;

    public final ThreadValues identifier;
    public final FrameSnapshot frames;

    /**
     * The byte array parameter is ignored.
     */
    public ThreadsRunnable(ThreadReporter infrastructure, FrameSnapshot elapsedFrame, ThreadValues threadValues, String threadName, byte[] unused) {
        this.receiver = infrastructure;
        this.frames = elapsedFrame;
        this.identifier = threadValues;
        this.name = threadName;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        this.receiver.report(this.frames, this.identifier, this.name);
    }
}
