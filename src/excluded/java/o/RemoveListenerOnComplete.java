/*
 * When the task completes, whatever its value, this removes the callback from the owner's pending
 * collection so finished requests are no longer tracked.
 */
package o;

final class RemoveListenerOnComplete implements OnCompleteListener
{
    final PendingRequests owner;
    final FetchCallback callback;
    
    @Override
    public final void onComplete(final ConfigValue configValue) {
        PendingRequests.getPending(this.owner).remove(this.callback);
    }
    
    RemoveListenerOnComplete(final PendingRequests owner, final FetchCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }
}
