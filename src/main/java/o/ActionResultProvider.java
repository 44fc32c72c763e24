/*
 * Lets any implementation supply an ActionResult typed by T.
 */
package o;

public interface ActionResultProvider<T>
{
    ActionResult<T> getResult();
}
