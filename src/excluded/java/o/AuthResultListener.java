/*
 * Receives a parseRedirectUriAndCreateAuthorizationResult on either the success or the failure
 * path.
 */
package o;

public interface AuthResultListener {

    void onSuccess(parseRedirectUriAndCreateAuthorizationResult authResult);

    void onFailure(parseRedirectUriAndCreateAuthorizationResult authResult);
}
