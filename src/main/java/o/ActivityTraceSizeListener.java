/*
 * Callback that receives a string together with an arbitrary object value.
 */
package o;

public interface ActivityTraceSizeListener {
    void onEvent(String str, Object obj);
}
