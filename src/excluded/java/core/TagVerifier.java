/*
 * Verifies MAC tags by recomputing the tag over the data at a fixed size of at least 10 bytes and
 * comparing it with the expected tag. AesCmac, for example, rejects sizes above 16 at
 * construction.
 */
package core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class TagVerifier implements MacVerifier {
  private final MacFunction mac;
  private final int tagSize;

  public TagVerifier(final MacFunction mac, final int tagSize) throws GeneralSecurityException {
    this.mac = mac;
    this.tagSize = tagSize;
    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    }
    // Fails early if the function cannot produce tags of this size.
    mac.compute(new byte[0], tagSize);
  }

  @Override
  public final void verify(final byte[] expectedTag, final byte[] data) throws GeneralSecurityException {
    // Callers learn of a mismatch only through the thrown exception; a normal return means the
    // tags matched.
    final byte[] computedTag = this.mac.compute(data, this.tagSize);
    if (!ByteArrays.equal(computedTag, expectedTag)) {
      throw new GeneralSecurityException("invalid MAC");
    }
  }
}
