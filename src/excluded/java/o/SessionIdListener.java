/*
 * Combines ResultCallback and Emitter into one package-private interface that adds no members of
 * its own.
 */
package o;

interface SessionIdListener extends ResultCallback, Emitter {
}
