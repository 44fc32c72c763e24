package o;

/**
 * Final class with no members, so it holds no state.
 */
public final class FidCreationStatus {}
