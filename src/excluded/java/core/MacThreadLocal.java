/*
 * Gives each thread its own Mac, built on the first get from the owner HmacFunction's algorithm
 * and key. Because initialValue cannot throw checked exceptions, setup failures surface as
 * IllegalStateException.
 */
package core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

final class MacThreadLocal extends ThreadLocal<Mac> {
  final HmacFunction owner;

  MacThreadLocal(final HmacFunction owner) {
    this.owner = owner;
  }

  protected final Mac createMac() {
    try {
      final Mac mac = (Mac) CryptoEngines.MAC.getInstance(HmacFunction.algorithmOf(this.owner));
      mac.init(HmacFunction.keyOf(this.owner));
      return mac;
    }
    catch (GeneralSecurityException cause) {
      throw new IllegalStateException((Throwable)cause);
    }
  }
  
  @Override
  protected final Mac initialValue() {
    return this.createMac();
  }
}
