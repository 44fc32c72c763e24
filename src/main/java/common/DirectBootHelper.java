/*
 * Declares a final class with no members, so it has no behavior.
 */
package common;

public final class DirectBootHelper {
}
