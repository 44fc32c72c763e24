package o;

/**
 * Holds no members; nothing here can be called.
 */
public final class JsonUtils {}
