/*
 * A stateless implementation of FcmBroadcastProcessor$$ExternalSyntheticLambda2 whose two
 * constructors do nothing.
 */
package o;

final class newRpcTasksExecutor implements FcmBroadcastProcessor$$ExternalSyntheticLambda2
{
    private newRpcTasksExecutor() {
    }

    newRpcTasksExecutor(final FcmExecutors executors) {
    }
}
