package o;

/**
 * Empty final class with no members, so it provides no behavior.
 */
public final class TrimUtils {}
