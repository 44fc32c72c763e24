package o;

/**
 * Enumerates two load outcomes, CANCELLED and ERROR, carrying no data.
 */
public enum LoadOutcome {
    CANCELLED,
    ERROR,
}
