/*
 * Declares a package-private class with no members.
 */
package o;

class EmptyMarker {
}
