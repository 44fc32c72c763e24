package o;

/**
 * A named check of one value.
 */
public interface ValueRule {
    String getName();

    boolean isValid(String value);
}
