/*
 * Relays sign-in and connection outcomes for one API key to its client and to the manager's
 * connection for that key. A successful sign-in stores the account accessor and scopes.
 * notifyIfReady hands them to the client's onSignInSuccess only once the ready flag, set through
 * setReady, is also true. A null accessor or scope set is logged and turned into a failure with
 * result code 4. Connection failures go to the ClientConnection that the manager's map holds under
 * the key. Reported failures are first posted to the manager's handler.
 */
package o;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

final class ConnectionCallbacks implements ServiceClient.ConnectionCallbacksListener, SignInCallbacks {

    final ApiManager apiManager;
    private AccountAccessor accountAccessor;
    private Set scopes;
    private boolean ready;
    private final ApiClient.Default client;
    private final ApiKey key;

    /**
     * Both conditions must hold, so a call made before setReady or before a sign-in result does
     * nothing; calling it again later forwards the stored values.
     */
    final void notifyIfReady() {
        if (!ready || accountAccessor == null) {
            return;
        }
        client.onSignInSuccess(accountAccessor, scopes);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // If no connection is registered under this key, the failure is dropped silently.
        ClientConnection connection = (ClientConnection)
            ApiManager.getClientMap(apiManager).get(key);
        if (connection != null) {
            connection.onConnectionFailed(result);
        }
    }

    @Override
    public final void onSignInSuccess(AccountAccessor accountAccessor, Set scopes) {
        if (accountAccessor == null || scopes == null) {
            Log.wtf("GoogleApiManager",
                "Received null response from onSignInSuccess",
                new Exception());
            // The null response is converted into an ordinary failure, so it reaches the
            // connection through the same path as any other failure.
            ConnectionResult failure = new ConnectionResult(4);
            onConnectionFailed(failure);
            return;
        }

        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        notifyIfReady();
    }

    @Override
    public final void onReportFailure(ConnectionResult result) {
        // The failure is handled later on the manager's handler rather than on the calling thread.
        ApiManager.handler(apiManager).post(new ConnectionFailedRunnable(this, result));
    }

    public ConnectionCallbacks(ApiManager apiManager,
                               ApiClient.Default client,
                               ApiKey key) {
        this.apiManager = apiManager;
        this.accountAccessor = null;
        this.scopes = null;
        this.ready = false;
        this.client = client;
        this.key = key;
    }

    // Static accessors for the fields; setReady always stores true
    static void setReady(ConnectionCallbacks cb, boolean val) {
        cb.ready = true;
    }

    static ApiKey getKey(ConnectionCallbacks cb) {
        return cb.key;
    }

    static ApiClient.Default getClient(ConnectionCallbacks cb) {
        return cb.client;
    }
}
