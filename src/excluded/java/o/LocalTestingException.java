/*
 * Handles the reply to an account-info update. A failure message goes straight to the
 * ErrorCallback. On success, each field the request deleted is cleared on the callback and each
 * field it supplied is copied over. A flag for a changed password and the provider list follow.
 * Last, the dispatcher receives a credential rebuilt from the reply's tokens, or the original
 * credential, together with the callback.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class LocalTestingException implements ResultCallback {
    final com.google.android.gms.internal.firebase_auth_api.zzzy credential;
    final SetAccountInfoRequest request;
    final RequestListener listener;
    final ErrorCallback timeout;
    final com.google.android.gms.internal.firebase_auth_api.zzzr callback;
    final ResultDispatcher dispatcher;

    LocalTestingException(final RequestListener listener, final SetAccountInfoRequest request, final com.google.android.gms.internal.firebase_auth_api.zzzr callback, final ResultDispatcher dispatcher, final com.google.android.gms.internal.firebase_auth_api.zzzy credential, final ErrorCallback timeout) {
        this.listener = listener;
        this.request = request;
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.credential = credential;
        this.timeout = timeout;
    }

    @Override
    public final void onFailure(final String s) {
        this.timeout.onFailure(s);
    }

    @Override
    public final void onSuccess(final Object o) {
        final UserAccountInfo userAccountInfo = (UserAccountInfo) o;
        // Deletion wins over a new value; a field neither deleted nor supplied is left untouched,
        // and display name and photo follow the same pattern.
        if (this.request.isFieldDeleted("EMAIL")) {
            this.callback.extraCallback((String) null);
        }
        else if (this.request.getEmail() != null) {
            this.callback.extraCallback(this.request.getEmail());
        }
        if (this.request.isFieldDeleted("DISPLAY_NAME")) {
            this.callback.onMessageChannelReady(null);
        }
        else if (this.request.getDisplayName() != null) {
            this.callback.onMessageChannelReady(this.request.getDisplayName());
        }
        if (this.request.isFieldDeleted("PHOTO_URL")) {
            this.callback.extraCallbackWithResult((String) null);
        }
        else if (this.request.getPhotoUrl() != null) {
            this.callback.extraCallbackWithResult(this.request.getPhotoUrl());
        }
        if (!TextUtils.isEmpty((CharSequence) this.request.getPassword())) {
            // A non-empty password is reported with an encoded placeholder rather than the
            // password itself.
            this.callback.onNavigationEvent(ByteEncoder.encode("redacted".getBytes()));
        }
        List providerInfos = userAccountInfo.getProviderInfos();
        // A missing provider list becomes empty, so the callback always receives a list.
        if (providerInfos == null) {
            providerInfos = new ArrayList();
        }
        this.callback.extraCallback(providerInfos);
        final ResultDispatcher dispatcher = this.dispatcher;
        final com.google.android.gms.internal.firebase_auth_api.zzzy credential = this.credential;
        Checks.checkNotNull(credential);
        Checks.checkNotNull(userAccountInfo);
        final String accessToken = userAccountInfo.getAccessToken();
        final String refreshToken = userAccountInfo.getRefreshToken();
        com.google.android.gms.internal.firebase_auth_api.zzzy updatedCredential = credential;
        // A new credential is built only when both tokens are non-empty; an access token with an
        // empty refresh token keeps the original credential.
        if (!TextUtils.isEmpty((CharSequence) accessToken)) {
            updatedCredential = credential;
            if (!TextUtils.isEmpty((CharSequence) refreshToken)) {
                // Expiry comes from the reply, while the last argument is carried over from the
                // old credential.
                updatedCredential = new com.google.android.gms.internal.firebase_auth_api.zzzy(refreshToken, accessToken, userAccountInfo.getExpiresIn(), credential.onMessageChannelReady());
            }
        }
        dispatcher.dispatch(updatedCredential, this.callback);
    }
}
