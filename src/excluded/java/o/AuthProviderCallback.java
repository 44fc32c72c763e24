package o;

import com.brilerel.app.models.login.twoFactorAuthentications.AuthProviderData;

/**
 * Receives the result for an auth provider.
 */
public interface AuthProviderCallback {

    /**
     * providerCode tells the receiver which provider the data came from.
     */
    void onAuthProviderResult(AuthProviderData data, int providerCode);

}
