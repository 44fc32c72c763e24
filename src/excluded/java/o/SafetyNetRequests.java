/*
 * Starts a SafetyNet attestation request through the client and defines the request and result
 * types it uses.
 */
package o;

public class SafetyNetRequests implements LibraryVersionComponent$$ExternalSyntheticLambda0 {
    /**
     * The nonce and API key are captured with the client in a
     * FcmBroadcastProcessor$$ExternalSyntheticLambda0, which is passed to client.extraCallback,
     * whose zzfu is returned.
     */
    public static zzfu<LibraryVersionComponent$$ExternalSyntheticLambda0.onNavigationEvent> requestAttestation(zzfs client, byte[] nonce, String apiKey) {
        return client.extraCallback(new FcmBroadcastProcessor$$ExternalSyntheticLambda0(client, nonce, apiKey));
    }

    abstract static class BaseRequest extends EnhancedIntentService$$ExternalSyntheticLambda1 {
        protected SafetyNetCallback callback;

        public BaseRequest(zzfs client) {
            super(client);
            // The callback is a process object built around this request, set here so it exists
            // before any subclass constructor body runs.
            this.callback = new process(this);
        }

        /**
         * Builds a result from a Status alone, with no SafetyNet payload, so its string accessor
         * reports null.
         */
        @Override
        protected hasPrevious extraCallback(com.google.android.gms.common.api.Status status) {
            return new SafetyNetRequests.StatusResult(status, null);
        }
    }

    static final class StatusResult implements LibraryVersionComponent$$ExternalSyntheticLambda0.onNavigationEvent {
        private final com.google.android.gms.common.api.Status status;
        private final com.google.android.gms.safetynet.zza safetyNetResult;

        public StatusResult(com.google.android.gms.common.api.Status status,
                            com.google.android.gms.safetynet.zza result) {
            this.status = status;
            this.safetyNetResult = result;
        }

        /**
         * Null when no payload was attached, as with status-only results; otherwise the payload's
         * extraCallbackWithResult() value.
         */
        @Override
        public final String extraCallback() {
            com.google.android.gms.safetynet.zza result = this.safetyNetResult;
            if (result == null) {
                return null;
            }
            return result.extraCallbackWithResult();
        }

        @Override
        public final com.google.android.gms.common.api.Status onNavigationEvent() {
            return this.status;
        }
    }
}
