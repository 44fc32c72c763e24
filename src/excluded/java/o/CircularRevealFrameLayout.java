/*
 * Stateless singleton: the private constructor keeps extraCallbackWithResult the only instance.
 */
package o;

public final class CircularRevealFrameLayout implements setCloseIconResource {
    public static final CircularRevealFrameLayout extraCallbackWithResult = new CircularRevealFrameLayout();

    private CircularRevealFrameLayout() {
    }
}
