/*
 * Package-private subclass of getAuthorizationResponse that adds no fields or behavior.
 */
package kotlin.sequences;

class AuthorizationResultFactory1 extends getAuthorizationResponse {
    public AuthorizationResultFactory1() {
    }
}
