/*
 * Supplies a value of type T on demand through its single get method.
 */
package common;

public interface ValueProvider<T> {
    T get();
}
