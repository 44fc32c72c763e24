/*
 * Each constant makes exactly one of three views visible, the progress bar, the no-result view or
 * the recycler view, and returns GONE for the other two. GONE, unlike INVISIBLE, frees the hidden
 * views' layout space. Reading all three getters from one constant keeps the views from ever
 * showing together.
 */
package o;

import android.view.View;

public enum VisibilityState {
    SHOW_PROGRESS_BAR {
        @Override
        public int getProgressBarVisibility() {
            return View.VISIBLE;
        }

        @Override
        public int getNoResultFoundViewVisibility() {
            return View.GONE;
        }

        @Override
        public int getRecyclerViewVisibility() {
            return View.GONE;
        }
    },
    SHOW_NO_RESULT_FOUND_VIEW {
        @Override
        public int getProgressBarVisibility() {
            return View.GONE;
        }

        @Override
        public int getNoResultFoundViewVisibility() {
            return View.VISIBLE;
        }

        @Override
        public int getRecyclerViewVisibility() {
            return View.GONE;
        }
    },
    SHOW_RECYCLER_VIEW {
        @Override
        public int getProgressBarVisibility() {
            return View.GONE;
        }

        @Override
        public int getNoResultFoundViewVisibility() {
            return View.GONE;
        }

        @Override
        public int getRecyclerViewVisibility() {
            return View.VISIBLE;
        }
    };

    public abstract int getNoResultFoundViewVisibility();

    public abstract int getProgressBarVisibility();

    public abstract int getRecyclerViewVisibility();
}
