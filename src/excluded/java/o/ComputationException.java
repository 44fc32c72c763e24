/*
 * Result callback that builds a SetAccountInfoRequest after the preceding call succeeds. The
 * request takes the response's auth token and the captured cloud host name and iCloud token, and
 * goes on through Authenticator.performRequest. On error, the message becomes a Status that is
 * reported to the captured listener.
 */
package o;

final class ComputationException implements ResultListener {
    final Authenticator this$0;
    final String val$cloudHostName;
    final String val$iCloudToken;
    final StatusCallback val$listener;

    @Override // o.ResultListener
    public final void onSuccess(Object obj) {
        com.google.android.gms.internal.firebase_auth_api.zzzy response = (com.google.android.gms.internal.firebase_auth_api.zzzy) obj;
        SetAccountInfoRequest setAccountInfoRequest = new SetAccountInfoRequest();
        setAccountInfoRequest.setAuthToken(response.extraCallback());
        setAccountInfoRequest.setCloudHostName(this.val$cloudHostName);
        setAccountInfoRequest.setICloudToken(this.val$iCloudToken);
        // This callback is passed along as the last argument, together with the response.
        Authenticator.performRequest(this.this$0, this.val$listener, response, setAccountInfoRequest, this);
    }

    @Override // o.ResultListener
    public final void onError(String str) {
        // The error string is turned into a Status before it reaches the listener, and no request
        // is sent on this path.
        com.google.android.gms.common.api.Status status = com.google.firebase.auth.internal.zzai.zza(str);
        this.val$listener.onFailure(status);
    }

    ComputationException(Authenticator authenticator, String str, String str2, StatusCallback statusCallback) {
        this.this$0 = authenticator;
        this.val$cloudHostName = str;
        this.val$iCloudToken = str2;
        this.val$listener = statusCallback;
    }
}
