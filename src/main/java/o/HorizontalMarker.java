/*
 * Stateless marker singleton; the private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class HorizontalMarker implements Marker {
    public static final HorizontalMarker INSTANCE = new HorizontalMarker();

    private HorizontalMarker() {
    }
}
