/*
 * Computes an AES-CMAC tag truncated to a caller-chosen length. The constructor checks the key
 * size, encrypts an all-zero block and doubles it twice to get the two subkeys kept for every
 * later call. compute runs CBC chaining over all blocks but the last, then mixes in the
 * subkey-adjusted last block and encrypts once more.
 */
package core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmac implements MacFunction {
  private static final int AES_BLOCK_SIZE = 16;

  private final byte[] subkey1;
  private final byte[] subkey2;
  private final SecretKey secretKey;

  
  public AesCmac(byte[] keyValue) throws GeneralSecurityException {
    KeyValidation.validateAesKeySize(keyValue.length);
    secretKey = new SecretKeySpec(keyValue, "AES");
    Cipher cipher = newCipher();
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    subkey1 = CmacBlocks
        .doubleBlock(cipher.doFinal(new byte[AES_BLOCK_SIZE]));
    subkey2 = CmacBlocks
        .doubleBlock(subkey1);
  }

  /**
   * Throws whenever FipsPolicy.isCompatible(1) is false, so both construction and every compute
   * call fail in that case.
   */
  private static Cipher newCipher() throws GeneralSecurityException {
    if (!FipsPolicy.isCompatible(1)) {
      throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    } else {
      return (Cipher) CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
    }
  }

  @Override
  public byte[] compute(final byte[] data, int outputLength)
      throws GeneralSecurityException {
    if (outputLength > AES_BLOCK_SIZE) {
      throw new InvalidAlgorithmParameterException("outputLength too large, max is "
          + AES_BLOCK_SIZE + " bytes");
    }
    Cipher cipher = newCipher();
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);

    int n = data.length;
    // Block count, at least one so that empty input still gets a padded final block; e.g. 20 bytes
    // gives ceil(1.25) = 2, and 0 bytes gives 1.
    int sendlen = Math.max(1, (int) Math.ceil(((double) n) / AES_BLOCK_SIZE));

    // A complete last block is XORed with subkey1, an incomplete one is padded and XORed with subkey2.
    byte[] tmp;
    if (sendlen * AES_BLOCK_SIZE == n) {
      tmp = ByteArrays.xorRange(data, (sendlen - 1) * AES_BLOCK_SIZE,
          this.subkey1, 0, AES_BLOCK_SIZE);
    } else {
      tmp = ByteArrays.xor(
              CmacBlocks
          .padBlock(
              Arrays.copyOfRange(data, (sendlen - 1) * AES_BLOCK_SIZE, n)), this.subkey2);
    }

    byte[] x = new byte[AES_BLOCK_SIZE];
    byte[] y = null;
    // x starts at zero; each full block before the last is XORed into it and encrypted.
    for (int i = 0; i < sendlen - 1; i++) {
      y = ByteArrays.xorRange(x, 0, data, i * AES_BLOCK_SIZE,
          AES_BLOCK_SIZE);
      x = cipher.doFinal(y);
    }
    y = ByteArrays.xor(tmp, x);
    return Arrays.copyOf(cipher.doFinal(y), outputLength);
  }
}
