/*
 * Callback that receives one value of type T through onValue.
 */
package core;

public interface ValueListener<T> {
    void onValue(T value);
}
