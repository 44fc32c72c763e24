/*
 * Empty package-private final class with no fields, methods or behavior.
 */
package o;

final class DisplayVersion {
}
