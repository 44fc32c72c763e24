/*
 * Base class for a view animation built on a single AnimatorSet. A subclass fills that set in
 * prepare. animate first calls resetView and then prepare, so each run starts from the same view
 * state. Duration, repeat count and repeat mode are only stored by their setters and are applied
 * to the set when startAnimations runs. The interpolator, start delay and listeners are written to
 * the set at once.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.Iterator;

public abstract class FieldAttributes {
    /**
     * The single set shared by prepare, the setters and startAnimations. Subclasses add child
     * animators to it through getAnimatorSet.
     */
    private AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Defaults of 1000 ms, no repeats, and mode 1, which is ValueAnimator.RESTART.
     */
    private long duration = 1000;
    private int repeatCount = 0;
    private int repeatMode = 1;

    abstract void prepare(View view);

    public void start() {
        startAnimations();
    }

    /**
     * Uses isMenuVisible to set three view properties to 1.0 and five to 0.0. Because animate
     * calls this before prepare, values left behind by an earlier run do not carry into the next
     * one.
     */
    public void resetView(View view) {
        isMenuVisible.ICustomTabsCallback(view, 1.0f);
        isMenuVisible.onPostMessage(view, 1.0f);
        isMenuVisible.onRelationshipValidationResult(view, 1.0f);
        isMenuVisible.ICustomTabsCallback$Default(view, 0.0f);
        isMenuVisible.ICustomTabsCallback$Stub$Proxy(view, 0.0f);
        isMenuVisible.onNavigationEvent(view, 0.0f);
        isMenuVisible.ICustomTabsCallback$Stub(view, 0.0f);
        isMenuVisible.asBinder(view, 0.0f);
    }

    public FieldAttributes animate(View view) {
        resetView(view);
        prepare(view);
        return this;
    }

    public void startAnimations() {
        // Only direct children that are ValueAnimators get the repeat settings. A nested
        // AnimatorSet is not a ValueAnimator, so the animators inside it keep their own repeat
        // values.
        Iterator<Animator> it = this.animatorSet.getChildAnimations().iterator();
        while (it.hasNext()) {
            Animator next = it.next();
            if (next instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) next;
                valueAnimator.setRepeatCount(this.repeatCount);
                valueAnimator.setRepeatMode(this.repeatMode);
            }
        }
        // AnimatorSet.setDuration overrides the duration of every child. Any per-child duration
        // set in prepare is therefore replaced by this value, which defaults to 1000 ms.
        this.animatorSet.setDuration(this.duration);
        this.animatorSet.start();
    }

    /**
     * Unlike duration, the delay goes straight onto the set, so it must be set before start to
     * affect that run.
     */
    void setStartDelayInternal(long delay) {
        getAnimatorSet().setStartDelay(delay);
    }

    void addListenerInternal(Animator.AnimatorListener animatorListener) {
        this.animatorSet.addListener(animatorListener);
    }

    public FieldAttributes setInterpolator(Interpolator interpolator) {
        this.animatorSet.setInterpolator(interpolator);
        return this;
    }

    /**
     * Only stored. It has no effect on an animation that is already running until startAnimations
     * is called again.
     */
    public FieldAttributes setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    AnimatorSet getAnimatorSet() {
        return this.animatorSet;
    }

    FieldAttributes setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    FieldAttributes setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }
}
