/*
 * Wraps a view's ViewPropertyAnimator behind a weak reference and forwards fluent calls to it,
 * doing nothing once the view has been collected. Listeners are adapted from framework Animator
 * callbacks to ViewAnimatorListener calls that receive the view. Below SDK 16 the caller's
 * listener is parked in a view tag and ListenerWrapper is installed instead. ListenerWrapper runs
 * the one-shot startAction and endAction, switches the layer type for the run and then forwards to
 * the tagged listener.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * Weak, so the wrapper does not keep the view reachable. Every method re-reads it and skips
     * its work once the view is gone.
     */
    private WeakReference<View> viewRef;
    /**
     * Run once by ListenerWrapper at animation start, then cleared.
     */
    Runnable startAction = null;
    /**
     * Run once by ListenerWrapper at animation end, then cleared.
     */
    Runnable endAction = null;
    /**
     * Layer type to restore at animation end, where -1 means none. Any other value also makes the
     * start switch the layer type to 2.
     */
    int startLayerType = -1;

    ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimatorWrapper setDuration(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
        return this;
    }

    public ViewAnimatorWrapper alpha(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
        return this;
    }

    public ViewAnimatorWrapper translationY(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
        return this;
    }

    public long getDuration() {
        View view = this.viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        // A collected view reports zero duration.
        return 0;
    }

    public ViewAnimatorWrapper setInterpolator(Interpolator interpolator) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    public ViewAnimatorWrapper setStartDelay(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(j);
        }
        return this;
    }

    public void cancel() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void start() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public ViewAnimatorWrapper setListener(ViewAnimatorListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            // From SDK 16 the listener is adapted directly, so this path does not apply
            // startAction, endAction or startLayerType.
            if (Build.VERSION.SDK_INT >= 16) {
                setListenerInternal(view, listener);
            } else {
                // Older platforms: keep the listener in a view tag and dispatch through ListenerWrapper
                view.setTag(2113929216, listener);
                setListenerInternal(view, new ListenerWrapper(this));
            }
        }
        return this;
    }

    /**
     * A null listener clears any listener already set on the view's animator. Otherwise an
     * AnimatorListenerAdapter forwards start, end and cancel with the view in place of the
     * Animator.
     */
    private void setListenerInternal(View view, ViewAnimatorListener listener) {
        if (listener != null) {
            final View view2 = view;
            final ViewAnimatorListener listener2 = listener;
            AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    listener2.onAnimationCancel(view2);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    listener2.onAnimationEnd(view2);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    listener2.onAnimationStart(view2);
                }
            };
            view.animate().setListener(adapter);
            return;
        }
        view.animate().setListener(null);
    }

    public ViewAnimatorWrapper setUpdateListener(ViewAnimatorUpdateListener updateListener) {
        View view = this.viewRef.get();
        // Below SDK 19 the update listener is dropped without effect, and a null listener clears
        // an existing one.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            final View view2 = view;
            final ViewAnimatorUpdateListener updateListener2 = updateListener;
            ValueAnimator.AnimatorUpdateListener wrapper = updateListener != null ? new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    updateListener2.onAnimationUpdate(view2);
                }
            } : null;
            view.animate().setUpdateListener(wrapper);
        }
        return this;
    }

    /**
     * Dispatcher installed on older platforms. It reads the wrapper's shared fields and the tagged
     * listener at each callback, so changes made between animations take effect.
     */
    static class ListenerWrapper implements ViewAnimatorListener {
        boolean animEndCalled;
        ViewAnimatorWrapper animator;

        ListenerWrapper(ViewAnimatorWrapper animator) {
            this.animator = animator;
        }

        @Override
        public void onAnimationStart(View view) {
            ViewAnimatorListener listener;
            // Reset so the end of this run is delivered even if an earlier run already ended.
            this.animEndCalled = false;
            if (this.animator.startLayerType > -1) {
                view.setLayerType(2, null);
            }
            if (this.animator.startAction != null) {
                Runnable run = this.animator.startAction;
                // Cleared before running so the action cannot fire twice, even if it starts
                // another animation.
                this.animator.startAction = null;
                run.run();
            }
            Object tag = view.getTag(2113929216);
            if (tag instanceof ViewAnimatorListener) {
                listener = (ViewAnimatorListener) tag;
            } else {
                listener = null;
            }
            if (listener != null) {
                listener.onAnimationStart(view);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewAnimatorListener listener;
            // Restores the saved layer type and resets it to -1, so a later run does not restore
            // it again.
            if (this.animator.startLayerType > -1) {
                view.setLayerType(this.animator.startLayerType, null);
                this.animator.startLayerType = -1;
            }
            // Below SDK 16, animEndCalled lets only the first end after each start run the end
            // action and reach the tagged listener.
            if (Build.VERSION.SDK_INT >= 16 || !this.animEndCalled) {
                if (this.animator.endAction != null) {
                    Runnable run = this.animator.endAction;
                    this.animator.endAction = null;
                    run.run();
                }
                Object tag = view.getTag(2113929216);
                if (tag instanceof ViewAnimatorListener) {
                    listener = (ViewAnimatorListener) tag;
                } else {
                    listener = null;
                }
                if (listener != null) {
                    listener.onAnimationEnd(view);
                }
                this.animEndCalled = true;
            }
        }

        /**
         * Only forwards to the tagged listener, leaving the layer type and endAction to
         * onAnimationEnd.
         */
        @Override
        public void onAnimationCancel(View view) {
            ViewAnimatorListener listener;
            Object tag = view.getTag(2113929216);
            if (tag instanceof ViewAnimatorListener) {
                listener = (ViewAnimatorListener) tag;
            } else {
                listener = null;
            }
            if (listener != null) {
                listener.onAnimationCancel(view);
            }
        }
    }
}
