/*
 * Static string helpers: a null-or-empty test, null-to-empty conversion, and a factory that wraps
 * a compiled pattern matching a single dot or hyphen.
 */
package app;

import java.util.logging.Logger;
import java.util.regex.Pattern;

final class StringUtils {
    private static final Logger LOGGER = Logger.getLogger(StringUtils.class.getName());
    private static final RegexCompiler DEFAULT_MARKER = new RegexCompiler((ConstructorMarker) null);

    static CompiledPattern createSplitter(String str) {
        // The argument is not used; the pattern is always "[.-]".
        return new RegexPattern(Pattern.compile("[.-]"));
    }

    static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Private because the class has only static members.
     */
    private StringUtils() {
    }

    /**
     * A non-null argument comes back as the same instance.
     */
    static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
