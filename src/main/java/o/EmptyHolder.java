/*
 * Empty type with no members; LatchListener takes it as a constructor parameter, and TaskUtils
 * passes null there.
 */
package o;

public final class EmptyHolder {
}
