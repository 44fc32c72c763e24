/*
 * Checks a field's text length against an inclusive minimum and maximum given at construction. The
 * save-time check accepts every value.
 */
package o;

import android.text.TextUtils;

public class RangeError extends FieldValidator {

    private int minLength;
    private int maxLength;

    public RangeError(String errorMessage, int minLength, int maxLength) {
        super(errorMessage);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    String validateOnSave(String fieldValue) {
        return null;
    }

    @Override
    String validate(String fieldValue) {
        // Empty or null input passes. With min 2 and max 5, "abc" (length 3) passes and "abcdef"
        // (length 6) returns the error message.
        if (TextUtils.isEmpty(fieldValue)) {
            return null;
        } else {
            if (fieldValue.length() < minLength || fieldValue.length() > maxLength) {
                return errorMessage;
            }
        }
        return null;
    }
}
