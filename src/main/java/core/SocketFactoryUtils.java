/*
 * Declares no members and serves only as a named final type.
 */
package core;

public final class SocketFactoryUtils {
}
