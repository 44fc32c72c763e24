package o;

/** The default node source. */
public final class DefaultNodeSource implements NodeSource {
}
