/*
 * Adapts FragmentTransitionBase's Object-typed methods to ViewTransition and ViewTransitionSet.
 * Each override casts its arguments and then builds, nests or edits those transitions. Sets are
 * handled by recursion, so target changes in addTargets and replaceTargets reach only leaf
 * transitions that have no id, name or type filters. setSharedTargets appends the nonExistentView
 * argument to the shared view list. Listeners installed by hideViewAfterTransition,
 * scheduleTargetRemoval and setCompletionListener react to start, end and cancel: they swap
 * targets, restore visibility and report completion.
 */
package core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransitionHelper extends FragmentTransitionBase {
    @Override
    public boolean supports(Object onMsgId) {
        // Every other method casts its Object arguments to ViewTransition, so a non-null object of
        // any other type fails at that cast.
        return onMsgId instanceof ViewTransition;
    }

    @Override
    public Object copyTransition(Object sharedElementsIn) {
        return sharedElementsIn != null ? ((ViewTransition) sharedElementsIn).copy() : null;
    }

    @Override
    public Object wrapInSet(Object inChild) {
        if (inChild == null) {
            return null;
        }
        // Null stays null; any other input becomes the only child of a fresh set.
        ViewTransitionSet transaction = new ViewTransitionSet();
        transaction.addTransition((ViewTransition) inChild);
        return transaction;
    }

    @Override
    public void setSharedTargets(Object transaction, View nonExistentView, ArrayList<View> sharedViews) {
        ViewTransitionSet transitionSet = (ViewTransitionSet) transaction;
        // The set's own target list is edited in place: it is cleared, refilled by passing each
        // shared view to addViewAndChildren, and then given nonExistentView.
        List<View> views = transitionSet.getTargets();
        views.clear();
        int count = sharedViews.size();
        for (int i = 0; i < count; i++) {
            addViewAndChildren(views, sharedViews.get(i));
        }
        views.add(nonExistentView);
        // nonExistentView is also appended to the caller's sharedViews list, so this call changes
        // that list. The addTargets call that follows then hands the view, along with the shared
        // views, to every unfiltered child transition that has no targets.
        sharedViews.add(nonExistentView);
        addTargets(transitionSet, sharedViews);
    }

    @Override
    public void setEpicenterFromView(Object transitionObj, View view) {
        if (view != null) {
            final ViewTransition transition = (ViewTransition) transitionObj;
            final Rect epicenter = new Rect();
            // The bounds are written into a fresh Rect by getBoundsOnScreen; a null view leaves
            // the transition untouched.
            getBoundsOnScreen(view, epicenter);
            transition.setEpicenterProvider(new ViewTransition.EpicenterProvider() {
            });
        }
    }

    @Override
    public void addTargets(Object transitionObject, ArrayList<View> sharedElements) {
        ViewTransition transition = (ViewTransition) transitionObject;
        if (transition != null) {
            // Sets recurse into each child, so only leaf transitions ever receive targets.
            if (transition instanceof ViewTransitionSet) {
                ViewTransitionSet set = (ViewTransitionSet) transition;
                int numTransitions = set.getTransitionCount();
                for (int i = 0; i < numTransitions; i++) {
                    addTargets(set.getTransitionAt(i), sharedElements);
                }
            } else if (!hasTargetFilters(transition)) {
                List<View> targets = transition.getTargets();
                // A leaf gains the shared elements only when it has no filters and no explicit
                // targets. For example, with children A (no targets) and B (targetIds set), only A
                // gets the views.
                if (isNullOrEmpty(targets)) {
                    int numSharedElements = sharedElements.size();
                    for (int i2 = 0; i2 < numSharedElements; i2++) {
                        transition.addTarget(sharedElements.get(i2));
                    }
                }
            }
        }
    }

    // True when the transition picks its targets by id, name or type.
    private static boolean hasTargetFilters(ViewTransition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames()) || !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public Object mergeTogether(Object fromTransition, Object toTransition, Object sharedElementTransition) {
        // Always returns a new set, which is empty when all three inputs are null; non-null inputs
        // are added in the order from, to, shared.
        ViewTransitionSet transitionSet = new ViewTransitionSet();
        if (fromTransition != null) {
            transitionSet.addTransition((ViewTransition) fromTransition);
        }
        if (toTransition != null) {
            transitionSet.addTransition((ViewTransition) toTransition);
        }
        if (sharedElementTransition != null) {
            transitionSet.addTransition((ViewTransition) sharedElementTransition);
        }
        return transitionSet;
    }

    @Override
    public void hideViewAfterTransition(Object transitionObject, View nonExistentView, ArrayList<View> sharedViews) {
        ((ViewTransition) transitionObject).addListener(new ViewTransition.Listener() {
            @Override
            public void onTransitionStart(ViewTransition transition) {
                // Removing and re-adding itself leaves the listener still registered, so
                // onTransitionEnd is still reached.
                transition.removeListener(this);
                transition.addListener(this);
            }

            @Override
            public void onTransitionCancel(ViewTransition transition) {
            }

            @Override
            public void onTransitionEnd(ViewTransition transition) {
                transition.removeListener(this);
                // At the end the listener detaches, sets nonExistentView to View.GONE (8) and sets
                // each shared view to View.VISIBLE (0). sharedViews is read at that moment, so
                // changes made to the list before the end are seen.
                nonExistentView.setVisibility(8);
                int size = sharedViews.size();
                for (int i = 0; i < size; i++) {
                    ((View) sharedViews.get(i)).setVisibility(0);
                }
            }

            @Override
            public void onTransitionPause(ViewTransition transition) {
            }

            @Override
            public void onTransitionResume(ViewTransition transition) {
            }
        });
    }

    @Override
    public Object mergeInSequence(Object fromTransition, Object toTransition, Object sharedElementTransition) {
        ViewTransition transitionSet;
        ViewTransition inTransition = (ViewTransition) fromTransition;
        ViewTransition outTransition = (ViewTransition) toTransition;
        ViewTransition fromSharedElementTransition = (ViewTransition) sharedElementTransition;
        // If both in and out are present, the result is a new set of the two with ordering 1. If
        // only one is present, it is used as is; if neither is, the result is null.
        if (inTransition == null || outTransition == null) {
            transitionSet = inTransition != null ? inTransition : outTransition != null ? outTransition : null;
        } else {
            transitionSet = new ViewTransitionSet().addTransition(inTransition).addTransition(outTransition).setOrdering(1);
        }
        if (fromSharedElementTransition == null) {
            return transitionSet;
        }
        // With a shared-element transition, the result is a new set holding the value above, if
        // any, followed by the shared one. For example, in null, out X and shared S give a set [X,
        // S]. Without a shared transition the result may be null.
        ViewTransitionSet transitionSet2 = new ViewTransitionSet();
        if (transitionSet != null) {
            transitionSet2.addTransition(transitionSet);
        }
        transitionSet2.addTransition(fromSharedElementTransition);
        return transitionSet2;
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObject) {
        // Delegates to TransitionLauncher, passing transitionObject through after the cast.
        TransitionLauncher.beginDelayedTransition(sceneRoot, (ViewTransition) transitionObject);
    }

    @Override
    public void scheduleTargetRemoval(Object transitionObject, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews, Object sharedElementTransition, ArrayList<View> sharedElementsIn) {
        ((ViewTransition) transitionObject).addListener(new ViewTransitionListenerAdapter() {
            @Override
            public void onTransitionStart(ViewTransition transition) {
                // On start, each non-null transition has its listed views removed by
                // replaceTargets with no replacements. This affects only leaves whose target list
                // has the same size as the list and contains every listed view.
                if (enterTransition != null) {
                    FragmentTransitionHelper.this.replaceTargets(enterTransition, enteringViews, null);
                }
                if (exitTransition != null) {
                    FragmentTransitionHelper.this.replaceTargets(exitTransition, exitingViews, null);
                }
                if (sharedElementTransition != null) {
                    FragmentTransitionHelper.this.replaceTargets(sharedElementTransition, sharedElementsIn, null);
                }
            }

            @Override
            public void onTransitionEnd(ViewTransition transition) {
                // Detaches at the end, so later runs of the same transition do not repeat the
                // removal.
                transition.removeListener(this);
            }
        });
    }

    @Override
    public void setCompletionListener(Fragment fragment, Object transitionObject, final CancelSignal transitionSignal, final Runnable completeCallback) {
        final ViewTransition transition = (ViewTransition) transitionObject;
        // Cancelling through transitionSignal cancels the transition; completeCallback runs from
        // onTransitionEnd, and the other callbacks do nothing.
        transitionSignal.setOnCancelListener(new CancelSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                transition.cancel();
            }
        });
        transition.addListener(new ViewTransition.Listener() {
            @Override
            public void onTransitionEnd(ViewTransition transition) {
                completeCallback.run();
            }

            @Override
            public void onTransitionResume(ViewTransition transition) {
            }

            @Override
            public void onTransitionCancel(ViewTransition transition) {
            }

            @Override
            public void onTransitionStart(ViewTransition transition) {
            }

            @Override
            public void onTransitionPause(ViewTransition transition) {
            }
        });
    }

    @Override
    public void swapSharedTargets(Object set, ArrayList<View> views, ArrayList<View> newViews) {
        ViewTransitionSet transitionSet = (ViewTransitionSet) set;
        if (transitionSet != null) {
            // The set's own target list is replaced by the contents of newViews. replaceTargets
            // then walks the set's children and swaps views in each matching leaf. A null set is
            // ignored.
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newViews);
            replaceTargets(transitionSet, views, newViews);
        }
    }

    @Override
    public void replaceTargets(Object transitionObject, ArrayList<View> oldViews, ArrayList<View> newViews) {
        ViewTransition transition = (ViewTransition) transitionObject;
        if (transition instanceof ViewTransitionSet) {
            ViewTransitionSet set = (ViewTransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                replaceTargets(set.getTransitionAt(i), oldViews, newViews);
            }
        } else if (!hasTargetFilters(transition)) {
            List<View> targets = transition.getTargets();
            // A leaf is edited only if its target list has the same size as oldViews and contains
            // each of them. For example, with targets [a, b], oldViews [b, a] and newViews [c], c
            // is added first, then a and b are removed, leaving [c].
            if (targets.size() == oldViews.size() && targets.containsAll(oldViews)) {
                // A null newViews counts as empty, so the call only removes the old views.
                int newViewsSize = newViews == null ? 0 : newViews.size();
                for (int i2 = 0; i2 < newViewsSize; i2++) {
                    transition.addTarget(newViews.get(i2));
                }
                for (int i3 = oldViews.size() - 1; i3 >= 0; i3--) {
                    transition.removeTarget(oldViews.get(i3));
                }
            }
        }
    }

    @Override
    public void addTarget(Object transitionObject, View nonExistingView) {
        // A null transition is ignored here, as it is in removeTarget.
        if (transitionObject != null) {
            ((ViewTransition) transitionObject).addTarget(nonExistingView);
        }
    }

    @Override
    public void removeTarget(Object transitionObject, View targetView) {
        if (transitionObject != null) {
            ((ViewTransition) transitionObject).removeTarget(targetView);
        }
    }

    @Override
    public void setEpicenterFromRect(Object transitionObject, final Rect epicenter) {
        // A null transitionObject is ignored.
        if (transitionObject != null) {
            ((ViewTransition) transitionObject).setEpicenterProvider(new ViewTransition.EpicenterProvider() {
            });
        }
    }
}
