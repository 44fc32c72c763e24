/*
 * Identity function that casts its argument to a byte array and returns it, shared through one
 * instance.
 */
package o;

public final class ByteArrayFunction implements ObjectFunction {
  public static final ByteArrayFunction INSTANCE = new ByteArrayFunction();

  private ByteArrayFunction() {}

  @Override
  public final Object apply(Object bytes) {
    return (byte[]) bytes;
  }
}
