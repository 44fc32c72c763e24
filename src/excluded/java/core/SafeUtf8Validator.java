/*
 * Checks that the bytes from position to limit form well-formed UTF-8. It returns 0 when the range
 * is valid and complete, -1 on a bad sequence, and another state when the range ends inside a
 * sequence.
 */
package core;

final class SafeUtf8Validator extends Utf8Validator {
  @Override
  final int partialValidate(int offset, byte[] bytes, int position, int limit) {
    // Skips the ASCII prefix quickly; e.g. {0x41, 0xC3, 0xA9} stops at 0xC3 (-61), which needs one
    // continuation byte of at most -65 (0xBF).
    while (position < limit && bytes[position] >= 0) {
      position++;
    }
    if (position >= limit) {
      return 0;
    }
    while (position < limit) {
      int b = bytes[position++];
      if (b < 0) {
        if (b < -32) {
          if (position >= limit) {
            return b;
          }
          if (b >= -62) {
            if (bytes[position++] > -65) {
              return -1;
            }
          } else {
            return -1;
          }
        } else if (b < -16) {
          if (position >= limit - 1) {
            return Utf8States.incompleteState(bytes, position, limit);
          }
          int b2 = bytes[position++];
          // Rejects overlong 0xE0 forms and the 0xED surrogate range.
          if (b2 > -65 || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96)) {
            return -1;
          }
          if (bytes[position++] > -65) {
            return -1;
          }
        } else {
          if (position >= limit - 2) {
            return Utf8States.incompleteState(bytes, position, limit);
          }
          int b3 = bytes[position++];
          if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0 || bytes[position++] > -65 || bytes[position++] > -65) {
            return -1;
          }
        }
      }
    }

    return 0;
  }
}
