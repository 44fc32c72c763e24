/*
 * Checks a string's length against an inclusive minimum and maximum set at construction, returning
 * null when it passes and the inherited errorMessage when it does not; validateAsync always
 * returns null.
 */
package o;

import android.text.TextUtils;

public class LengthRangeValidator extends ValidationRule
{
    private int maxLength;
    private int minLength;
    
    public LengthRangeValidator(final String s, final int minLength, final int maxLength) {
        super(s);
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
    
    @Override
    String validateAsync(final String s) {
        return null;
    }
    
    @Override
    String validate(final String s) {
        // Null or empty input passes, so this rule never rejects empty input.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        // When both "+" and "-" appear, only the text after the first "-" is measured: "+44-12345"
        // checks "12345", length 5, against the bounds.
        if (s.contains("+") && s.contains("-")) {
            final String substring = s.substring(s.indexOf("-") + 1);
            if (substring.length() <= this.maxLength && substring.length() >= this.minLength) {
                return null;
            }
            return this.errorMessage;
        }
        else {
            // Otherwise the whole string counts; with min 3 and max 5, "abcd" passes and "abcdef"
            // fails.
            if (s.length() > this.maxLength) {
                return this.errorMessage;
            }
            if (s.length() >= this.minLength) {
                return null;
            }
            return this.errorMessage;
        }
    }
}
