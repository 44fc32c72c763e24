/*
 * A single-method callback that receives one value of type S.
 */
package o;

public interface ValueCallback<S> {
    void onValue(S s);
}
