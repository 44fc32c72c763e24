/*
 * Declares a non-final class with no members, which other classes can extend.
 */
package o;

public class EmptyBase {
}
