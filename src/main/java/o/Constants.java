package o;

/**
 * Declares an empty final class that defines no members.
 */
public final class Constants {}
