/*
 * Package-private subclass of setPlatformString that adds no fields or behavior.
 */
package kotlin.comparisons;

class CodeMarker extends setPlatformString {
    public CodeMarker() {
    }
}
