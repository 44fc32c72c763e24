/*
 * Lowercases only the ASCII letters A–Z and leaves every other character as it is. When nothing
 * needs changing, it returns the same String instance without copying.
 */
package o;

public final class AsciiCase {
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isUpperCaseAscii(str.charAt(i))) {
                // The string is copied at the first uppercase letter, and the scan continues from
                // that index.
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isUpperCaseAscii(c)) {
                        // XOR with a space (0x20) flips bit 5, so 'A' (0x41) becomes 'a' (0x61).
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static boolean isUpperCaseAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }
}
