/*
 * Drives one sign-in client per request. extraCallbackWithResult(ResultCallback) drops any
 * previous client and tags the settings with this object's identity hash. It then builds a client
 * on the handler's looper, with this coordinator as both listeners. Sign-in then starts, or a
 * failure task is posted when no scopes are required. Responses are posted to the handler, so
 * handleSignInResponse runs on the handler thread. client and resultCallback are shared with
 * posted tasks and are set before any task is posted.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCoordinator
        extends SignInCallbacks
        implements ClientCallbacks.ConnectionCallbacks, ClientCallbacks.ConnectionFailedListener {
    /**
     * Every instance uses this factory, because the constructor copies it into clientFactory.
     */
    private final static ApiDefinition.ClientBuilder defaultClientFactory = SignInApi.ICustomTabsCallback;
    private final Context context;
    private final Handler handler;
    private final ClientSettings clientSettings;
    SignInClient client;
    ResultCallback resultCallback;
    final Set requiredScopes;
    private final ApiDefinition.ClientBuilder clientFactory;

    public SignInCoordinator(Context context, Handler handler, ClientSettings clientSettings) {
        ApiDefinition.ClientBuilder clientFactory = defaultClientFactory;
        this.context = context;
        this.handler = handler;
        this.clientSettings = Preconditions.extraCallback(clientSettings, "ClientSettings must not be null");
        // The required scopes are read once here; later changes to the settings are not seen.
        this.requiredScopes = clientSettings.onPostMessage();
        this.clientFactory = clientFactory;
    }

    /**
     * A successful outer result is replaced by the resolve response's own result. If that inner
     * result fails, it is logged and reported. Otherwise the resolved account and requiredScopes
     * are reported. On every path, client.extraCallback is called last.
     */
    static void handleSignInResponse(SignInCoordinator coordinator, com.google.android.gms.signin.internal.zak response) {
        ConnectionResult result = response.onNavigationEvent();
        if (result.onNavigationEvent()) {
            com.google.android.gms.common.internal.zav resolveResponse = Preconditions.onMessageChannelReady(response.extraCallback());
            result = resolveResponse.ICustomTabsCallback();
            if (!result.onNavigationEvent()) {
                String failure = String.valueOf(result);
                Exception e = new Exception();
                // The new Exception exists only to give the log entry a stack trace.
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(failure), e);
                coordinator.resultCallback.extraCallback(result);
                coordinator.client.extraCallback();
                return;
            }
            coordinator.resultCallback.extraCallback(resolveResponse.extraCallback(), coordinator.requiredScopes);
        } else {
            coordinator.resultCallback.extraCallback(result);
        }
        coordinator.client.extraCallback();
    }

    /**
     * The null check lets this run before any sign-in has started.
     */
    public final void ICustomTabsCallback() {
        if (this.client != null) {
            this.client.extraCallback();
        }
    }

    @Override
    public final void ICustomTabsCallback(Bundle connectedHint) {
        // On connect, the client gets this coordinator as its response callback. This assumes
        // extraCallbackWithResult already created the client.
        this.client.extraCallback(this);
    }

    @Override
    public final void extraCallbackWithResult(int cause) {
        this.client.extraCallback();
    }

    public final void extraCallbackWithResult(ResultCallback resultCallback) {
        if (this.client != null) {
            this.client.extraCallback();
        }
        // The identity hash tags the settings before the client is built from them.
        this.clientSettings.onMessageChannelReady(Integer.valueOf(System.identityHashCode(this)));
        ApiDefinition.ClientBuilder clientFactory = this.clientFactory;
        Context context = this.context;
        Looper looper = this.handler.getLooper();
        ClientSettings clientSettings = this.clientSettings;
        // This coordinator is passed twice, as both connection callbacks and failure listener.
        this.client = (SignInClient) clientFactory.ICustomTabsCallback(context, looper, clientSettings, clientSettings.onRelationshipValidationResult(), this, this);
        // resultCallback is set before the empty-scope post or the start, so a posted task never
        // sees the old callback.
        this.resultCallback = resultCallback;
        // Without required scopes no sign-in is started; result code 4 is reported instead.
        if (this.requiredScopes == null || this.requiredScopes.isEmpty()) {
            // The task is posted rather than called directly, so the callback runs after this
            // method returns, on the handler thread.
            this.handler.post(new ConnectionFailedTask(this));
            return;
        }
        this.client.onMessageChannelReady();
    }

    @Override
    public final void onMessageChannelReady(ConnectionResult result) {
        // Unlike responses, connection failures reach the callback directly on the calling thread.
        this.resultCallback.extraCallback(result);
    }

    @Override
    public final void onNavigationEvent(com.google.android.gms.signin.internal.zak response) {
        this.handler.post(new SignInResponseTask(this, response));
    }

    /**
     * A static accessor that ConnectionFailedTask uses to reach the current callback.
     */
    static ResultCallback onNavigationEvent(SignInCoordinator coordinator) {
        return coordinator.resultCallback;
    }
}
