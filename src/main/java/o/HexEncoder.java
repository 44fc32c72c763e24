/*
 * Converts a byte array to uppercase hexadecimal text, two characters per byte, optionally grouped
 * with dashes.
 */
package o;

public class HexEncoder {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String encode(byte[] id) {
        return encode(id, 0);
    }

    // when iD > 0, a '-' is put between groups of iD bytes
    public static String encode(byte[] id, int iD) {
        int length = id.length;
        // The length is two characters per byte plus one dash before each group after the first.
        // For example, 5 bytes with iD 2 give 10 + (4 / 2) = 12 characters, as in 0102-0304-05.
        char[] chars = new char[((length << 1) + (iD > 0 && length > 0 ? (length - 1) / iD : 0))];
        int pos = 0;
        for (int index = 0; index < length; index++) {
            // The pos > 0 test keeps a dash from starting the string.
            if (iD > 0 && index % iD == 0 && pos > 0) {
                chars[pos] = '-';
                pos++;
            }
            char[] digits = HEX_DIGITS;
            byte b = id[index];
            int next = pos + 1;
            // Masking removes sign extension, so a negative byte such as -1 still produces FF.
            chars[pos] = digits[(b & 240) >>> 4];
            pos = next + 1;
            chars[next] = digits[b & 15];
        }
        return new String(chars);
    }
}
