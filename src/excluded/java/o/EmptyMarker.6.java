package o;

/**
 * Has no members. Only its type identity can carry meaning.
 */
public final class EmptyMarker {}
