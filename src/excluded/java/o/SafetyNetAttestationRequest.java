/*
 * Request that carries a nonce and an optional API key. When executed against a client, it passes
 * them, together with the request's result callback, to the client's attestation service.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

final class SafetyNetAttestationRequest extends SafetyNetRequests.Request {
    private final String apiKey;
    private final byte[] nonce;

    SafetyNetAttestationRequest(ClientCallbacks clientCallbacks, byte[] nonce, String apiKey) {
        super(clientCallbacks);
        this.nonce = nonce;
        this.apiKey = apiKey;
    }

    @Override
    protected final void execute(ConfigValue.Callback callback) throws RemoteException {
        // The argument must be the connected SafetyNetClient; any other type fails the cast.
        SafetyNetClient safetyNetClient = (SafetyNetClient) callback;
        SafetyNetCallback safetyNetCallback = this.resultCallback;
        String key = this.apiKey;
        // Without an explicit key, fall back to the one declared in the manifest
        if (TextUtils.isEmpty(key)) {
            key = safetyNetClient.getMetadata("com.google.android.safetynet.ATTEST_API_KEY");
        }
        ((FcmBroadcastProcessor) safetyNetClient.getService()).attest(safetyNetCallback, this.nonce, key);
    }
}
