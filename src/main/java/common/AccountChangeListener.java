/*
 * Declares two callbacks: one for a new account id, and one handling an account change with an
 * MSAL result, configuration and coroutine scope.
 */
package common;

import android.content.Context;

import com.microsoft.identity.client.IAuthenticationResult;

import kotlinx.coroutines.CoroutineScope;

public interface AccountChangeListener {
    void onAccountIdChanged(String accountId);

    void handleAccountChange(Context context, IAuthenticationResult authenticationResult, String accountId, com.brilerel.app.compressor.CompressorConfiguration compressorConfiguration, CoroutineScope coroutineScope);
}
