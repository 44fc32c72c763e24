/*
 * Runs a remote call on a connected client and reports its outcome to a completion source. The
 * entry point taking a ClientConnection calls the subclass's extraCallback. A DeadObjectException
 * or RemoteException is turned into a Status and reported as an ApiException. A RuntimeException
 * goes to the completion source unchanged. Success reporting is left to the subclass.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

abstract class ApiCallRunner extends FeatureGate {
    protected final CompletionSource resultCallback;

    public ApiCallRunner(int taskId, CompletionSource resultCallback) {
        super(taskId);
        this.resultCallback = resultCallback;
    }

    @Override
    public final void ICustomTabsCallback(Exception e) {
        this.resultCallback.onNavigationEvent(e);
    }

    @Override
    public void onNavigationEvent(ResultTracker tracker, boolean flag) {
    }

    /**
     * Only the DeadObjectException is rethrown after it is reported, so the caller still sees the
     * connection as dead. Other RemoteExceptions and RuntimeExceptions end here.
     */
    @Override
    public final void ICustomTabsCallback(ClientConnection connection) throws DeadObjectException {
        try {
            this.extraCallback(connection);
        } catch (DeadObjectException deadObjectException) {
            this.extraCallbackWithResult(RemoteStatusMapper.toStatus(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            this.extraCallbackWithResult(RemoteStatusMapper.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            this.resultCallback.onNavigationEvent(runtimeException);
        }
    }

    @Override
    public final void extraCallbackWithResult(Status status) {
        this.resultCallback.onNavigationEvent(new ApiException(status));
    }

    /**
     * Subclasses make the actual call here. Any RemoteException they throw becomes a Status
     * failure on resultCallback.
     */
    protected abstract void extraCallback(ClientConnection connection) throws RemoteException;

}
