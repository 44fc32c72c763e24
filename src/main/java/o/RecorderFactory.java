package o;

/**
 * Makes the recorder of a given type.
 */
public class RecorderFactory {
    public RecorderWrapper create(RecorderType type) {
        if (type == RecorderType.AUDIO_RECORDER) {
            return new RecorderWrapper();
        }
        throw new IllegalArgumentException("Unknown recorder type: " + type);
    }
}
