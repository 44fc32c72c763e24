package o;

/**
 * Each state returns View visibility values: 0 is VISIBLE and 8 is GONE. Exactly one of the four
 * views is visible per state.
 */
public enum ProgressIconState {
    SHOW_MIC_ICON {
        public int getMicVisibility() {
            return 0;
        }

        public int getProgressBarVisibility() {
            return 8;
        }

        public int getErrorIconVisibility() {
            return 8;
        }

        public int getCrossIconVisibility() {
            return 8;
        }
    },
    SHOW_ERROR_ICON {
        public int getMicVisibility() {
            return 8;
        }

        public int getProgressBarVisibility() {
            return 8;
        }

        public int getErrorIconVisibility() {
            return 0;
        }

        public int getCrossIconVisibility() {
            return 8;
        }
    },
    SHOW_CROSS_ICON {
        public int getMicVisibility() {
            return 8;
        }

        public int getProgressBarVisibility() {
            return 8;
        }

        public int getErrorIconVisibility() {
            return 8;
        }

        public int getCrossIconVisibility() {
            return 0;
        }
    },
    SHOW_PROGRESS_BAR {
        public int getMicVisibility() {
            return 8;
        }

        public int getProgressBarVisibility() {
            return 0;
        }

        public int getErrorIconVisibility() {
            return 8;
        }

        public int getCrossIconVisibility() {
            return 8;
        }
    };

    public abstract int getCrossIconVisibility();

    public abstract int getErrorIconVisibility();

    public abstract int getMicVisibility();

    public abstract int getProgressBarVisibility();
}
