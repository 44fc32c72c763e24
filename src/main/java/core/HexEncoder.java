/*
 * Encodes bytes as lowercase hex, two characters per byte, high nibble first; & 0xF drops sign
 * extension, so (byte) 0xAB gives "ab".
 */
package core;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class HexEncoder {
  private static final byte[] HEX_BYTES = "0123456789abcdef".getBytes(UTF_8);

  public static String encode(byte[] bytes) {
    byte[] result = new byte[bytes.length * 2];
    int i = 0;
    for (byte b : bytes) {
      result[i++] = HEX_BYTES[(b >> 4) & 0xF];
      result[i++] = HEX_BYTES[b & 0xF];
    }
    return new String(result, UTF_8);
  }
}
