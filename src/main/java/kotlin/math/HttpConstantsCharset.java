/*
 * Package-private class with only a public no-argument constructor; it has no members.
 */
package kotlin.math;

class HttpConstantsCharset {
    public HttpConstantsCharset() {
    }
}
