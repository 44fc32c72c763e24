/*
 * Lets LifecycleListener implementers override only the callbacks they need, because all six
 * callbacks default to doing nothing.
 */
package o;

public interface DefaultLifecycleListener extends LifecycleListener {
    @Override
    default void onCreate(LifecycleEvent lifecycleEvent) {
    }

    @Override
    default void onStart(LifecycleEvent lifecycleEvent) {
    }

    @Override
    default void onResume(LifecycleEvent lifecycleEvent) {
    }

    @Override
    default void onPause(LifecycleEvent lifecycleEvent) {
    }

    @Override
    default void onStop(LifecycleEvent lifecycleEvent) {
    }

    @Override
    default void onDestroy(LifecycleEvent lifecycleEvent) {
    }
}
