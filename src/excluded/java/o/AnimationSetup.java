/*
 * Collects animation settings in a fluent Builder and, on attachTo, copies them into an
 * AnimationSetup that applies them to the FieldAttributes obtained from the chosen AnimationType.
 * buildAnimator first hands the view to that animator, then sets the view's pivot, passes timing,
 * repeat and interpolator settings through one chained call, registers each listener and ends with
 * extraCallbackWithResult. The private constructor leaves the Builder as the only way in. Its
 * defaults are a duration of 1000, no start delay, repeat count 0 and a centred pivot.
 */
package o;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationSetup {
    private FieldAttributes animator;
    private long duration;
    private Interpolator interpolator;
    private List<Animator.AnimatorListener> listeners;
    private float pivotX;
    private float pivotY;
    private boolean repeat;
    private int repeatCount;
    private int repeatMode;
    private long startDelay;
    private View view;

    /**
     * Order matters here: the view reaches the animator before anything else, and
     * extraCallbackWithResult runs only after every setting and listener is in place. The centred
     * pivot uses the measured size, so a view that has not been measured yet gets pivot 0.
     */
    private FieldAttributes buildAnimator() {
        this.animator.onNavigationEvent(this.view);
        // Float.MAX_VALUE means the pivot defaults to the view's centre
        float pivotX = this.pivotX;
        if (pivotX == Float.MAX_VALUE) {
            View view = this.view;
            // Example: a measured width of 240 gives pivotX 120.
            ViewHelper.setPivotX(view, view.getMeasuredWidth() / 2.0f);
        } else {
            this.view.setPivotX(pivotX);
        }
        float pivotY = this.pivotY;
        if (pivotY == Float.MAX_VALUE) {
            View view = this.view;
            ViewHelper.setPivotY(view, view.getMeasuredHeight() / 2.0f);
        } else {
            this.view.setPivotY(pivotY);
        }
        // Each call in the chain is made on the previous call's return value, in the order
        // duration, repeatCount, repeatMode, interpolator, startDelay.
        this.animator.ICustomTabsCallback(this.duration).onMessageChannelReady(this.repeatCount).extraCallbackWithResult(this.repeatMode).onNavigationEvent(this.interpolator).extraCallback(this.startDelay);
        if (this.listeners.size() > 0) {
            for (Animator.AnimatorListener animatorListener : this.listeners) {
                this.animator.ICustomTabsCallback(animatorListener);
            }
        }
        this.animator.extraCallbackWithResult();
        return this.animator;
    }

    /**
     * The listener list is assigned by reference, so this instance and its builder share one list.
     */
    private AnimationSetup(Builder builder) {
        this.animator = builder.animator;
        this.duration = builder.duration;
        this.startDelay = builder.startDelay;
        this.repeat = builder.repeat;
        this.repeatCount = builder.repeatCount;
        this.repeatMode = builder.repeatMode;
        this.interpolator = builder.interpolator;
        this.pivotX = builder.pivotX;
        this.pivotY = builder.pivotY;
        this.listeners = builder.listeners;
        this.view = builder.view;
    }

    public static Builder builder(AnimationType animationType) {
        return new Builder(animationType);
    }

    /**
     * Pairs the built animator with its view; only the private constructor sets the fields.
     */
    public static final class Result {
        private FieldAttributes animator;
        private View view;

        private Result(FieldAttributes fieldAttributes, View view) {
            this.view = view;
            this.animator = fieldAttributes;
        }
    }

    public static final class Builder {
        private FieldAttributes animator;
        private View view;
        private Interpolator interpolator = null;
        private List<Animator.AnimatorListener> listeners = new ArrayList<>();
        private long duration = 1000;
        private long startDelay = 0;
        private boolean repeat = false;
        private int repeatCount = 0;
        private int repeatMode = 1;
        private float pivotX = Float.MAX_VALUE;
        private float pivotY = Float.MAX_VALUE;

        private Builder(AnimationType animationType) {
            this.animator = animationType.getAnimator();
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setPivot(float pivotX, float pivotY) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            return this;
        }

        /**
         * Accepts -1 and above, with 0 meaning no repeat. For example, -2 throws before any field
         * changes.
         */
        public Builder repeatCount(int count) {
            if (count >= -1) {
                this.repeat = count != 0;
                this.repeatCount = count;
                return this;
            }
            throw new RuntimeException("Can not be less than -1, -1 is infinite loop");
        }

        /**
         * Listeners accumulate in order; adding the same listener twice registers it twice.
         */
        public Builder addListener(Animator.AnimatorListener animatorListener) {
            this.listeners.add(animatorListener);
            return this;
        }

        /**
         * Builds and configures right away. A second call reuses the same animator instance taken
         * from the AnimationType in the constructor.
         */
        public Result attachTo(View view) {
            this.view = view;
            AnimationSetup setup = new AnimationSetup(this);
            return new Result(setup.buildAnimator(), this.view);
        }
    }
}
