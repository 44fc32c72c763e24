/*
 * Stateless marker singleton whose private constructor makes INSTANCE the only instance.
 */
package o;

public final class VerticalMarker implements SecondMarker {
    public static final VerticalMarker INSTANCE = new VerticalMarker();

    private VerticalMarker() {
    }
}
