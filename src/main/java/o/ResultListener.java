/*
 * Callback that receives an integer action id when notified.
 */
package o;

public interface ResultListener
{
    void onResult(final int actionId);
}
