/*
 * Declares a generic operation that processes data against a file under given options and returns
 * a boolean.
 */
package o;

import java.io.File;

public abstract interface FileProcessor<T>
{
  public abstract boolean process(T data, File file, ProcessOptions options);
}
