/*
 * One-method callback with no arguments or result, used to signal completion.
 */
package o;

public interface WebViewCallback {

    void onComplete();
}
