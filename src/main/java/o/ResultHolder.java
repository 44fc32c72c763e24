/*
 * Generic marker interface with type parameter R and no members.
 */
package o;

public interface ResultHolder<R> {
}
