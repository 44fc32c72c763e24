/*
 * Callback for a token request, with failure carrying error details.
 */
package o;

public interface TokenCallback<T> {
    void onFailure(TokenResult<T> result, ErrorInfo error);

    void onSuccess(TokenResult<T> result);
}
