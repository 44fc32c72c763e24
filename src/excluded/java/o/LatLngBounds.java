/*
 * A MovieBaseBox created with the type "moov"; it adds no behaviour of its own.
 */
package o;

public class LatLngBounds extends MovieBaseBox {
    public LatLngBounds() {
        super("moov");
    }
}
