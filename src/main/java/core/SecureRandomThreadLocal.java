package core;

import java.security.SecureRandom;

/**
 * One SecureRandom per thread, created on that thread's first get().
 */
public final class SecureRandomThreadLocal extends ThreadLocal<SecureRandom> {

  @Override
  protected final SecureRandom initialValue() {
    SecureRandom rand = new SecureRandom();
    // Forces the generator to seed itself.
    rand.nextLong();
    return rand;
  }

}
