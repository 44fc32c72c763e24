/*
 * Extends ItemSequence with take, which returns a sequence limited to the given count.
 */
package common;

public interface TakeableSequence<T> extends ItemSequence<T> {
    ItemSequence<T> take(int count);
}
