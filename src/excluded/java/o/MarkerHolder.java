/*
 * Keeps one shared instance whose delegate `Loggable` is built once, from a new `onBeginSession`.
 * `isEnabled` and `onNavigationEvent` both read the marker through that delegate.
 */
package o;

public final class MarkerHolder implements Loggable {
    private static final MarkerHolder INSTANCE = new MarkerHolder();
    private final Loggable delegate;

    public MarkerHolder() {
        this.delegate = canLog.extraCallback(canLog.ICustomTabsCallback(new onBeginSession()));
    }

    public static boolean isEnabled() {
        return INSTANCE.getMarker().onMessageChannelReady();
    }

    public final getMarkerFile getMarker() {
        // Casting the delegate's result means it must yield a `getMarkerFile`, or this throws
        // `ClassCastException`.
        return (getMarkerFile) this.delegate.onNavigationEvent();
    }

    @Override
    public final Object onNavigationEvent() {
        return getMarker();
    }
}
