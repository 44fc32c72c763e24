package o;

import android.text.TextUtils;

public class EndsWithValidator implements InputValidator {
    private String suffix;
    private String value;

    public EndsWithValidator(String str, String end) {
        this.suffix = end;
        this.value = str;
    }

    @Override
    public String getMessage() {
        return this.value;
    }

    @Override
    public boolean matches(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return input.trim().endsWith(this.suffix);
    }
}
