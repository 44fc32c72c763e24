/*
 * Extends checkNotPrimitive with the same type parameter R and adds an int getArity().
 */
package o;

public interface clusterAgentId<R> extends checkNotPrimitive<R> {
    int getArity();
}
