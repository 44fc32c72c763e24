package o;

/**
 * Makes the recorder of a given type.
 */
public class RecorderFactory {
    public RecorderApi create(AudioType type) {
        if (type == AudioType.AUDIO_RECORDER) {
            return RecorderController.getInstance();
        }
        throw new IllegalArgumentException("Unknown recorder type: " + type);
    }
}
