/*
 * Prefetches RecyclerView items between frames, within a deadline taken from the latest frame time
 * of the registered views. postFromTraversal records each view's scroll vector and posts this
 * runnable at most once until run finishes. run computes the deadline, collectPrefetchPositions
 * asks each visible view's registry for (position, distance) pairs and turns them into sorted Task
 * objects, and flushTasks fetches each task's holder, going into nested RecyclerViews when found.
 * Task objects are reused between runs, and a task whose view is null marks the end of the
 * populated ones.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class GapWorker implements Runnable {
    public static final ThreadLocal<GapWorker> sGapWorker = new ThreadLocal<>();

    /**
     * Orders tasks so that those with a view come before those without, immediate before
     * non-immediate, faster views first, then nearer items first. For example, lhs velocity 30 and
     * rhs velocity 10 gives 10 - 30 = -20, so lhs sorts earlier.
     */
    static Comparator<Task> TASK_COMPARATOR = new Comparator<Task>() {
        @Override
        public int compare(Task lhs, Task rhs) {
            RecyclerView lhsView = lhs.view;
            RecyclerView rhsView = rhs.view;
            // Despite its name this is true when lhs has no view; a null view sorts last so
            // flushTasks can stop there.
            final boolean lhsHasView = lhsView == null;
            if (lhsHasView != (rhsView == null)) {
                return lhsView == null ? 1 : -1;
            }

            if (lhs.immediate != rhs.immediate) {
                return lhs.immediate ? -1 : 1;
            }

            int deltaViewVelocity = rhs.viewVelocity - lhs.viewVelocity;
            if (deltaViewVelocity != 0) return deltaViewVelocity;

            int deltaDistanceToItem = lhs.distanceToItem - rhs.distanceToItem;
            if (deltaDistanceToItem != 0) return deltaDistanceToItem;

            return 0;
        }
    };

    ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();
    /**
     * Added to the latest frame time in run to get the prefetch deadline in nanoseconds.
     */
    public long mFrameIntervalNs;

    private ArrayList<Task> mTasks = new ArrayList<>();

    /**
     * Nonzero while a run is posted and not yet finished; run resets it to zero in its finally
     * block.
     */
    long mPostTimeNs;

    public void addRecyclerView(RecyclerView view) {
        mRecyclerViews.add(view);
    }

    public void removeRecyclerView(RecyclerView view) {
        mRecyclerViews.remove(view);
    }

    public void postFromTraversal(RecyclerView recyclerView, int prefetchDx, int prefetchDy) {
        // Posting only when mPostTimeNs is zero keeps a single pending run however many traversals
        // happen before it executes.
        if (recyclerView.isAttachedToWindow() && mPostTimeNs == 0) {
            mPostTimeNs = recyclerView.getDefaultImpl();
            recyclerView.post(this);
        }

        // The vector is stored on every call, even when nothing is posted, so the pending run uses
        // the latest scroll direction.
        recyclerView.updateVisuals.setPrefetchVector(prefetchDx, prefetchDy);
    }

    /**
     * The first pass only counts positions so the task list can be sized once; the second pass
     * writes them into reused Task objects. Views whose window is not visible are skipped in both
     * passes.
     */
    private void collectPrefetchPositions() {
        final int size = mRecyclerViews.size();
        int totalTaskCount = 0;
        for (int i = 0; i < size; i++) {
            final RecyclerView view = mRecyclerViews.get(i);
            if (view.getWindowVisibility() != View.VISIBLE) {
                continue;
            }
            view.updateVisuals.collectPrefetchPositionsFromView(view, false);
            totalTaskCount += view.updateVisuals.count;
        }

        mTasks.ensureCapacity(totalTaskCount);
        int totalTaskIndex = 0;
        for (int i = 0; i < size; i++) {
            final RecyclerView view = mRecyclerViews.get(i);
            if (view.getWindowVisibility() != View.VISIBLE) {
                continue;
            }

            LayoutPrefetchRegistryImpl prefetchRegistry = view.updateVisuals;
            // Speed is the sum of absolute deltas, so dx -12 and dy 20 give 32; an item 30 pixels
            // away is then immediate and one 40 pixels away is not.
            final int viewVelocity =
                    Math.abs(prefetchRegistry.prefetchDx) + Math.abs(prefetchRegistry.prefetchDy);
            // prefetchArray holds pairs: the layout position at even index j and its pixel
            // distance at j + 1.
            for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                final Task task;
                // Existing Task objects are reused, and new ones are added only when more
                // positions are collected than ever before.
                if (totalTaskIndex >= mTasks.size()) {
                    task = new Task();
                    mTasks.add(task);
                } else {
                    task = mTasks.get(totalTaskIndex);
                }
                final int distanceToItem = prefetchRegistry.prefetchArray[j + 1];

                task.immediate = distanceToItem <= viewVelocity;
                task.viewVelocity = viewVelocity;
                task.distanceToItem = distanceToItem;
                task.view = view;
                task.position = prefetchRegistry.prefetchArray[j];

                totalTaskIndex++;
            }
        }

        // Tasks left over from earlier runs were cleared by flushTasks and have a null view, so
        // the sort places them after every task filled here.
        Collections.sort(mTasks, TASK_COMPARATOR);
    }

    /**
     * Returns true when a current child of the view holds a holder at that position that is not
     * invalid, in which case nothing needs prefetching.
     */
    static boolean isPrefetchPositionAttached(RecyclerView view, int position) {
        final int childCount = view.ICustomTabsCallback$Stub.extraCallback();
        for (int i = 0; i < childCount; i++) {
            RecyclerView.receiveFile holder = RecyclerView.onNavigationEvent(view.ICustomTabsCallback$Stub.ICustomTabsCallback(i));
            if (holder.mPosition == position && !holder.isInvalid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a position that is already attached; otherwise returns the holder obtained
     * under the deadline, which may itself be null.
     */
    private RecyclerView.receiveFile prefetchPositionWithDeadline(RecyclerView view,
                                                                  int position, long deadlineNs) {
        if (isPrefetchPositionAttached(view, position)) {
            return null;
        }

        RecyclerView.newSession recycler = view.ICustomTabsService$Stub;
        try {
            view.ICustomTabsService$Default();
            RecyclerView.receiveFile holder = recycler.onMessageChannelReady(
                    position, false, deadlineNs);

            if (holder != null) {
                // Holders that are bound and valid are handed on through their itemView, and the
                // rest go to extraCallback with the holder itself.
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.onMessageChannelReady(holder.itemView);
                } else {
                    recycler.extraCallback(holder, false);
                }
            }
            return holder;
        } finally {
            view.extraCallbackWithResult(false);
        }
    }

    /**
     * Prefetches inside a nested RecyclerView using the registry's nested mode, and returns at
     * once for a null view.
     */
    private void flushTaskWithDeadline(RecyclerView view, long deadlineNs) {
        if (view == null) {
            return;
        }
        if (view.setDefaultImpl && view.ICustomTabsCallback$Stub.extraCallback() != 0) {
            view.updateVisuals();
        }

        LayoutPrefetchRegistryImpl prefetchRegistry = view.updateVisuals;
        prefetchRegistry.collectPrefetchPositionsFromView(view, true);

        if (prefetchRegistry.count != 0) {
            try {
                Tracing.beginSection("RV Nested Prefetch");
                view.IPostMessageService.ICustomTabsCallback(view.asBinder);
                for (int i = 0; i < prefetchRegistry.count * 2; i += 2) {
                    prefetchPositionWithDeadline(view, prefetchRegistry.prefetchArray[i], deadlineNs);
                }
            } finally {
                Tracing.endSection();
            }
        }
    }

    private void flushTask(Task task, long deadlineNs) {
        // Immediate tasks get Long.MAX_VALUE as their deadline, so the frame deadline never cuts
        // them short.
        long taskDeadline = task.immediate ? Long.MAX_VALUE : deadlineNs;

        RecyclerView.receiveFile holder =
                prefetchPositionWithDeadline(task.view, task.position, taskDeadline);

        if (holder != null && holder.mNestedRecyclerView != null && holder.isBound()
                && !holder.isInvalid()) {
            // The nested view uses the frame deadline rather than the task deadline, so an
            // immediate outer item does not give its nested items an unlimited deadline.
            flushTaskWithDeadline(holder.mNestedRecyclerView.get(), deadlineNs);
        }
    }

    /**
     * Each flushed task is cleared, so after the loop every used Task again has a null view for
     * the next collection.
     */
    private void flushTasks(long deadlineNs) {
        for (int i = 0; i < mTasks.size(); i++) {
            final Task task = mTasks.get(i);
            if (task.view == null) {
                // Because the comparator sorts null-view tasks last, the first one found means no
                // populated tasks remain.
                break; // done with populated tasks
            }
            flushTask(task, deadlineNs);

            task.clear();
        }
    }

    void prefetch(long deadlineNs) {
        collectPrefetchPositions();
        flushTasks(deadlineNs);
    }

    @Override
    public void run() {
        try {
            Tracing.beginSection("RV Prefetch");
            if (mRecyclerViews.isEmpty()) {
                return;
            }

            final int size = mRecyclerViews.size();
            // Takes the latest drawing time, in milliseconds, among visible views; zero means no
            // visible view gave a usable time, and the run is skipped.
            long latestFrameVsyncMs = 0;
            for (int i = 0; i < size; i++) {
                RecyclerView view = mRecyclerViews.get(i);
                if (view.getWindowVisibility() == View.VISIBLE) {
                    latestFrameVsyncMs = Math.max(view.getDrawingTime(), latestFrameVsyncMs);
                }
            }

            if (latestFrameVsyncMs == 0) {
                return;
            }

            // For example, a drawing time of 1000 ms and an interval of 16,666,666 ns give a
            // deadline of 1,016,666,666 ns.
            long nextFrameNs = TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs) + mFrameIntervalNs;

            prefetch(nextFrameNs);
        } finally {
            // Resetting here, also on the early returns, lets the next postFromTraversal post
            // again.
            mPostTimeNs = 0;
            Tracing.endSection();
        }
    }

    /**
     * Collects the positions a view's layout wants prefetched, as packed (position, distance)
     * pairs in prefetchArray, with count giving the number of pairs.
     */
    public static class LayoutPrefetchRegistryImpl
            implements RecyclerView.Default.ICustomTabsCallback {
        int prefetchDx;

        int prefetchDy;

        int[] prefetchArray;

        int count;

        void setPrefetchVector(int dx, int dy) {
            prefetchDx = dx;
            prefetchDy = dy;
        }

        /**
         * Resets the pairs, then asks the layout for positions only when asBinder and the layout
         * are non-null and the layout's ITrustedWebActivityCallback$Stub() returns true. Nested
         * mode passes the adapter item count, and normal mode passes the stored scroll vector.
         */
        void collectPrefetchPositionsFromView(RecyclerView view, boolean nested) {
            count = 0;
            if (prefetchArray != null) {
                Arrays.fill(prefetchArray, -1);
            }

            final RecyclerView.Default layout = view.receiveFile;
            if (view.asBinder != null
                    && layout != null && layout.ITrustedWebActivityCallback$Stub()) {
                if (nested) {
                    if (!view.onRelationshipValidationResult.extraCallbackWithResult()) {
                        layout.onMessageChannelReady(view.asBinder.getItemCount(), this);
                    }
                } else if (!view.ICustomTabsService()) {
                    layout.extraCallback(
                            prefetchDx, prefetchDy, view.IPostMessageService, this);
                }

                // When more positions than the layout's recorded extraCommand are collected, the
                // new maximum and the mode are stored, and onPostMessage is called on the view's
                // ICustomTabsService$Stub.
                if (count > layout.extraCommand) {
                    layout.extraCommand = count;
                    layout.requestPostMessageChannel = nested;
                    view.ICustomTabsService$Stub.onPostMessage();
                }
            }
        }

        @Override
        public void onNavigationEvent(int layoutPosition, int pixelDistance) {
            if (layoutPosition < 0) {
                throw new IllegalArgumentException("Layout positions must be non-negative");
            }

            if (pixelDistance < 0) {
                throw new IllegalArgumentException("Pixel distance must be non-negative");
            }

            // The array starts with room for two pairs and doubles when full; with count 2 the
            // write index 4 reaches length 4, so a length-8 array is made and the old four ints
            // are copied.
            final int storagePosition = count * 2;
            if (prefetchArray == null) {
                prefetchArray = new int[4];
                Arrays.fill(prefetchArray, -1);
            } else if (storagePosition >= prefetchArray.length) {
                final int[] oldArray = prefetchArray;
                prefetchArray = new int[storagePosition * 2];
                System.arraycopy(oldArray, 0, prefetchArray, 0, oldArray.length);
            }

            prefetchArray[storagePosition] = layoutPosition;
            prefetchArray[storagePosition + 1] = pixelDistance;

            count++;
        }

        /**
         * Checks only the first count pairs, comparing positions at even indices.
         */
        public boolean containsPosition(int layoutPosition) {
            if (prefetchArray != null) {
                int count = this.count;
                for (int i = 0; i < count * 2; i += 2) {
                    if (prefetchArray[i] == layoutPosition) return true;
                }
            }
            return false;
        }

        public void clearPrefetchPositions() {
            if (prefetchArray != null) {
                Arrays.fill(prefetchArray, -1);
            }
            count = 0;
        }
    }

    /**
     * One prefetch request: the view and position, plus the values the comparator uses to order
     * it.
     */
    static class Task {
        public boolean immediate;
        public int viewVelocity;
        public int distanceToItem;
        public RecyclerView view;
        public int position;

        /**
         * Setting view to null marks this task as unused, which flushTasks and the comparator
         * depend on.
         */
        public void clear() {
            immediate = false;
            viewVelocity = 0;
            distanceToItem = 0;
            view = null;
            position = 0;
        }
    }
}
