/*
 * Generic holder contract: a validity flag, a value getter and setter, and a listener.
 */
package app;

public interface ValueHolder<T> {

    boolean isValid();

    T getValue();

    void setValue(final T value);

    interface Listener<T> {
        void onValue(final T value);
    }
}
