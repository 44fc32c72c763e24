/*
 * Static string helpers that take a prefix, a suffix or an index range. Negative counts throw
 * IllegalArgumentException, and counts are bounded against the string length with
 * RangeUtils.atMost. Each substring result passes NullChecks.checkResult.
 */
package common;

public class StringExtensions extends StringExtensionsBase {
    public static final String takeLast(String str, int i) {
        NullChecks.checkParameter((Object) str, "<this>");
        if (i >= 0) {
            String substring = str.substring(RangeUtils.atMost(i, str.length()));
            NullChecks.checkResult((Object) substring, "this as java.lang.String).substring(startIndex)");
            return substring;
        }
        throw new IllegalArgumentException(("Requested character count " + i + " is less than zero.").toString());
    }

    /**
     * An empty range returns "" before StringSlices is called.
     */
    public static final String slice(String str, IndexRange indices) {
        NullChecks.checkParameter((Object) str, "<this>");
        NullChecks.checkParameter((Object) indices, "indices");
        if (indices.isEmpty()) {
            return "";
        }
        return StringSlices.substring(str, indices);
    }

    /**
     * Example: take("hello", 3) calls substring(0, 3) and returns "hel".
     */
    public static final String take(String str, int i) {
        NullChecks.checkParameter((Object) str, "<this>");
        if (i >= 0) {
            String substring = str.substring(0, RangeUtils.atMost(i, str.length()));
            NullChecks.checkResult((Object) substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        }
        throw new IllegalArgumentException(("Requested character count " + i + " is less than zero.").toString());
    }
}
