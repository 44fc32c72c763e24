/*
 * Turns a ByteSequence into printable ASCII with C-style escapes. Backslash, both quotes and the
 * named control characters get two-character escapes, other bytes outside space to tilde become
 * three-digit octal, and the rest are copied as they are.
 */
package o;

final class StringEscaper {

  static String escape(ByteSequence bytes) {
    int l = bytes.length();
    // The input length is only a starting capacity; escapes grow the builder past it.
    StringBuilder builder = new StringBuilder(l);
    for (int i = 0; i < bytes.length(); i++) {
      byte b = bytes.byteAt(i);
      switch (b) {
        case '\\':
          builder.append("\\\\");
          break;
        case '\"':
          builder.append("\\\"");
          break;
        case '\'':
          builder.append("\\'");
          break;
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 7:
          builder.append("\\a");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case 0x0B:
          builder.append("\\v");
          break;
        default:
          // Java bytes are signed, so bytes 0x80 and above are negative and also fall under b < '
          // '.
          if (b < ' ' || b > '~') {
            // The three digits take bits 7-6, 5-3 and 2-0 of the byte; for example 0xE9 (233 =
            // 3*64 + 5*8 + 1) becomes \351.
            builder.append('\\')
                .append((char) (((b >>> 6) & 0x3) + '0'))
                .append((char) (((b >>> 3) & 0x7) + '0'))
                .append((char) (((b >>> 0) & 0x7) + '0'));
          } else {
            builder.append((char) b);
          }
          break;
      }
    }
    return builder.toString();
  }
}
