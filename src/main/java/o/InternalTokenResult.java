package o;

/**
 * Public final class with no fields or methods, holding no state.
 */
public final class InternalTokenResult {
}
