package o;

/**
 * Package-private interface that supplies one value on demand through get.
 */
interface ValueProvider {
    Object get();
}
