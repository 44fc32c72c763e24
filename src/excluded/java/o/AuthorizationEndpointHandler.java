/*
 * Handler that ignores the request and passes a ClientInfo holding true straight to the callback.
 * Only context and callback are checked for null; the request is never read.
 */
package o;

import android.content.Context;

public final class AuthorizationEndpointHandler implements ActiveDirectoryFederationServicesAuthorizationRequest$Builder<Boolean> {
    @Override // o.ActiveDirectoryFederationServicesAuthorizationRequest$Builder
    public final void extraCallbackWithResult(Context context, ActionRequest request, ActionCallback<ClientInfo<Boolean>> callback) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(callback, "callback");
        callback.onResult(new ClientInfo<>(true));
    }
}
