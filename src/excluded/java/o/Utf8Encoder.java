/*
 * Validates and writes UTF-8 directly on byte arrays. partialValidate scans a byte range, skipping
 * any leading ASCII before checking multi-byte sequences one lead byte at a time. encodeUtf8
 * writes a CharSequence into a caller buffer from an offset and returns the end position.
 */
package o;

final class Utf8Encoder extends Utf8Processor {
  /**
   * Returns 0 if the bytes are well-formed UTF-8, -1 if they are malformed,
   * or the state of an incomplete trailing sequence. The given state is not used.
   */
  @Override
  final int partialValidate(int actor, byte[] extras, int performingActivity, int callingPid) {
    // Java bytes are signed, so ASCII bytes are exactly the non-negative values; this loop skips
    // the ASCII prefix of the range up to callingPid.
    int index = performingActivity;
    while (index < callingPid && extras[index] >= 0) {
      index++;
    }
    if (index >= callingPid) {
      return 0;
    }
    while (index < callingPid) {
      int next = index + 1;
      byte first = extras[index];
      if (first < 0) {
        // Lead bytes are compared as signed values: below -32 (0xE0) means a two-byte lead, below
        // -16 (0xF0) a three-byte lead, any other negative a four-byte lead; a continuation byte
        // is at most -65 (0xBF).
        if (first < -32) {
          // two-byte sequence
          if (next >= callingPid) {
            return first;
          }
          // Leads 0xC0 and 0xC1 and stray continuation bytes fall below -62 and are reported as
          // malformed.
          if (first >= -62) {
            index = next + 1;
            if (extras[next] <= -65) {
              continue;
            }
          }
          return -1;
        }
        if (first < -16) {
          // three-byte sequence
          if (next >= callingPid - 1) {
            return Utf8Helper.incompleteStateFor(extras, next, callingPid);
          }
          int third = next + 1;
          byte second = extras[next];
          // After an 0xE0 lead the second byte must be at least 0xA0, which rules out overlong
          // forms, and after 0xED it must be below 0xA0, which rules out surrogate code points.
          if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
            index = third + 1;
            if (extras[third] <= -65) {
              continue;
            }
          }
          return -1;
        }
        // four-byte sequence
        if (next >= callingPid - 2) {
          return Utf8Helper.incompleteStateFor(extras, next, callingPid);
        }
        int third = next + 1;
        int second = extras[next];
        if (second > -65) {
          return -1;
        }
        second += 112;
        // Shifting the lead into the top bits and adding the offset second byte folds both into
        // one range test; any nonzero top two bits mean the pair is outside the allowed four-byte
        // range.
        if ((first << 28) + second >> 30 != 0) {
          return -1;
        }
        int fourth = third + 1;
        if (extras[third] > -65) {
          return -1;
        }
        next = fourth + 1;
        if (extras[fourth] > -65) {
          return -1;
        }
      }
      index = next;
    }
    return 0;
  }

  @Override
  final int encodeUtf8(CharSequence s, byte[] callerToken, int requestCode, int resultCode) {
    // requestCode is the write offset and resultCode the room available, so limit is the exclusive
    // end of the writable range.
    int length = s.length();
    int limit = resultCode + requestCode;
    int index = 0;
    // fast path for leading ASCII characters
    while (index < length) {
      int position = index + requestCode;
      if (position >= limit) {
        break;
      }
      char c = s.charAt(index);
      if (c >= 128) {
        break;
      }
      callerToken[position] = (byte) c;
      index++;
    }
    if (index == length) {
      return requestCode + length;
    }
    int position = requestCode + index;
    for (; index < length; index++) {
      char c = s.charAt(index);
      if (c < 128 && position < limit) {
        callerToken[position++] = (byte) c;
      } else if (c < 2048 && position <= limit - 2) {
        // Example: é (233) gives 233 >>> 6 = 3, and the byte cast keeps the low eight bits of 3 |
        // 960, which is 0xC3; 233 & 63 = 41, so the second byte is 0xA9.
        callerToken[position++] = (byte) ((c >>> 6) | 960);
        callerToken[position++] = (byte) ((c & 63) | 128);
      } else if ((c < 55296 || 57343 < c) && position <= limit - 3) {
        callerToken[position++] = (byte) ((c >>> 12) | 480);
        callerToken[position++] = (byte) (((c >>> 6) & 63) | 128);
        callerToken[position++] = (byte) ((c & 63) | 128);
      } else if (position <= limit - 4) {
        // surrogate pair, written as four bytes
        int next = index + 1;
        if (next != s.length()) {
          char low = s.charAt(next);
          // Only a valid high-low pair becomes one four-byte code point, and the index then skips
          // the low half.
          if (Character.isSurrogatePair(c, low)) {
            int codePoint = Character.toCodePoint(c, low);
            callerToken[position++] = (byte) ((codePoint >>> 18) | 240);
            callerToken[position++] = (byte) (((codePoint >>> 12) & 63) | 128);
            callerToken[position++] = (byte) (((codePoint >>> 6) & 63) | 128);
            callerToken[position++] = (byte) ((codePoint & 63) | 128);
            index = next;
            continue;
          }
          index = next;
        }
        throw new UnpairedSurrogateException(index - 1, length);
      } else {
        // Reached only when the buffer lacks room; an unpaired surrogate is reported ahead of the
        // out-of-bounds error.
        if (55296 <= c && c <= 57343) {
          int next = index + 1;
          if (next == s.length() || !Character.isSurrogatePair(c, s.charAt(next))) {
            throw new UnpairedSurrogateException(index, length);
          }
        }
        throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(c).append(" at index ").append(position).toString());
      }
    }
    return position;
  }
}
