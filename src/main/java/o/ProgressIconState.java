/*
 * Maps each of four display states to the visibility of four views: the mic icon, the progress
 * bar, the error icon and the cross icon. Each constant overrides all four abstract getters,
 * returning View.VISIBLE or View.GONE, so a caller can apply one state to every view at once.
 */
package o;

import android.view.View;

/**
 * Each state returns View visibility values. Exactly one of the four
 * views is visible per state.
 */
public enum ProgressIconState {
    SHOW_MIC_ICON {
        public int getMicVisibility() {
            return View.VISIBLE;
        }

        public int getProgressBarVisibility() {
            return View.GONE;
        }

        public int getErrorIconVisibility() {
            return View.GONE;
        }

        public int getCrossIconVisibility() {
            return View.GONE;
        }
    },
    SHOW_ERROR_ICON {
        public int getMicVisibility() {
            return View.GONE;
        }

        public int getProgressBarVisibility() {
            return View.GONE;
        }

        public int getErrorIconVisibility() {
            return View.VISIBLE;
        }

        public int getCrossIconVisibility() {
            return View.GONE;
        }
    },
    SHOW_CROSS_ICON {
        public int getMicVisibility() {
            return View.GONE;
        }

        public int getProgressBarVisibility() {
            return View.GONE;
        }

        public int getErrorIconVisibility() {
            return View.GONE;
        }

        public int getCrossIconVisibility() {
            return View.VISIBLE;
        }
    },
    SHOW_PROGRESS_BAR {
        public int getMicVisibility() {
            return View.GONE;
        }

        public int getProgressBarVisibility() {
            return View.VISIBLE;
        }

        public int getErrorIconVisibility() {
            return View.GONE;
        }

        public int getCrossIconVisibility() {
            return View.GONE;
        }
    };

    /**
     * Because these getters are abstract, a new constant must override all four. View.GONE, unlike
     * View.INVISIBLE, frees the hidden view's layout space.
     */
    public abstract int getCrossIconVisibility();

    public abstract int getErrorIconVisibility();

    public abstract int getMicVisibility();

    public abstract int getProgressBarVisibility();
}
