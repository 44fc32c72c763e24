/*
 * Reflected property read with no arguments; get returns its value and getGetter exposes the
 * matching callable getter.
 */
package app;

public abstract interface NoArgProperty<V>
  extends ReflectedProperty<V>, ValueFunction<V>
{
  public abstract V get();
  
  public abstract Getter<V> getGetter();
  
  public static abstract interface Getter<V>
    extends PropertyGetter<V>, ValueFunction<V>
  {}
}
