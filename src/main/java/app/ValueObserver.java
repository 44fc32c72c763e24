/*
 * Callback that receives each new value of the observed data through onChanged.
 */
package app;

public abstract interface ValueObserver<T>
{
  public abstract void onChanged(T value);
}
