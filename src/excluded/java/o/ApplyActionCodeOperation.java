/*
 * Wraps a non-empty code and a second string into one request and runs it as the operation named
 * applyActionCode, dispatching the request through the given wrapper.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzqy;

final class ApplyActionCodeOperation extends PendingOperation
{
    private final zzqy request;
    
    public ApplyActionCodeOperation(final String s, final String s2) {
        super(7);
        Preconditions.checkNotEmpty(s, "code cannot be null or empty");
        this.request = new zzqy(s, s2);
    }
    
    @Override
    public final void execute() {
        this.execute((Object) null);
    }
    
    @Override
    public final void execute(final FetchCallback fetchCallback, final SerializableLogWrapper serializableLogWrapper) {
        // The adapter must be in place before dispatch so that the response can reach the fetch
        // callback.
        this.pendingCallback = new ActionCallbackAdapter(this, fetchCallback);
        serializableLogWrapper.dispatch(this.request, this.listener);
    }
    
    @Override
    public final String getOperationName() {
        return "applyActionCode";
    }
}
