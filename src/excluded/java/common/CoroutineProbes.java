/*
 * Probe hooks for Resumable frames that only pass their argument to NullChecks.checkNotNull;
 * probeCreated then returns that same completion, cast unchecked to Resumable<T>.
 */
package common;

public final class CoroutineProbes {
    public static final <T> Resumable<T> probeCreated(Resumable<? super T> completion) {
        NullChecks.checkNotNull(completion, "completion");
        return (Resumable<T>) completion;
    }

    public static final void probeSuspended(Resumable<?> frame) {
        NullChecks.checkNotNull(frame, "frame");
    }

    public static final void probeResumed(Resumable<?> frame) {
        NullChecks.checkNotNull(frame, "frame");
    }
}
