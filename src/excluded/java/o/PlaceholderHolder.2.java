package o;

/**
 * Declares no members, so it has no state and no behavior.
 */
public final class PlaceholderHolder {
}
