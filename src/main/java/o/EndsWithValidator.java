/*
 * Rule that holds when the trimmed input ends with the configured suffix, so "abc " with suffix
 * "c" passes; null or empty input always fails.
 */
package o;

import android.text.TextUtils;

public class EndsWithValidator implements ValueRule {
    private String suffix;
    private String value;

    public EndsWithValidator(String value, String end) {
        this.suffix = end;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.value;
    }

    @Override
    public boolean isValid(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return input.trim().endsWith(this.suffix);
    }
}
