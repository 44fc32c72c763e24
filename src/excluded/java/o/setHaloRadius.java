/*
 * An empty final class whose only trait is implementing MessageMarker.
 */
package o;

final class setHaloRadius implements MessageMarker {
}
