/*
 * Empty package-private class whose only role is implementing MessageMarker.
 */
package o;

final class TrackHeight
  implements MessageMarker
{
}
