package o;

/**
 * Enum to differentiate Audio recorder from Audio player.
 */

public enum AudioType {
    /**
     * Marks a component that records audio.
     */
    AUDIO_RECORDER,
    /**
     * Marks a component that plays audio back.
     */
    AUDIO_PLAYER
}
