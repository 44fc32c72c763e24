/*
 * Marker interface that adds no members and inherits SessionPublisher.Default unchanged.
 */
package o;

interface SessionIdProvider extends SessionPublisher.Default {

}
