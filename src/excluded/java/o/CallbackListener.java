/*
 * Gets start and end notifications for a WebSocketCall.
 */
package o;

public interface CallbackListener
{
    void onEnd(final WebSocketCall p0);
    
    void onStart(final WebSocketCall p0);
}
