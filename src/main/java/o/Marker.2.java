/*
 * Declares a package-private interface with no methods.
 */
package o;

interface Marker {
}
