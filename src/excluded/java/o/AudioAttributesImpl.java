/*
 * Picks and runs the animations for fragments entering or leaving a container. loadAnimation
 * tries, in order: the container's layout transition, which yields null, then the fragment's own
 * onCreateAnimation and onCreateAnimator, then the nextAnim resource as an Animation or an
 * Animator, and then the default resource for the transit. runRemovalAnimation keeps the leaving
 * view drawn through startViewTransition while the animation plays, and reports start, completion
 * and cancellation through the callback and a CancelSignal. AnimationOrAnimator holds exactly one
 * of the two kinds, and EndViewTransitionAnimation ends the view transition after an Animation's
 * last frame.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

class AudioAttributesImpl {

    static AnimationOrAnimator loadAnimation(Context context,
                                             AudioAttributesCompatParcelizer fragmentContainer, Fragment fragment, boolean enter) {
        final int transit = fragment.getNextTransition();
        int nextAnim = fragment.getNextAnim();

        // Clear the next anim so that following transactions don't
        // trigger the same custom animation.
        fragment.setNextAnim(0);

        // The container view is found by the fragment's container id; a leftover removal tag is
        // cleared so it does not carry over into this transition.
        View viewToAnimate = fragmentContainer.findViewById(fragment.mContainerId);
        if (viewToAnimate != null
                && viewToAnimate.getTag(FragmentRes.Ids.visible_removing_fragment_view_tag) != null) {
            // Remove a tag left on the view by a previous usage
            viewToAnimate.setTag(FragmentRes.Ids.visible_removing_fragment_view_tag,
                    null);
        }

        if (fragment.mContainer != null && fragment.mContainer.getLayoutTransition() != null) {
            // The container's layout transition animates the change
            return null;
        }

        // The fragment's own hooks take precedence over nextAnim, and an Animation is tried before
        // an Animator.
        Animation animation = fragment.onCreateAnimation(transit, enter, nextAnim);
        if (animation != null) {
            return new AnimationOrAnimator(animation);
        }

        Animator animator = fragment.onCreateAnimator(transit, enter, nextAnim);
        if (animator != null) {
            return new AnimationOrAnimator(animator);
        }

        // The resource type name decides the first attempt. For type "anim", AnimationUtils is
        // tried first: a NotFoundException is rethrown, any other RuntimeException falls through
        // to the animator attempt, and a null result sets successfulLoad so the animator attempt
        // is skipped.
        if (nextAnim != 0) {
            boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
            boolean successfulLoad = false;
            if (isAnim) {
                try {
                    animation = AnimationUtils.loadAnimation(context, nextAnim);
                    if (animation != null) {
                        return new AnimationOrAnimator(animation);
                    }
                    successfulLoad = true;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    // fall through and try loading it as an animator
                }
            }
            // If inflating as an Animator fails, an "anim" resource rethrows the failure, while
            // any other type gets a final try as an Animation.
            if (!successfulLoad) {
                try {
                    animator = AnimatorInflater.loadAnimator(context, nextAnim);
                    if (animator != null) {
                        return new AnimationOrAnimator(animator);
                    }
                } catch (RuntimeException e) {
                    if (isAnim) {
                        // The resource is an animation, so rethrow the failure
                        throw e;
                    }
                    // Otherwise try loading it as an animation
                    animation = AnimationUtils.loadAnimation(context, nextAnim);
                    if (animation != null) {
                        return new AnimationOrAnimator(animation);
                    }
                }
            }
        }

        // Transit 0 means no default transition, so the result is null.
        if (transit == 0) {
            return null;
        }

        // Unknown transit values map to -1, which also yields null.
        int styleIndex = getTransitionAnimResId(transit, enter);
        if (styleIndex < 0) {
            return null;
        }

        return new AnimationOrAnimator(AnimationUtils.loadAnimation(context, styleIndex));
    }

    /**
     * Requires fragment.mContainer and fragment.mView to be non-null. startViewTransition keeps
     * the view drawn after its removal until a matching endViewTransition runs.
     */
    static void runRemovalAnimation(final Fragment fragment, AnimationOrAnimator anim
            , final FragmentTransitions.Callback callback) {
        final View viewToAnimate = fragment.mView;
        final ViewGroup container = fragment.mContainer;
        container.startViewTransition(viewToAnimate);
        final CancelSignal signal = new CancelSignal();
        // Cancelling clears the animating-away view and the animator, so the end handlers below
        // find nothing to report and skip onComplete.
        signal.setOnCancelListener(new CancelSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                if (fragment.getAnimatingAway() != null) {
                    View animatingAway = fragment.getAnimatingAway();
                    fragment.setAnimatingAway(null);
                    animatingAway.clearAnimation();
                }
                fragment.setAnimator(null);
            }
        });

        // onStart is called before the animation starts, so the callback holds the signal from the
        // first frame.
        callback.onStart(fragment, signal);

        // Start the animation
        if (anim.animation != null) {
            // The wrapper calls endViewTransition itself, so this branch never calls it directly.
            EndViewTransitionAnimation animation = new EndViewTransitionAnimation(anim.animation, container, viewToAnimate);
            fragment.setAnimatingAway(fragment.mView);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation startedAnimation) {
                }

                @Override
                public void onAnimationEnd(Animation endedAnimation) {
                    // onAnimationEnd() comes during draw(), so completion is
                    // posted to run after the current frame.
                    container.post(new Runnable() {
                        public void run() {
                            // A null animating-away view means the removal was cancelled, so
                            // onComplete is skipped.
                            if (fragment.getAnimatingAway() != null) {
                                fragment.setAnimatingAway(null);
                                callback.onComplete(fragment, signal);
                            }
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation repeatedAnimation) {
                }
            });
            fragment.mView.startAnimation(animation);
        } else {
            Animator animator = anim.animator;
            fragment.setAnimator(anim.animator);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator endedAnimator) {
                    // This branch ends the transition here, and reports completion only if cancel
                    // has not cleared the animator and the view is no longer a child of the
                    // container.
                    container.endViewTransition(viewToAnimate);
                    Animator animator = fragment.getAnimator();
                    fragment.setAnimator(null);
                    if (animator != null && container.indexOfChild(viewToAnimate) < 0) {
                        callback.onComplete(fragment, signal);
                    }
                }
            });
            // The target is set before start so the animator drives the fragment's view.
            animator.setTarget(fragment.mView);
            animator.start();
        }
    }

    /**
     * Maps the three standard transits to their enter or exit resource; any other value gives -1.
     */
    private static int getTransitionAnimResId(int transit, boolean enter) {
        switch (transit) {
            case FragmentTransaction.TRANSIT_FRAGMENT_OPEN:
                return (enter ? FragmentRes.Anims.fragment_open_enter : FragmentRes.Anims.fragment_open_exit);
            case FragmentTransaction.TRANSIT_FRAGMENT_CLOSE:
                return (enter ? FragmentRes.Anims.fragment_close_enter : FragmentRes.Anims.fragment_close_exit);
            case FragmentTransaction.TRANSIT_FRAGMENT_FADE:
                return (enter ? FragmentRes.Anims.fragment_fade_enter : FragmentRes.Anims.fragment_fade_exit);
        }
        return -1;
    }

    /**
     * Exactly one field is non-null; each constructor throws IllegalStateException when given
     * null.
     */
    static class AnimationOrAnimator {
        public final Animation animation;
        public final Animator animator;

        AnimationOrAnimator(Animation animation) {
            this.animation = animation;
            this.animator = null;
            if (animation == null) {
                throw new IllegalStateException("Animation cannot be null");
            }
        }

        AnimationOrAnimator(Animator animator) {
            this.animation = null;
            this.animator = animator;
            if (animator == null) {
                throw new IllegalStateException("Animator cannot be null");
            }
        }
    }

    /**
     * An animation that ends the container's view transition for the given
     * view once the animation has finished and no further frame is drawn.
     */
    static class EndViewTransitionAnimation extends AnimationSet implements Runnable {
        private final ViewGroup container;
        private final View view;
        /**
         * Set on every drawn frame and reset by run, so run can tell whether a frame was drawn
         * since its last check.
         */
        private boolean isRunning = true;
        private boolean transitionEnded;
        private boolean animationEnded;

        EndViewTransitionAnimation(Animation animation,
                                   ViewGroup parent, View child) {
            // Passing false lets the wrapped animation keep its own interpolator instead of
            // sharing the set's.
            super(false);
            this.container = parent;
            this.view = child;
            addAnimation(animation);
            // Posting at once lets run end the transition even if the animation is never drawn.
            parent.post(this);
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation t) {
            // After the animation ends, frames keep being requested until run has ended the
            // transition.
            isRunning = true;
            if (animationEnded) {
                return !transitionEnded;
            }

            if (!super.getTransformation(currentTime, t)) {
                animationEnded = true;
                // Once the wrapped animation reports its end, this Runnable is handed to
                // PreDrawOnce for the container.
                PreDrawOnce.add(container, this);
            }
            return true;
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation,
                                         float scale) {
            // Same logic as the two-argument overload, for the scaled variant.
            isRunning = true;
            if (animationEnded) {
                return !transitionEnded;
            }

            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                animationEnded = true;
                PreDrawOnce.add(container, this);
            }
            return true;
        }

        @Override
        public void run() {
            // The transition ends once the animation has ended or no frame was drawn since the
            // last check. For example, a view that stops drawing ends on the second run; otherwise
            // the flag is reset and the check is posted again.
            if (animationEnded || !isRunning) {
                container.endViewTransition(view);
                transitionEnded = true;
            } else {
                isRunning = false;
                container.post(this);
            }
        }

    }
}
