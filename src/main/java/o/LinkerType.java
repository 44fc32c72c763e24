package o;

/**
 * How a file is linked to an activity.
 */
public enum LinkerType {
    AUDIO_RECORDING_LINKER
}
