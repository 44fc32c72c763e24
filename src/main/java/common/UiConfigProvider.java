package common;

/**
 * Hands each screen part the look that the UI settings give it.
 */
public final class UiConfigProvider {
    public static final Companion Companion = new Companion();

    private UiConfigProvider() {
    }

    /**
     * The companion's config, as Kotlin callers call it on the class.
     */
    public static Object getConfig(UiSection section) {
        return Companion.getConfig(section);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The section's config: a TopNavigationBarConfig for the top bar, a TaskDetailsConfig for
         * the task details.
         */
        public Object getConfig(UiSection section) {
            switch (section) {
                case TOP_NAVIGATION_BAR:
                    return new TopNavigationBarConfig();
                case TASK_DETAILS:
                    return new TaskDetailsConfig();
                default:
                    return null;
            }
        }
    }
}
