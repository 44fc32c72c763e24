package o;

/**
 * Why RecordingService could not start a recording, as its callback reports it.
 */
public enum RecordingError {
    UNKNOWN_ERROR,
    RECORDER_IN_USE_BY_OTHER_APP
}
