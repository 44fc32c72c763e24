/*
 * Single-method callback that delivers an AuthManager.AuthResult to a listener.
 */
package o;

public interface ResultListener {
    void onResult(AuthManager.AuthResult result);
}
