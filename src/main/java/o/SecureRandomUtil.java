package o;

import java.security.SecureRandom;

import core.SecureRandomThreadLocal;

/**
 * Class that contains secure-random-related utility methods.
 */
public final class SecureRandomUtil {

  /**
   * Each thread gets its own SecureRandom instance, so callers on different threads never share or
   * contend on one generator.
   */
  private static final ThreadLocal<SecureRandom> secureRandom = new SecureRandomThreadLocal();

  /** Returns the provided number of secure random bytes. */
  public static byte[] nextRandomBytes(int numberOfBytes) {
    // A zero length yields an empty array; a negative length throws NegativeArraySizeException.
    byte[] buffer = new byte[numberOfBytes];
    secureRandom.get().nextBytes(buffer);
    return buffer;
  }
}
