package common;

import o.AudioPlayer;
import o.AudioType;
import o.PlaybackController;

/**
 * Hands out the player of a kind: the one kind, the audio player, is the app's PlaybackController.
 */
public class PlayerFactory {
    public AudioPlayer create(AudioType type) {
        return PlaybackController.getInstance();
    }
}
