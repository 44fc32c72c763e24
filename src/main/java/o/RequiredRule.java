package o;

import android.text.TextUtils;

/** Fails on an empty value: the rule of a mandatory field. */
public class RequiredRule extends ValidationRule {

    public RequiredRule(String errorMessage) {
        super(errorMessage);
    }

    @Override
    String validate(String value) {
        return TextUtils.isEmpty(value) ? errorMessage : null;
    }

    @Override
    String validateAsync(String value) {
        return null;
    }
}
