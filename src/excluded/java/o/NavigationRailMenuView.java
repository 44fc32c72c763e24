package o;

/**
 * Empty package-private class that implements MessageMarker and adds nothing.
 */
final class NavigationRailMenuView implements MessageMarker
{
}
