/*
 * Validator that passes only when the input parses as a long below the getTime value of the
 * configured date, read as yyyy-MM-dd HH:mm:ss; getMessage returns the other constructor argument.
 */
package o;

public class TimestampBeforeValidator implements InputValidator {
    private String dateString;
    private String value;

    public TimestampBeforeValidator(String value, String dateString) {
        this.dateString = dateString;
        this.value = value;
    }

    @Override
    public String getMessage() {
        return this.value;
    }

    @Override
    public boolean matches(String input) {
        long timestamp;
        long referenceValue;
        boolean result = false;
        if (input == null) {
            return false;
        }
        if (input.trim().isEmpty()) {
            return false;
        }
        // Non-numeric input such as "abc", or a date that cannot be converted, throws here; the
        // exception is caught and the result stays false.
        try {
            timestamp = Long.parseLong(input);
            referenceValue = DateTimeUtils.toDate(DateTimeUtils.convertDate(this.dateString, "yyyy-MM-dd HH:mm:ss")).getTime();
            if (timestamp < referenceValue) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }
}
