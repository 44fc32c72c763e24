package o;

/**
 * The kinds of recorder that RecorderFactory makes.
 */
public enum RecorderType {
    AUDIO_RECORDER
}
