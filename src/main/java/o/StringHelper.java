package o;

/**
 * Number parsing with a fallback.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The number in text, or fallback when text is null or no whole number. */
    public static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
