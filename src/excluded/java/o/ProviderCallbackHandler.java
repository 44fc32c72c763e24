/*
 * Callback that, on success, builds a SetAccountInfoRequest from the response's token and the
 * stored value and passes it to AuthApiClient.updateAccountInfo; on failure it turns the error
 * string into a Status and reports it to the dispatcher.
 */
package o;

import com.google.android.gms.common.api.Status;

final class ProviderCallbackHandler implements ApiResultCallback {
    final AuthApiClient listener;
    final String value;
    final StatusCallback dispatcher;

    @Override
    final public void onFailure(String onFailure) {
        Status status = com.google.firebase.auth.internal.zzai.zza(onFailure);
        dispatcher.onFailure(status);
    }

    @Override
    final public void onSuccess(Object onSuccess) {
        com.google.android.gms.internal.firebase_auth_api.zzzy response = (com.google.android.gms.internal.firebase_auth_api.zzzy) onSuccess;
        SetAccountInfoRequest setAccountInfoRequest = new SetAccountInfoRequest();
        // The token comes from the success response, while the value is the one given to the
        // constructor.
        setAccountInfoRequest.setToken(response.extraCallback());
        setAccountInfoRequest.setValue(this.value);
        AuthApiClient.updateAccountInfo(this.listener, this.dispatcher, response, setAccountInfoRequest, this);
    }

    ProviderCallbackHandler(AuthApiClient listener, String value, StatusCallback dispatcher) {
        this.listener = listener;
        this.value = value;
        this.dispatcher = dispatcher;
    }
}
