/*
 * Subclass of IAuthorizationStrategy in this package that adds no behavior.
 */
package kotlin.text;

class IDToken extends IAuthorizationStrategy {
    public IDToken() {
    }
}
