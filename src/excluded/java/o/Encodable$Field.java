/*
 * Collects elements into an ArrayBackedBuilder that starts with room for 4. extraCallback appends
 * one element and returns this for chaining. onNavigationEvent sets the superclass
 * extraCallbackWithResult flag to true and wraps the superclass contents into a ValueEncoder.
 */
package o;

public final class Encodable$Field extends ArrayBackedBuilder {
    public Encodable$Field() {
        super(4);
    }

    public final Encodable$Field extraCallback(Object element) {
        super.extraCallbackWithResult(element);
        return this;
    }

    public final ValueEncoder onNavigationEvent() {
        super.extraCallbackWithResult = true;
        return ValueEncoder.extraCallback(super.extraCallback, super.onNavigationEvent);
    }

    // The requested capacity is not used; the default of 4 applies.
    Encodable$Field(int capacity) {
        super(4);
    }
}
