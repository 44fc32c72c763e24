package o;

/**
 * The parts of the app's screens that the theme styles.
 */
public enum StyleComponent {
    TOP_NAVIGATION_BAR
}
