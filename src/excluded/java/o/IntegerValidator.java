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
            // Non-numeric input, or input beyond the int range, throws NumberFormatException
            // rather than returning true.
            int result = Integer.parseInt(input);
            return result < 1;
        }
    }
}
