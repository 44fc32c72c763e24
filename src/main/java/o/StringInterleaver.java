/*
 * Interleaves two strings one character at a time, starting with the first; str1 must be the same
 * length as str2 or one longer, so "ace" and "bd" give "abcde".
 */
package o;

public final class StringInterleaver {

    static String interleave(String str1, String str2) {
        final int lenDiff = str1.length() - str2.length();
        if (lenDiff < 0 || lenDiff > 1)
            throw new IllegalArgumentException("Invalid input received");

        StringBuilder sb = new StringBuilder(str1.length() + str2.length());
        for (int i = 0; i < str1.length(); i++) {
            sb.append(str1.charAt(i));
            if (str2.length() > i)
                sb.append(str2.charAt(i));
        }
        return sb.toString();
    }
}
