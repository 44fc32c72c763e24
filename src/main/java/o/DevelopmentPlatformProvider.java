/*
 * Declares an empty final class with no fields or methods of its own.
 */
package o;

public final class DevelopmentPlatformProvider {
}
