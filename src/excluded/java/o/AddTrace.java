/*
 * Captures a target and four arguments at construction, and each run calls the target's
 * extraCallback with them in the order first string, second string, object, long. All fields are
 * final, so repeated runs pass the same values.
 */
package o;

final class AddTrace implements Runnable {
    final String extraCallbackWithResult;
    final enabled ICustomTabsCallback;
    final long extraCallback;
    final Object onNavigationEvent;
    final String onMessageChannelReady;

    AddTrace(enabled target, String first, String second, Object value, long longValue) {
        this.ICustomTabsCallback = target;
        this.extraCallbackWithResult = first;
        this.onMessageChannelReady = second;
        this.onNavigationEvent = value;
        this.extraCallback = longValue;
    }

    @Override
    public final void run() {
        this.ICustomTabsCallback.extraCallback(this.extraCallbackWithResult, this.onMessageChannelReady, this.onNavigationEvent, this.extraCallback);
    }
}
