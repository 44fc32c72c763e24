package o;

import android.text.TextUtils;

public class BlankValidator implements InputValidator {
    private String value;

    public BlankValidator(String str) {
        this.value = str;
    }

    @Override
    public String getMessage() {
        return this.value;
    }

    /**
     * Null, empty or whitespace-only input counts as blank and matches.
     */
    @Override
    public boolean matches(String input) {
        if (input == null) {
            return true;
        }
        return TextUtils.isEmpty(input.trim());
    }
}
