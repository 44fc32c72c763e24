/*
 * Package-private subclass of setPurpose that adds no fields or behavior.
 */
package kotlin.collections;

class JwtRequestHeader extends setPurpose {
    public JwtRequestHeader() {
    }
}
