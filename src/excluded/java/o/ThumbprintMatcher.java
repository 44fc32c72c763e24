/*
 * Pairs a value with an expected substring. matches is true only when the assertion is non-empty
 * and, once trimmed, contains the expected text; getValue returns the stored value.
 */
package o;

import android.text.TextUtils;

public class ThumbprintMatcher implements ContentMatcher {
    private String expected;
    private String value;

    public ThumbprintMatcher(String value, String expected) {
        super();
        this.expected = expected;
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean matches(final String assertion) {
        if (!TextUtils.isEmpty(assertion)) {
            String input = assertion.trim();
            if (input.contains(this.expected)) {
                return true;
            }
        }
        return false;
    }
}
