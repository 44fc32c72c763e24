/*
 * One-method callback invoked with no arguments when work completes.
 */
package o;

public interface CompletionListener {
    void onComplete();
}
