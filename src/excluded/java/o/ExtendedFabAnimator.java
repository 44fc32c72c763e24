/*
 * Declares what an extended floating action button animation strategy must provide: building its
 * AnimatorSet, reporting width and running state, start, end and cancel callbacks, listener
 * registration, and applying a change with a button callback.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

public interface ExtendedFabAnimator {
    AnimatorSet createAnimator();

    java.util.List<Animator.AnimatorListener> getListeners();

    int getWidth();

    boolean isRunning();

    void onAnimationCancel();

    void onAnimationEnd();

    void onAnimationStart(Animator animator);

    void onChange(com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton.extraCallbackWithResult callback);

    void onStart();

    void setAnimatorListener(FabAnimatorListener listener);
}
