package common;

/**
 * Where the audio player is.
 */
public enum PlayerState {
    EMPTY, PLAYING, PAUSED, STOPPED, RESET, RELEASED
}
