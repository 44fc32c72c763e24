/*
 * Single shared instance of setAnimator built with a null argument; the private constructor leaves
 * INSTANCE as the only one.
 */
package o;

final class setExitTransition extends setAnimator<Object> {
    public static final setExitTransition INSTANCE = new setExitTransition();

    private setExitTransition() {
        super(null);
    }
}
