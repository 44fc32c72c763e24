/*
 * Implements getFactorId but declares no members of its own.
 */
package o;

final class SessionPlaceholder implements getFactorId {
}
