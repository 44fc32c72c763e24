/*
 * Hosts one fragment per pager item inside each holder's FrameLayout, with the fragments array
 * keyed by item id. Depending on whether the fragment is added and has a view, placeFragment
 * either moves an existing view into the container, waits for a view through a one-shot callback,
 * adds the fragment capped at STARTED, or retries on a later lifecycle event when state is already
 * saved. After an add, MaxLifecycleEnforcer caps only the current item's fragment at RESUMED. The
 * adapter and its enforcer share fragmentManager, fragments and the saved-state check.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class FragmentPageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<FragmentViewHolder> implements StatefulView {
    FragmentHost fragmentManager;
    LifecycleHandle lifecycleRegistry;
    private MaxLifecycleEnforcer maxLifecycleEnforcer;
    LongKeyedArray<Fragment> fragments;

    /**
     * Fragments are keyed by item id, and the holder's id must already have an entry.
     */
    public void placeFragment(final FragmentViewHolder fragmentViewHolder) {
        // Lookup uses the holder's item id, which here equals its adapter position.
        Fragment fragment = this.fragments.get((long) fragmentViewHolder.getItemId());
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout container = fragmentViewHolder.getContainer();
        final View view = fragment.getView();
        // A view without an added fragment is treated as an inconsistent state and throws.
        if (!fragment.isAdded() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        } else if (fragment.isAdded() && view == null) {
            // Added but with no view yet, so the view is placed later, when onViewCreated fires.
            attachFragment(fragment, container);
        } else if (fragment.isAdded() && view.getParent() != null) {
            // The view already sits in a parent, and it is moved only when that parent is not this
            // holder's container.
            if (view.getParent() != container) {
                placeInContainer(view, container);
            }
        } else if (fragment.isAdded()) {
            placeInContainer(view, container);
        } else if (!isStateSaved()) {
            // The view callback is registered before the add transaction is committed, so the view
            // created by that transaction is caught.
            attachFragment(fragment, container);
            // The tag is "f" plus the item id, so item 3 gets tag "f3". The fragment starts capped
            // at STARTED and is not yet resumed.
            this.fragmentManager.beginTransaction().add(fragment, "f" + fragmentViewHolder.getItemId()).setMaxLifecycle(fragment, LifecycleHandle.State.STARTED).commit();
            // Passing false lets the enforcer skip work when the current item id equals the last
            // one it handled.
            this.maxLifecycleEnforcer.updateFragmentMaxLifecycle(false);
        } else if (!this.fragmentManager.isDestroyed()) {
            // State is already saved, so no transaction is allowed now. The observer retries on a
            // later event once state is no longer saved. If the manager is destroyed, nothing is
            // scheduled.
            this.lifecycleRegistry.addObserver(new LifecycleListener() {
                @Override
                public final void onStateChanged(LifecycleSource source, LifecycleHandle.Event event) {
                    if (!FragmentPageAdapter.this.isStateSaved()) {
                        source.getLifecycle().removeObserver(this);
                        // The retry runs only while the container is still attached to a window.
                        if (ViewUtils.isAttachedToWindow(fragmentViewHolder.getContainer())) {
                            FragmentPageAdapter.this.placeFragment(fragmentViewHolder);
                        }
                    }
                }
            });
        }
    }

    /**
     * One-shot: reacts only to this fragment, unregisters itself, then places its view.
     */
    private void attachFragment(final Fragment fragment, final FrameLayout frameLayout) {
        this.fragmentManager.registerCallbacks(new FragmentHost.LifecycleCallbacks() {
            @Override
            public final void onViewCreated(FragmentHost host, Fragment createdFragment, View view, Bundle bundle) {
                if (createdFragment == fragment) {
                    host.unregisterCallbacks(this);
                    FragmentPageAdapter.this.placeInContainer(view, frameLayout);
                }
            }
        }, false);
    }

    /**
     * Keeps at most one child in the container. A view must leave its old parent before addView.
     */
    void placeInContainer(View view, FrameLayout frameLayout) {
        // More than one child means the container was filled some other way, so this throws.
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        } else if (view.getParent() != frameLayout) {
            if (frameLayout.getChildCount() > 0) {
                // Clears a view left from an earlier binding so the container holds just this
                // fragment's view.
                frameLayout.removeAllViews();
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frameLayout.addView(view);
        }
    }

    public boolean isStateSaved() {
        return this.fragmentManager.isStateSaved();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so position 2 maps to id 2 and to the fragment stored under key 2.
        return (long) i;
    }

    public class MaxLifecycleEnforcer {
        FragmentPageAdapter adapter;
        private long lastItemId = androidx.recyclerview.widget.RecyclerView.NO_ID;
        private androidx.viewpager2.widget.ViewPager2 viewPager2;

        /**
         * Only the current item's fragment is capped at RESUMED with its menu visible. Every other
         * added fragment is capped at STARTED with its menu hidden.
         */
        public void updateFragmentMaxLifecycle(boolean dataSetChanged) {
            if (this.adapter.isStateSaved()) {
                return;
            }
            // Only act while the pager is idle (scroll state 0)
            if (viewPager2.getScrollState() != 0) {
                return;
            }
            if (!this.adapter.fragments.isEmpty() && this.adapter.getItemCount() != 0) {
                int currentItem = viewPager2.getCurrentItem();
                // Guards against a current item left past the end after the data shrank.
                if (currentItem >= this.adapter.getItemCount()) {
                    return;
                }
                long itemId = this.adapter.getItemId(currentItem);
                // lastItemId starts at NO_ID, so the first call is never skipped.
                if (itemId == lastItemId && !dataSetChanged) {
                    return;
                }
                Fragment currentFragment = this.adapter.fragments.get(itemId);
                // If the current fragment is missing or not added, lastItemId stays unchanged, so
                // a later call still runs.
                if (currentFragment != null && currentFragment.isAdded()) {
                    lastItemId = itemId;
                    PendingTransaction transaction = this.adapter.fragmentManager.beginTransaction();
                    Fragment toResume = null;
                    // Example: keys 0, 1 and 2 are added and the current id is 1. Fragments 0 and
                    // 2 are capped at STARTED with menus hidden, and fragment 1 is marked for
                    // RESUMED with its menu shown.
                    for (int i = 0; i < this.adapter.fragments.size(); i++) {
                        long key = this.adapter.fragments.keyAt(i);
                        Fragment fragment = this.adapter.fragments.valueAt(i);
                        if (fragment.isAdded()) {
                            if (key != lastItemId) {
                                transaction.setMaxLifecycle(fragment, LifecycleHandle.State.STARTED);
                            } else {
                                toResume = fragment;
                            }
                            fragment.setMenuVisibility(key == lastItemId);
                        }
                    }
                    if (toResume != null) {
                        transaction.setMaxLifecycle(toResume, LifecycleHandle.State.RESUMED);
                    }
                    // Commits only when at least one cap was set, since a fragment that is not
                    // added gets no entry.
                    if (!transaction.isEmpty()) {
                        transaction.commit();
                    }
                }
            }
        }
    }
}
