package common;

/**
 * The parts of a screen that take a look of their own from the UI settings.
 */
public enum UiSection {
    TOP_NAVIGATION_BAR, TASK_DETAILS
}
