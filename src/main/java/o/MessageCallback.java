/*
 * A single-method callback that receives a message string through onMessage.
 */
package o;

public interface MessageCallback
{
    void onMessage(final String message);
}
