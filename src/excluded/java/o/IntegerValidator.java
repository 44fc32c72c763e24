package o;

/**
 * Rejects empty input and any integer below 1.
 */
public class IntegerValidator implements ValidationRule {
    private String message;

    public IntegerValidator(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isInvalid(String input) {
        if (input == null || input.isEmpty()) {
            return true;
        } else {
            // Non-numeric input, or input beyond the int range, is reported as invalid
            // by returning true.
            try {
                int result = Integer.parseInt(input);
                return result < 1;
            } catch (NumberFormatException e) {
                return true;
            }
        }
    }
}
