/*
 * The six states a recorder can be in: empty, recording, stopped, paused, reset and released.
 */
package o;

public enum RecorderState {
    EMPTY,
    RECORDING,
    STOPPED,
    PAUSED,
    RESET,
    RELEASED
}
