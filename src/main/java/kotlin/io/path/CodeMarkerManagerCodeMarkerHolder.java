/*
 * Package-private class with only a public no-argument constructor; it has no members.
 */
package kotlin.io.path;

class CodeMarkerManagerCodeMarkerHolder {
    public CodeMarkerManagerCodeMarkerHolder() {
    }
}
