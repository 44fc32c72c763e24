/*
 * Declares one generic lookup that returns a SignInResult typed by the requested class.
 */
package o;

interface OAuthCredential {

    <T> SignInResult<T> getProvider(Class<T> cls);
}
