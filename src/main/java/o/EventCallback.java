/*
 * Receives events tagged with an int code, each method carrying its own mix of text, progress or
 * value data.
 */
package o;

public interface EventCallback {
    void onMessage(int code, String message);

    void onProgress(int code, float progress, String message);

    void onResult(int code, long value, String first, String second);

    void onError(int code, String message);

    void onComplete(int code, String first, String second);
}
