/*
 * A type that extends BaseTransition and adds no members.
 */
package o;

public interface ReenterTransition extends BaseTransition {
}
