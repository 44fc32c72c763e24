/*
 * Rule that holds for null, empty or whitespace-only input, so "  " is valid and " a " is not;
 * getName returns the constructor string.
 */
package o;

import android.text.TextUtils;

public class BlankValidator implements ValueRule {
    private String value;

    public BlankValidator(String value) {
        this.value = value;
    }

    @Override
    public String getName() {
        return this.value;
    }

    @Override
    public boolean isValid(String input) {
        if (input == null) {
            return true;
        }
        return TextUtils.isEmpty(input.trim());
    }
}
