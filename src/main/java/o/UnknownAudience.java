package o;

/**
 * Marker interface with no methods.
 */
public interface UnknownAudience {
}
