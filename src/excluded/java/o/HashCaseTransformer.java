/*
 * Hashes the input with SHA-256 and turns the digest bytes into a String with the platform default
 * charset. It then flips bit 32 of every character that CharClass.matches accepts. If SHA-256 is
 * unavailable, it logs and returns null.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashCaseTransformer {
    public static String transform(DebugLog logger, String input) {
        try {
            // Both getBytes and new String use the default charset, so the resulting string length
            // need not be 32.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(input.getBytes());
            String hashString = new String(hash);
            int length = hashString.length();

            // Copies the chars only once the first matching char is found, then keeps scanning
            // from that index; earlier chars already failed the test.
            for (int i = 0; i < length; i++) {
                if (CharClass.matches(hashString.charAt(i))) {
                    char[] result = hashString.toCharArray();
                    for (; i < length; i++) {
                        if (CharClass.matches(result[i])) {
                            // XOR with 32 toggles bit 0x20; for example, 'a' (97) becomes 'A' (65)
                            // and 'A' becomes 'a'.
                            result[i] = (char) (result[i] ^ 32);
                        }
                    }
                    return String.valueOf(result);
                }
            }

            return hashString;
        } catch (NoSuchAlgorithmException e) {
            DebugLog.logger.log("Failed to get SHA-256 MessageDigest");
            return null;
        }
    }
}
