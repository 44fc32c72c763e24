package o;

/**
 * The kinds of in-app update: Play's flexible and immediate flows, and the app's own variants of
 * each that ask the user first.
 */
public enum UpdateType {
    FLEXIBLE,
    CUSTOM_FLEXIBLE,
    IMMEDIATE,
    CUSTOM_IMMEDIATE
}
