package app;

/** Whether the app's screens were opened from outside it, as the flow host screen marks it. */
public final class LaunchState {
    private LaunchState() {
    }

    public static final class Store {
        private static final Store INSTANCE = new Store();
        private boolean set;

        public static Store getInstance() {
            return INSTANCE;
        }

        public boolean isSet() {
            return set;
        }

        public void set(boolean set) {
            this.set = set;
        }
    }
}
