package common;

/**
 * The kinds of media player.
 */
public enum PlayerType {
    AUDIO_PLAYER
}
