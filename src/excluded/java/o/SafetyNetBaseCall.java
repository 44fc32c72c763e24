/*
 * The base for SafetyNetClient API methods; it passes SafetyNetApiRegistry.onMessageChannelReady
 * and the caller's callbacks to the superclass.
 */
package o;

abstract class SafetyNetBaseCall<R extends CallResult> extends ApiCalls.ApiMethod<R, SafetyNetClient> {
    public SafetyNetBaseCall(ClientCallbacks clientCallbacks) {
        super(SafetyNetApiRegistry.onMessageChannelReady, clientCallbacks);
    }
}
