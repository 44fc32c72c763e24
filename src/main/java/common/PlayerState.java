package common;

/**
 * Where the audio player is.
 */
public enum PlayerState {
    PLAYING, PAUSED, STOPPED
}
