/*
 * Declares a pair of callbacks, one run on bind and one on unbind.
 */
package o;

public interface BindingLifecycle
{
    void onBind();

    void onUnbind();
}
