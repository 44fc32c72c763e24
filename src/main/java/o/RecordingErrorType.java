package o;

/**
 * Why a recording session could not start or go on.
 */
public enum RecordingErrorType {
    UNKNOWN_ERROR,
    RECORDER_IN_USE_BY_OTHER_APP,
    RECORDING_IN_PROGRESS
}
