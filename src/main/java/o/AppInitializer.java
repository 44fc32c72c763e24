package o;

/**
 * An empty, non-instantiable-by-others placeholder type with no members.
 */
final class AppInitializer {
}
