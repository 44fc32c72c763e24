/*
 * Starts a suspending block on a completion `Streams`, with or without a receiver. Each overload
 * labels and passes both arguments to `licenseKey.extraCallback`. It then builds a continuation
 * with `CoroutineIntrinsics.extraCallbackWithResult`, passes that through
 * `CoroutineIntrinsics.onNavigationEvent`, and calls `resumeWith` once on the result. The value it
 * resumes with is `getSupertype.onNavigationEvent` wrapped by
 * `getGenericSupertype.onMessageChannelReady`.
 */
package o;

public final class CoroutineStarter {
    public static final <T> void startCoroutine(access$002<? super Streams<? super T>, ? extends Object> block, Streams<? super T> streams) {
        // The string is a label for the argument being passed: `<this>` for the block,
        // `completion` for the continuation.
        licenseKey.extraCallback(block, "<this>");
        licenseKey.extraCallback(streams, "completion");
        Streams intercepted = CoroutineIntrinsics.onNavigationEvent(CoroutineIntrinsics.extraCallbackWithResult(block, streams));
        getGenericSupertype.ICustomTabsCallback iCustomTabsCallback = getGenericSupertype.onNavigationEvent;
        intercepted.resumeWith(getGenericSupertype.onMessageChannelReady(getSupertype.onNavigationEvent));
    }

    /**
     * Same steps as the overload above, but the receiver goes to `extraCallbackWithResult` between
     * the block and the completion.
     */
    public static final <R, T> void startCoroutine(getRootAsApplicationInfo<? super R, ? super Streams<? super T>, ? extends Object> block, R receiver, Streams<? super T> streams) {
        licenseKey.extraCallback(block, "<this>");
        licenseKey.extraCallback(streams, "completion");
        Streams intercepted = CoroutineIntrinsics.onNavigationEvent(CoroutineIntrinsics.extraCallbackWithResult(block, receiver, streams));
        getGenericSupertype.ICustomTabsCallback iCustomTabsCallback = getGenericSupertype.onNavigationEvent;
        intercepted.resumeWith(getGenericSupertype.onMessageChannelReady(getSupertype.onNavigationEvent));
    }
}
