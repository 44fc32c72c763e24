package o;

/**
 * Start and end notifications for an animation.
 */
@Deprecated
public interface AnimationCallback {

    /**
     * Callback for when the animation starts.
     */
    void onStart();

    /**
     * Callback for when the animation ends.
     */
    void onEnd();

}
