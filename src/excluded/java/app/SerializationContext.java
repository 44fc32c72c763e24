/*
 * Callback that turns an object into a SerializedElement using the declared Type given.
 */
package app;

import java.lang.reflect.Type;

public abstract interface SerializationContext
{
  public abstract SerializedElement serialize(Object src, Type type);
}
