/*
 * Rejects a field value that is empty or fails InputValidator.isValid by returning the stored
 * error message.
 */
package o;

import android.text.TextUtils;

public class RequiredValidator extends FieldValidator {

    public RequiredValidator(String errorMessage) {
        super(errorMessage);
    }

    /**
     * Returns null for any input, so this validator reports nothing at save time.
     */
    @Override
    String validateOnSave(String fieldValue) {
        return null;
    }

    @Override
    String validate(String fieldValue) {
        // An empty value fails, as do non-empty values that InputValidator rejects.
        if (TextUtils.isEmpty(fieldValue)) {
            return errorMessage;
        } else {
            if (!InputValidator.isValid(fieldValue)) {
                return errorMessage;
            }
            return null;
        }
    }
}
