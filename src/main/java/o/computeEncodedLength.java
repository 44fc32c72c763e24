package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pattern checks on text.
 */
public final class computeEncodedLength {
    private computeEncodedLength() {
    }

    /**
     * Whether the text holds the pattern: anywhere in it when {@code partial}, else as a whole.
     * Null text holds nothing.
     */
    public static boolean matches(String text, String regex, boolean partial) {
        if (text == null) {
            return false;
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return partial ? matcher.find() : matcher.matches();
    }
}
