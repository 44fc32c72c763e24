/*
 * Package-private final class implementing BytesProvider, declaring no members of its own.
 */
package o;

final class FetchAndActivateHelper implements BytesProvider {
}
