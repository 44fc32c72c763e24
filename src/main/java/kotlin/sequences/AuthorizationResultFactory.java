/*
 * Package-private class with only a public no-argument constructor; it has no members.
 */
package kotlin.sequences;

class AuthorizationResultFactory {
    public AuthorizationResultFactory() {
    }
}
