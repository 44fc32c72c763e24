/*
 * Turns a byte sequence into text in which quotes, backslashes and control bytes are written as
 * escape sequences. escape wraps its input in a getSmsCode view and reads its length from
 * extraCallback(). It reads each byte by index from extraCallbackWithResult and appends printable
 * ASCII unchanged.
 */
package o;

final class PhoneAuthCredential {
    // Renders the bytes as an escaped string literal; unprintable bytes become octal escapes.
    static String escape(useAppLanguage string) {
        PhoneAuthOptions phoneAuthOptions = new getSmsCode(string);
        // The initial capacity equals the byte count, which is enough when no byte needs escaping.
        StringBuilder stringBuilder = new StringBuilder(phoneAuthOptions.extraCallback());
        for (int i = 0; i < phoneAuthOptions.extraCallback(); i++) {
            byte value = phoneAuthOptions.extraCallbackWithResult(i);
            // Double quote, single quote and backslash are checked before the switch, and each
            // gets a preceding backslash.
            if (value != (byte) 34) {
                if (value != (byte) 39) {
                    if (value != (byte) 92) {
                        switch (value) {
                            case (byte) 7:
                                stringBuilder.append("\\a");
                                break;
                            case (byte) 8:
                                stringBuilder.append("\\b");
                                break;
                            case (byte) 9:
                                stringBuilder.append("\\t");
                                break;
                            case (byte) 10:
                                stringBuilder.append("\\n");
                                break;
                            case (byte) 11:
                                stringBuilder.append("\\v");
                                break;
                            case (byte) 12:
                                stringBuilder.append("\\f");
                                break;
                            case (byte) 13:
                                stringBuilder.append("\\r");
                                break;
                            default:
                                // Bytes 32 to 126 print as themselves; bytes are signed, so values
                                // 128 to 255 arrive negative and fall to the octal branch, as do 0
                                // to 6 and 14 to 31.
                                if (value >= (byte) 32 && value <= 126) {
                                    stringBuilder.append((char) value);
                                    break;
                                }
                                stringBuilder.append('\\');
                                // Three octal digits come from bits 7-6, 5-3 and 2-0: byte 0 gives
                                // \000, 127 gives \177, and -1 (255) gives \377, because masking
                                // drops the high bits that the unsigned shift keeps from the
                                // sign-extended int.
                                stringBuilder.append((char) (((value >>> 6) & 3) + 48));
                                stringBuilder.append((char) (((value >>> 3) & 7) + 48));
                                stringBuilder.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\'");
                }
            } else {
                stringBuilder.append("\\\"");
            }
        }
        return stringBuilder.toString();
    }
}
