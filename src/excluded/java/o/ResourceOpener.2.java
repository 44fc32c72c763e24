/*
 * Declares a single operation that opens a named resource and returns it as an InputStream.
 */
package o;

import java.io.InputStream;

public abstract interface ResourceOpener
{
  public abstract InputStream open(String name);
}
