/*
 * Empty package-private interface; implementing it only tags a type.
 */
package common;

interface Marker {
}
