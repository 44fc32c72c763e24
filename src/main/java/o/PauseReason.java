package o;

/**
 * What paused a recording: a telephone call or the user.
 */
public enum PauseReason {
    INCOMING_CALL,
    MANUAL
}
